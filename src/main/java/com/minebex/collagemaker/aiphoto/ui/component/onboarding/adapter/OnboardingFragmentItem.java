/*
 * Shows one onboarding page: an image, a title, a description, four dot indicators and a next or
 * get-started button. On pages flagged for ads it also fills a native ad slot from the ad
 * manager's preloaded onboarding ad. Page data travels through the arguments Bundle written by
 * newInstant and is read back in initViews, which then sets isCreate. loadAd acts only once that
 * flag and isAd are both true. loadAd registers this page as the preload listener, so a later
 * successful preload re-enters loadAd, while a failed one only toggles the ad frame's visibility.
 */
package com.minebex.collagemaker.aiphoto.ui.component.onboarding.adapter;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ads.gam.ads.GamAd;
import com.ads.gam.ads.wrapper.ApNativeAd;
import com.ads.gam.billing.AppPurchase;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.minebex.collagemaker.aiphoto.R;
import com.minebex.collagemaker.aiphoto.ads.AdsManager;
import com.minebex.collagemaker.aiphoto.ads.PreLoadNativeListener;
import com.minebex.collagemaker.aiphoto.ads.RemoteConfigUtils;
import com.minebex.collagemaker.aiphoto.databinding.FragmentOnBoardingNewBinding;
import com.minebex.collagemaker.aiphoto.ui.bases.BaseFragment;

public class OnboardingFragmentItem extends BaseFragment<FragmentOnBoardingNewBinding> implements PreLoadNativeListener {

    /**
     * Drawable resource id shown in imgIntro.
     */
    private int img_drawable;
    private String title, value;
    private Boolean isAd = false, isSwipe = false;
    private FrameLayout frameAd;
    private OnboardingActivityFirstOpen mActivity;
    /**
     * One-based page number from 1 to 4. It drives the dots, margins, ad frame and button text,
     * and falls back to 1 when the argument is missing.
     */
    private int pagePosition = 1;
    /**
     * Guards loadAd against running before initViews has looked up frameAd and bound the views.
     */
    private boolean isCreate = false;

    /**
     * Fields are assigned directly and also kept in the arguments Bundle so a recreated page
     * restores them; the activity is taken from the host.
     */
    public static OnboardingFragmentItem newInstant(int img_drawable, String title, String value, Boolean isSwipe, Boolean isAd, OnboardingActivityFirstOpen mActivity, int pagePosition) {
        OnboardingFragmentItem introFragment = new OnboardingFragmentItem();
        introFragment.img_drawable = img_drawable;
        introFragment.title = title;
        introFragment.value = value;
        introFragment.isSwipe = isSwipe;
        introFragment.isAd = isAd;
        introFragment.mActivity = mActivity;
        introFragment.pagePosition = pagePosition;
        Bundle args = new Bundle();
        args.putInt("img_drawable", img_drawable);
        args.putString("title", title);
        args.putString("value", value);
        args.putBoolean("isSwipe", Boolean.TRUE.equals(isSwipe));
        args.putBoolean("isAd", Boolean.TRUE.equals(isAd));
        args.putInt("pagePosition", pagePosition);
        introFragment.setArguments(args);
        return introFragment;
    }

    @Override
    public int getLayoutFragment() {
        return R.layout.fragment_on_boarding_new;
    }

    /**
     * Shades the text with a horizontal two-colour gradient whose run is half of textSize times
     * the character count. For example, 20px text with 10 characters gives a 100px run, and CLAMP
     * holds the end colour past it.
     */
    public static void setGradient(TextView view, int start, int end) {
        LinearGradient linearGradient = new LinearGradient(0f, 0f, view.getTextSize() * view.length() / 2, 0f, new int[]{start, end}, new float[]{0, 1}, Shader.TileMode.CLAMP);
        view.getPaint().setShader(linearGradient);
    }

    /**
     * Converts dp margins to pixels, rounding half up. For example, 3dp at density 1.5 gives
     * (int)(4.5 + 0.5) = 5, and 0 stays 0. Nothing changes while the view has no layout params,
     * and the params must be MarginLayoutParams for the cast to pass.
     */
    public static void setMargin(ImageView imageView, int l, int t, int r, int b) {
        float density = imageView.getContext().getResources().getDisplayMetrics().density;
        int marginLeftPixels = (int) (l * density + 0.5f);
        int marginTopPixels = (int) (t * density + 0.5f);
        int marginRightPixels = (int) (r * density + 0.5f);
        int marginBottomPixels = (int) (b * density + 0.5f);

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
        if (params != null) {
            params.setMargins(marginLeftPixels, marginTopPixels, marginRightPixels, marginBottomPixels);
            imageView.setLayoutParams(params);
        }
    }

    /**
     * Applies the same dp-to-pixel rounding to a single value, then uses it on all four sides.
     */
    public static void setMargin(ImageView imageView, int margin) {
        float density = imageView.getContext().getResources().getDisplayMetrics().density;
        int marginPixels = (int) (margin * density + 0.5f);

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
        if (params != null) {
            params.setMargins(marginPixels, marginPixels, marginPixels, marginPixels);
            imageView.setLayoutParams(params);
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        // Bundle values overwrite the fields set in newInstant, so a page that the system rebuilds
        // from saved state shows the same data.
        Bundle args = getArguments();
        if (args != null) {
            img_drawable = args.getInt("img_drawable");
            title = args.getString("title");
            value = args.getString("value");
            isSwipe = args.getBoolean("isSwipe");
            isAd = args.getBoolean("isAd");
            pagePosition = args.getInt("pagePosition", 1);
        }
        // Replaces the activity reference from newInstant with the live host. mActivity is used
        // below without a null check, so the page relies on being hosted by
        // OnboardingActivityFirstOpen.
        if (getActivity() instanceof OnboardingActivityFirstOpen) {
            mActivity = (OnboardingActivityFirstOpen) getActivity();
        }
        mBinding.imgIntro.setImageResource(img_drawable);
        frameAd = mBinding.getRoot().findViewById(R.id.fr_ads);
        mBinding.tvTitle.setText(title);
        // Set only after frameAd is found; until then loadAd returns without effect.
        isCreate = true;
        // Each of pages 1 to 4 marks its own dot as selected. Only page 1 shows the ad frame.
        // Pages 1 and 3 get 40/100/40/50 dp image margins, pages 2 and 4 get none, and page 4
        // alone labels the button get started. Any other position skips all of this and keeps the
        // layout defaults.
        switch (pagePosition){
            case 1:
                mBinding.view1.setImageResource(R.drawable.ic_view_select);
                mBinding.view2.setImageResource(R.drawable.ic_view_un_select);
                mBinding.view3.setImageResource(R.drawable.ic_view_un_select);
                mBinding.view4.setImageResource(R.drawable.ic_view_un_select);
                mBinding.tvGetStart.setText(mActivity.getResources().getText(R.string.next));
                mBinding.frAds.setVisibility(View.VISIBLE);
                OnboardingFragmentItem.setMargin(mBinding.imgIntro, 40, 100, 40, 50);
                break;
            case 2:
                mBinding.view1.setImageResource(R.drawable.ic_view_un_select);
                mBinding.view2.setImageResource(R.drawable.ic_view_select);
                mBinding.view3.setImageResource(R.drawable.ic_view_un_select);
                mBinding.view4.setImageResource(R.drawable.ic_view_un_select);
                mBinding.frAds.setVisibility(View.GONE);
                OnboardingFragmentItem.setMargin(mBinding.imgIntro, 0, 0, 0, 0);
                mBinding.tvGetStart.setText(mActivity.getResources().getText(R.string.next));
                break;
            case 3:
                mBinding.view1.setImageResource(R.drawable.ic_view_un_select);
                mBinding.view2.setImageResource(R.drawable.ic_view_un_select);
                mBinding.view3.setImageResource(R.drawable.ic_view_select);
                mBinding.view4.setImageResource(R.drawable.ic_view_un_select);
                mBinding.frAds.setVisibility(View.GONE);
                mBinding.tvGetStart.setText(mActivity.getResources().getText(R.string.next));
                OnboardingFragmentItem.setMargin(mBinding.imgIntro, 40, 100, 40, 50);
                break;
            case 4:
                mBinding.frAds.setVisibility(View.GONE);
                mBinding.view1.setImageResource(R.drawable.ic_view_un_select);
                mBinding.view2.setImageResource(R.drawable.ic_view_un_select);
                mBinding.view3.setImageResource(R.drawable.ic_view_un_select);
                mBinding.view4.setImageResource(R.drawable.ic_view_select);
                mBinding.tvGetStart.setText(mActivity.getResources().getText(R.string.get_started));
                OnboardingFragmentItem.setMargin(mBinding.imgIntro, 0, 0, 0, 0);
                break;
        }
        // Every page's button calls the host's onNext; what happens per page is decided in the
        // activity.
        mBinding.tvGetStart.setOnClickListener(view -> {
            mActivity.onNext();
        });
        mBinding.tvValue.setText(value);
    }

    @Override
    public void loadAd() {
        super.loadAd();
            // Requires both flags: isAd selects the ad pages, and isCreate ensures frameAd has
            // been found.
            if (isAd && isCreate) {
                // A shimmer placeholder fills the slot first, replacing any earlier content, while
                // ad availability is checked.
                ShimmerFrameLayout shimmerContainerNative = (ShimmerFrameLayout) LayoutInflater.from(mActivity).inflate(R.layout.ads_shimmer_native_large, null);
                frameAd.removeAllViews();
                frameAd.addView(shimmerContainerNative);
                // Registers this page for preload results, so a preload that finishes later calls
                // back into this page.
                AdsManager.INSTANCE.setPreLoadNativeCallback(this);
                // Purchasers get an empty slot, with no shimmer and no ad.
                if (AppPurchase.getInstance().isPurchased()) {
                    frameAd.removeAllViews();
                } else if (isNetwork(mActivity) && RemoteConfigUtils.INSTANCE.getOnNativeOnBoarding()) {
                    // Both branches run the same check. A preloaded ad is rendered into the frame
                    // along with the shimmer. Without one, the shimmer is made INVISIBLE, so it
                    // keeps its space until a preload success calls loadAd again.
                    if(pagePosition ==1){
                        if (AdsManager.INSTANCE.getNativeAdOnBoarding() != null && RemoteConfigUtils.INSTANCE.getOnNativeOnBoarding() && isNetwork(mActivity)) {
                            ApNativeAd apNativeAd = AdsManager.INSTANCE.getNativeAdOnBoarding();
                            GamAd.getInstance().populateNativeAdView(mActivity, apNativeAd, frameAd, shimmerContainerNative);
                        } else {
                            shimmerContainerNative.setVisibility(View.INVISIBLE);
                        }
                    }else {
                        if (AdsManager.INSTANCE.getNativeAdOnBoarding() != null && RemoteConfigUtils.INSTANCE.getOnNativeOnBoarding() && isNetwork(mActivity)) {
                        ApNativeAd apNativeAd = AdsManager.INSTANCE.getNativeAdOnBoarding();
                        GamAd.getInstance().populateNativeAdView(mActivity, apNativeAd, frameAd, shimmerContainerNative);
                    } else {
                        shimmerContainerNative.setVisibility(View.INVISIBLE);
                    }
                    }
                } else {
                    frameAd.removeAllViews();
                }
            }
    }

    @Override
    public void onLoadNativeFail() {
        if (AdsManager.INSTANCE.getNativeAdOnBoarding() != null) {
            frameAd.setVisibility(View.VISIBLE);
        } else {
            frameAd.setVisibility(View.GONE);
        }

    }

    @Override
    public void onLoadNativeSuccess() {
        loadAd();
    }
}

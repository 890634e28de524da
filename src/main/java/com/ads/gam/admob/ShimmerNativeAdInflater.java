/*
 * When a native ad arrives, swaps the shimmer placeholder for the ad. The shimmer is stopped and
 * hidden, and the container is shown. A NativeAdView is inflated from the given layout, filled by
 * Admob.populateUnifiedNativeAdView and placed as the container's only child. A paid-event
 * listener carrying this inflater, the context and the ad unit id is attached before the view is
 * filled.
 */
package com.ads.gam.admob;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class ShimmerNativeAdInflater implements NativeAd.OnNativeAdLoadedListener {
    public final ShimmerFrameLayout shimmerFrameLayout;
    public final FrameLayout adContainer;
    public final Context context;
    /**
     * Layout resource id; the layout's root must be a NativeAdView, or the cast in
     * onNativeAdLoaded throws.
     */
    public final int unifiedNativeLayout;
    public final String adUnitId;
    public final Admob admob;

    public ShimmerNativeAdInflater(Admob admob, ShimmerFrameLayout shimmerFrameLayout,
                                   FrameLayout frameLayout, Context context,
                                   int unifiedNativeLayout, String adUnitId) {
        this.admob = admob;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.adContainer = frameLayout;
        this.context = context;
        this.unifiedNativeLayout = unifiedNativeLayout;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
        shimmerFrameLayout.stopShimmer();
        shimmerFrameLayout.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);

        NativeAdView adView =
                (NativeAdView)
                        LayoutInflater.from(context).inflate(unifiedNativeLayout, null);
        final Context activity = context;
        final String str = adUnitId;
        unifiedNativeAd.setOnPaidEventListener(new androidx.fragment.app.f_2(4, this, activity, str, unifiedNativeAd));
        admob.populateUnifiedNativeAdView(unifiedNativeAd, adView);
        // Clearing first keeps a single ad view in the container, even if this listener fires
        // again for a later ad.
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }

}

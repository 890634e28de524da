// Stand-in for com.ads.gam.ads.GamAd of the com.ads.gam ad SDK wrapper (not served): the entry point that
// loads and shows ads. There is no ad network here, so it never has an ad: every load reports
// onAdFailedToLoad (no fill) to its callback at once, as on a device where no ad comes, and showing an
// interstitial only hands the flow on through onNextAction.
package com.ads.gam.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.ads.gam.ads.wrapper.ApInterstitialAd;
import com.ads.gam.ads.wrapper.ApNativeAd;
import com.ads.gam.config.GamAdConfig;
import com.ads.gam.funtion.AdCallback;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.LoadAdError;

public class GamAd {
    /** The ad network's "no fill" code: the request was fine, but no ad came. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private static GamAd instance;
    private GamAdConfig adConfig;

    public static synchronized GamAd getInstance() {
        if (instance == null) {
            instance = new GamAd();
        }
        return instance;
    }

    public void init(Application application, GamAdConfig adConfig) {
        this.adConfig = adConfig;
    }

    private static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }

    public void loadNativeAdResultCallback(Activity activity, String adUnitId, int layoutCustomNative,
                                           @Nullable AdCallback callback) {
        if (callback != null) {
            callback.onAdFailedToLoad(noFill());
        }
    }

    public void loadBanner(Activity activity, String adUnitId, FrameLayout adContainer, boolean collapsible,
                           @Nullable AdCallback callback) {
        if (callback != null) {
            callback.onAdFailedToLoad(noFill());
        }
    }

    public void loadInterstitialAd(Context context, String adUnitId, @Nullable AdCallback callback) {
        if (callback != null) {
            callback.onAdFailedToLoad(noFill());
        }
    }

    /** Nothing can be shown here, so the caller's next step runs at once. */
    public void forceShowInterstitial(Context context, ApInterstitialAd interstitialAd, @Nullable AdCallback callback) {
        if (callback != null) {
            callback.onNextAction();
        }
    }

    /**
     * Puts the ad's view into adContainer in place of the shimmer placeholder. Without an ad view the
     * container is hidden, so no empty slot stays on screen.
     */
    public void populateNativeAdView(Activity activity, @Nullable ApNativeAd apNativeAd, FrameLayout adContainer,
                                     @Nullable ShimmerFrameLayout shimmer) {
        if (shimmer != null) {
            shimmer.stopShimmer();
            shimmer.setVisibility(View.GONE);
        }
        View adView = apNativeAd == null ? null : apNativeAd.getNativeView();
        adContainer.removeAllViews();
        if (adView == null) {
            adContainer.setVisibility(View.GONE);
            return;
        }
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adContainer.addView(adView);
        adContainer.setVisibility(View.VISIBLE);
    }
}

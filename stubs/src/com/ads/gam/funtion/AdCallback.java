// Stand-in for com.ads.gam.funtion.AdCallback of the com.ads.gam ad SDK wrapper (not served): the listener of
// one ad request. Every method is a no-op the caller overrides as it needs.
package com.ads.gam.funtion;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ads.gam.ads.wrapper.ApInterstitialAd;
import com.ads.gam.ads.wrapper.ApNativeAd;
import com.google.android.gms.ads.LoadAdError;

public class AdCallback {
    /** The request found no ad; the caller's flow goes on without one. */
    public void onAdFailedToLoad(@Nullable LoadAdError adError) {
    }

    public void onNativeAdLoaded(@NonNull ApNativeAd nativeAd) {
    }

    public void onInterstitialLoad(@Nullable ApInterstitialAd interstitialAd) {
    }

    public void onAdLoaded() {
    }

    /** A full-screen ad step is over (shown and closed, or not shown); the caller moves on. */
    public void onNextAction() {
    }
}

/*
 * Receives the result of a rewarded interstitial load and passes it to the AdCallback. A loaded ad
 * goes to the caller first. It then gets a paid-event listener, an e_2 built from this callback,
 * the context, the int 5 and the ad. Unlike the rewarded load callbacks, nothing is stored on
 * Admob, so the caller must keep the ad it receives.
 */
package com.ads.gam.admob;

import android.content.Context;

import com.ads.gam.funtion.AdCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public final class RewardedInterstitialLoadCallback extends RewardedInterstitialAdLoadCallback {
    public final Admob admob;
    public final AdCallback callback;
    public final Context context;

    public RewardedInterstitialLoadCallback(Admob admob, AdCallback adCallback, Context context) {
        this.admob = admob;
        this.callback = adCallback;
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Failures are only forwarded; no state is changed.
        this.callback.onAdFailedToLoad(loadAdError);
    }

    @Override
    public final void onAdLoaded(RewardedInterstitialAd rewardedInterstitialAd) {
        this.callback.onRewardAdLoaded(rewardedInterstitialAd);
        rewardedInterstitialAd.setOnPaidEventListener(new androidx.room.e_2(this, this.context, 5, rewardedInterstitialAd));
    }
}

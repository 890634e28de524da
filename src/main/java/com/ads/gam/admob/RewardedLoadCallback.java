/*
 * Receives a rewarded-ad load result, reports it to the AdCallback and keeps Admob.rewardedAd in
 * step: null after a failure, the new ad after success, which then gets a paid-event listener.
 */
package com.ads.gam.admob;

import android.content.Context;

import com.ads.gam.funtion.AdCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final Admob admob;
    public final AdCallback callback;
    public final Context context;

    public RewardedLoadCallback(Admob admob, AdCallback adCallback, Context context) {
        this.admob = admob;
        this.callback = adCallback;
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.callback.onAdFailedToLoad(loadAdError);
        // A failed load also drops any earlier ad held in rewardedAd.
        this.admob.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        this.callback.onRewardAdLoaded(rewardedAd);
        // The ad is stored after the caller is notified, so during onRewardAdLoaded, rewardedAd
        // still holds its previous value.
        this.admob.rewardedAd = rewardedAd;
        this.admob.rewardedAd.setOnPaidEventListener(new androidx.room.e_2(this, this.context, 4, rewardedAd));
    }
}

/*
 * Loads a rewarded ad with no caller callback: success stores the ad on Admob.rewardedAd and
 * attaches a paid-event listener built with the int 3.
 */
package com.ads.gam.admob;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class SimpleRewardedLoadCallback extends RewardedAdLoadCallback {
    public final Admob admob;
    public final Context context;

    public SimpleRewardedLoadCallback(Admob admob, Context context) {
        this.admob = admob;
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Failure reaches only the base class; rewardedAd keeps whatever it held before, and no
        // one is told.
        super.onAdFailedToLoad(loadAdError);
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        this.admob.rewardedAd = rewardedAd;
        this.admob.rewardedAd.setOnPaidEventListener(new androidx.room.e_2(this, this.context, 3, rewardedAd));
    }
}

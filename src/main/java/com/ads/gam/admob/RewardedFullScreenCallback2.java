/*
 * Adapts full-screen events for two flows. Variants 0 and 1 are rewarded ads: they report to a
 * RewardCallback and set the AppOpenManager singleton's interstitial-showing flag on show,
 * clearing it on close. Any other variant is the app-open splash flow: it reports to an AdCallback
 * and sets the manager's isAppOpenShowed flag. The untyped data and callback fields are cast per
 * variant, so the constructor arguments must match the variant or a ClassCastException follows.
 */
package com.ads.gam.admob;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.ads.gam.event.GamLogEventManager;
import com.ads.gam.funtion.AdCallback;
import com.ads.gam.funtion.RewardCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class RewardedFullScreenCallback2 extends FullScreenContentCallback {
    // RewardCallback for variants 0 and 1, AdCallback otherwise
    public final Object callback;
    /**
     * Variants 0 and 1 cast this to Activity for click logging, so those variants need an
     * Activity; the splash branch passes it as a plain Context.
     */
    public final Context context;
    // Admob for variants 0 and 1, AppOpenManager otherwise
    public final Object data;
    // 0 and 1: rewarded ad, any other value: app-open splash ad
    public final int variant;
    // ad unit id of the rewarded ad, kept when the ad is shown
    private String shownAdUnitId;

    /**
     * For rewarded variants, pass an Admob and a RewardCallback, which may be null. For the splash
     * path, pass an AppOpenManager and an AdCallback, which those branches call without a null
     * check.
     */
    public RewardedFullScreenCallback2(Object obj, Object obj2, Context context, int i) {
        this.variant = i;
        this.data = obj;
        this.callback = obj2;
        this.context = context;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.variant) {
            case 0:
                super.onAdDismissedFullScreenContent();
                RewardCallback rewardCallback = (RewardCallback) this.callback;
                // The reward callback may be null; the interstitial-showing flag is cleared either
                // way, matching the set made on show.
                if (rewardCallback != null) {
                    rewardCallback.onRewardedAdClosed();
                }
                AppOpenManager.getInstance().setInterstitialShowing(false);
                return;
            case 1:
                super.onAdDismissedFullScreenContent();
                RewardCallback rewardCallback2 = (RewardCallback) this.callback;
                if (rewardCallback2 != null) {
                    rewardCallback2.onRewardedAdClosed();
                }
                AppOpenManager.getInstance().setInterstitialShowing(false);
                return;
            // A splash dismissal hands control on via onNextAction, then marks that no app-open ad
            // is showing.
            default:
                ((AdCallback) this.callback).onNextAction();
                ((AppOpenManager) this.data).isAppOpenShowed = false;
                Log.d("AppOpenSplash Failed", "onAdDismissedFullScreenContent: vao 1");
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.variant) {
            // Neither rewarded variant changes the interstitial-showing flag on failure.
            case 0:
                super.onAdFailedToShowFullScreenContent(adError);
                RewardCallback rewardCallback = (RewardCallback) this.callback;
                if (rewardCallback != null) {
                    // Only the numeric error code is passed on, not the message.
                    rewardCallback.onRewardedAdFailedToShow(adError.getCode());
                }
                break;
            case 1:
                super.onAdFailedToShowFullScreenContent(adError);
                RewardCallback rewardCallback2 = (RewardCallback) this.callback;
                if (rewardCallback2 != null) {
                    rewardCallback2.onRewardedAdFailedToShow(adError.getCode());
                    return;
                }
                return;
            // A splash failure passes the whole AdError and clears isAppOpenShowed.
            default:
                ((AdCallback) this.callback).onAdFailedToShow(adError);
                ((AppOpenManager) this.data).isAppOpenShowed = false;
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.variant) {
            case 0:
                super.onAdShowedFullScreenContent();
                AppOpenManager.getInstance().setInterstitialShowing(true);
                // Nulling rewardedAd marks the ad as used; the load callbacks store the next one.
                if (((Admob) this.data).rewardedAd != null) {
                    shownAdUnitId = ((Admob) this.data).rewardedAd.getAdUnitId();
                }
                ((Admob) this.data).rewardedAd = null;
                return;
            case 1:
                // Variant 1 sets the flag but keeps rewardedAd, which its click branch reads.
                super.onAdShowedFullScreenContent();
                AppOpenManager.getInstance().setInterstitialShowing(true);
                return;
            default:
                ((AdCallback) this.callback).onAdImpression();
                ((AppOpenManager) this.data).isAppOpenShowed = true;
                return;
        }
    }

    @Override
    public final void onAdClicked() {
        switch (this.variant) {
            case 0:
                super.onAdClicked();
                Admob admob = (Admob) this.data;
                // Suppressing the resume ad happens before logging, and it happens even when no ad
                // unit id can be found.
                if (admob.disableAdResumeWhenClickAds) {
                    AppOpenManager.getInstance().disableAdResumeByClickAction();
                }
                // rewardedAd is cleared once the ad is shown, so the ad unit id kept at show is used
                String adUnitId = admob.rewardedAd != null ? admob.rewardedAd.getAdUnitId() : shownAdUnitId;
                // For example, once an ad loaded as X has been shown, rewardedAd is null and
                // shownAdUnitId is X, so X is logged; with neither set, no event is logged.
                if (adUnitId != null) {
                    GamLogEventManager.logClickAdsEvent((Activity) this.context, adUnitId);
                }
                return;
            case 1:
                super.onAdClicked();
                // Variant 1 reads the id straight from rewardedAd and logs before the suppression
                // check.
                GamLogEventManager.logClickAdsEvent((Activity) this.context, ((Admob) this.data).rewardedAd.getAdUnitId());
                if (((Admob) this.data).disableAdResumeWhenClickAds) {
                    AppOpenManager.getInstance().disableAdResumeByClickAction();
                    return;
                }
                return;
            default:
                super.onAdClicked();
                // Splash clicks log splashAdId with the uncast context, then notify the
                // AdCallback.
                GamLogEventManager.logClickAdsEvent(this.context, ((AppOpenManager) this.data).splashAdId);
                ((AdCallback) this.callback).onAdClicked();
                return;
        }
    }
}

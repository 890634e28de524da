/*
 * Handles full-screen events for two ad kinds in one class: variant 0 serves an interstitial and
 * any other variant a rewarded ad. The three Object fields change meaning with the variant, and
 * each callback casts them accordingly. For variant 0, primary is a Context, secondary an
 * AdCallback and tertiary the InterstitialAd. Otherwise, primary is a RewardCallback, secondary an
 * Activity and tertiary the RewardedAd. Both variants keep the AppOpenManager interstitial-showing
 * flag in step with the ad on screen.
 */
package com.ads.gam.admob;

import android.app.Activity;
import android.content.Context;

import com.ads.gam.event.GamLogEventManager;
import com.ads.gam.funtion.AdCallback;
import com.ads.gam.funtion.RewardCallback;
import com.ads.gam.util.SharePreferenceUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedFullScreenCallback extends FullScreenContentCallback {
    public final int variant;
    public final  Admob admob;
    /**
     * Objects of the wrong type for the chosen variant fail only when a callback casts them, with
     * a ClassCastException.
     */
    public final  Object primary;
    public final  Object secondary;
    public final  Object tertiary;

    public RewardedFullScreenCallback(Admob admob, Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.admob = admob;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    /**
     * Both variants honour disableAdResumeWhenClickAds, forward the click to their optional
     * callback, and log it with the context and the ad's unit id. A null tertiary would throw
     * here, since the ad is dereferenced unguarded.
     */
    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdClicked() {
        int i = this.variant;
        Object obj = this.tertiary;
        Object obj2 = this.primary;
        Object obj3 = this.secondary;
        Admob admob = this.admob;
        switch (i) {
            case 0:
                super.onAdClicked();
                if (admob.disableAdResumeWhenClickAds) {
                    AppOpenManager.getInstance().disableAdResumeByClickAction();
                }
                AdCallback adCallback = (AdCallback) obj3;
                if (adCallback != null) {
                    adCallback.onAdClicked();
                }
                GamLogEventManager.logClickAdsEvent((Context) obj2, ((InterstitialAd) obj).getAdUnitId());
                return;
            default:
                super.onAdClicked();
                if (admob.disableAdResumeWhenClickAds) {
                    AppOpenManager.getInstance().disableAdResumeByClickAction();
                }
                RewardCallback rewardCallback = (RewardCallback) obj2;
                if (rewardCallback != null) {
                    rewardCallback.onAdClicked();
                }
                GamLogEventManager.logClickAdsEvent((Activity) obj3, ((RewardedAd) obj).getAdUnitId());
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        int i = this.variant;
        Object obj = this.primary;
        switch (i) {
            case 0:
                super.onAdDismissedFullScreenContent();
                AppOpenManager.getInstance().setInterstitialShowing(false);
                // Variant 0 records the last interstitial impression time in shared preferences
                // when the ad is dismissed, not when it is shown.
                SharePreferenceUtils.setLastImpressionInterstitialTime((Context) obj);
                AdCallback adCallback = (AdCallback) this.secondary;
                Admob admob = this.admob;
                if (adCallback != null) {
                    if (!admob.openActivityAfterShowInterAds) {
                        adCallback.onNextAction();
                    }
                    adCallback.onAdClosed();
                }
                // Unlike the callback notifications, the loading dialog is dismissed here even
                // when the AdCallback is null.
                if (admob.dialog != null) {
                    admob.dialog.dismiss();
                    return;
                }
                return;
            default:
                super.onAdDismissedFullScreenContent();
                // The rewarded variant only reports closure and clears the showing flag. It
                // records no impression time and touches no dialog.
                RewardCallback rewardCallback = (RewardCallback) obj;
                if (rewardCallback != null) {
                    rewardCallback.onRewardedAdClosed();
                }
                AppOpenManager.getInstance().setInterstitialShowing(false);
                return;
        }
    }

    /**
     * Variant 0 mirrors the splash failure path, with onNextAction gated by
     * openActivityAfterShowInterAds. The rewarded variant passes only the numeric error code to
     * its callback. Neither variant changes the interstitial-showing flag.
     */
    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        int i = this.variant;
        switch (i) {
            case 0:
                super.onAdFailedToShowFullScreenContent(adError);
                AdCallback adCallback = (AdCallback) this.secondary;
                if (adCallback != null) {
                    adCallback.onAdFailedToShow(adError);
                    Admob admob = this.admob;
                    if (!admob.openActivityAfterShowInterAds) {
                        adCallback.onNextAction();
                    }
                    // Here the dialog is dismissed only when the AdCallback is non-null, in
                    // contrast to the dismissal path.
                    if (admob.dialog != null) {
                        admob.dialog.dismiss();
                        return;
                    }
                    return;
                }
                return;
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                RewardCallback rewardCallback = (RewardCallback) this.primary;
                if (rewardCallback != null) {
                    rewardCallback.onRewardedAdFailedToShow(adError.getCode());
                    return;
                }
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        switch (this.variant) {
            case 0:
                super.onAdShowedFullScreenContent();
                AppOpenManager.getInstance().setInterstitialShowing(true);
                return;
            default:
                super.onAdShowedFullScreenContent();
                AppOpenManager.getInstance().setInterstitialShowing(true);
                // Once a rewarded ad is on screen, initRewardAds runs again with the captured
                // Activity and admob.nativeId.
                Activity activity = (Activity) this.secondary;
                Admob admob = this.admob;
                admob.initRewardAds(activity, admob.nativeId);
                return;
        }
    }
}

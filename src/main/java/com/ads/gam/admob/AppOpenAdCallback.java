/*
 * Relays full-screen events for app-open ads to an AppOpenManager, where most of the state lives.
 * When an ad is shown, the callback sets the static isShowingAd flag and drops its ad reference.
 * When it is dismissed, it clears the flag and requests a new ad through fetchAd. Show, dismiss
 * and fail events reach the manager's own fullScreenContentCallback only while
 * enableScreenContentCallback is on, but impressions and clicks skip that flag. The variant picks
 * resume or splash behaviour, and the two differ in which ad field they clear, what fetchAd gets
 * and whether a failure reloads.
 */
package com.ads.gam.admob;

import android.util.Log;

import com.ads.gam.event.GamLogEventManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenAdCallback extends FullScreenContentCallback {
    /**
     * Manager whose ad fields, flags, dialog and forwarded callback these events read and reset.
     */
    public final AppOpenManager appOpenManager;
    // 0: app-resume ad, any other value: splash ad
    public final int variant;

    /**
     * The int is stored without checks, so any value other than 0 takes the splash branches.
     */
    public AppOpenAdCallback(AppOpenManager appOpenManager, int i) {
        this.variant = i;
        this.appOpenManager = appOpenManager;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.variant) {
            case 0:
                // An app-open ad can be shown only once, so the dismissed one is dropped before a
                // reload is requested.
                this.appOpenManager.appResumeAd = null;
                // Forwarding needs both a registered callback and the enable flag; if either is
                // missing, the host hears nothing, but the manager state below is still reset.
                if (this.appOpenManager.fullScreenContentCallback != null && this.appOpenManager.enableScreenContentCallback) {
                    this.appOpenManager.fullScreenContentCallback.onAdDismissedFullScreenContent();
                }
                // The flag is static, so this reset holds for the whole class, and it happens
                // before the reload is requested.
                AppOpenManager.isShowingAd = false;
                // The resume path passes false here, while the splash dismissal passes true.
                this.appOpenManager.fetchAd(false);
                // Only the resume path closes the loading dialog on dismissal.
                this.appOpenManager.dismissDialogLoading();
                return;
            default:
                this.appOpenManager.appResumeAd = null;
                if (this.appOpenManager.fullScreenContentCallback != null && this.appOpenManager.enableScreenContentCallback) {
                    this.appOpenManager.fullScreenContentCallback.onAdDismissedFullScreenContent();
                    // The enable flag is switched off after one forwarded splash dismissal, so
                    // later events are not forwarded until something turns it back on.
                    this.appOpenManager.enableScreenContentCallback = false;
                }
                AppOpenManager.isShowingAd = false;
                this.appOpenManager.fetchAd(true);
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.variant) {
            case 0:
                Log.e("AppOpenManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                if (this.appOpenManager.fullScreenContentCallback != null && this.appOpenManager.enableScreenContentCallback) {
                    this.appOpenManager.fullScreenContentCallback.onAdFailedToShowFullScreenContent(adError);
                }
                // The dialog is closed only when the activity is alive and the dialog is showing;
                // the try/catch keeps an exception from dismiss from skipping the reset below.
                if (!(this.appOpenManager.currentActivity == null || this.appOpenManager.currentActivity.isDestroyed() || this.appOpenManager.dialog == null || !this.appOpenManager.dialog.isShowing())) {
                    Log.d("AppOpenManager", "dismiss dialog loading ad open: ");
                    try {
                        this.appOpenManager.dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // This is the same reset as after dismissal, so a failed resume show still ends
                // with no held ad, isShowingAd false and a reload.
                this.appOpenManager.appResumeAd = null;
                AppOpenManager.isShowingAd = false;
                this.appOpenManager.fetchAd(false);
                return;
            default:
                // A splash failure only forwards the error; it changes no manager state and starts
                // no reload.
                if (this.appOpenManager.fullScreenContentCallback != null && this.appOpenManager.enableScreenContentCallback) {
                    this.appOpenManager.fullScreenContentCallback.onAdFailedToShowFullScreenContent(adError);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.variant) {
            case 0:
                if (this.appOpenManager.fullScreenContentCallback != null && this.appOpenManager.enableScreenContentCallback) {
                    this.appOpenManager.fullScreenContentCallback.onAdShowedFullScreenContent();
                }
                // The flag is set after forwarding, so the host callback still sees the old
                // isShowingAd value.
                AppOpenManager.isShowingAd = true;
                this.appOpenManager.appResumeAd = null;
                return;
            default:
                if (this.appOpenManager.fullScreenContentCallback != null && this.appOpenManager.enableScreenContentCallback) {
                    this.appOpenManager.fullScreenContentCallback.onAdShowedFullScreenContent();
                }
                AppOpenManager.isShowingAd = true;
                // The splash branch clears splashAd rather than appResumeAd.
                this.appOpenManager.splashAd = null;
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.variant) {
            case 0:
                super.onAdImpression();
                // Resume impressions are forwarded only while an activity is current, and without
                // the enable-flag check that show, dismiss and fail use.
                if (this.appOpenManager.currentActivity != null && this.appOpenManager.fullScreenContentCallback != null) {
                    this.appOpenManager.fullScreenContentCallback.onAdImpression();
                    return;
                }
                return;
            default:
                // Splash impressions go no further than the base class.
                super.onAdImpression();
                return;
        }
    }

    @Override
    public final void onAdClicked() {
        switch (this.variant) {
            case 0:
                super.onAdClicked();
                // Logging needs the current activity; with none, neither the click log nor the
                // forward happens, and clicks ignore the enable flag.
                if (this.appOpenManager.currentActivity != null) {
                    // The resume branch logs appResumeAdId; the splash branch below logs
                    // splashAdId.
                    GamLogEventManager.logClickAdsEvent(this.appOpenManager.currentActivity, this.appOpenManager.appResumeAdId);
                    if (this.appOpenManager.fullScreenContentCallback != null) {
                        this.appOpenManager.fullScreenContentCallback.onAdClicked();
                        return;
                    }
                    return;
                }
                return;
            default:
                super.onAdClicked();
                if (this.appOpenManager.currentActivity != null) {
                    GamLogEventManager.logClickAdsEvent(this.appOpenManager.currentActivity, this.appOpenManager.splashAdId);
                    if (this.appOpenManager.fullScreenContentCallback != null) {
                        this.appOpenManager.fullScreenContentCallback.onAdClicked();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

/*
 * Reacts to full-screen events of the splash interstitial ads held by Admob. The variant ties an
 * instance to one Admob ad slot: 0 and 1 to mInterstitialSplash, 2 to 4 to mInterSplashHigh1
 * through mInterSplashHigh3, and any other value to mInterSplashNormal. Each callback updates that
 * slot, the shared isShowLoadingSplash and isShowInterstitialSplashSuccess flags, and the
 * AppOpenManager singleton's interstitial-showing and app-resume state. It then notifies the
 * optional AdCallback, so the splash flow and the app-open manager agree on whether a full-screen
 * ad is up.
 */
package com.ads.gam.admob;

import android.util.Log;

import com.ads.gam.event.GamLogEventManager;
import com.ads.gam.funtion.AdCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialSplashCallback extends FullScreenContentCallback {
    /**
     * Variants 0 and 1 behave identically in every callback. Variants 2 to 4 also call the
     * superclass and pause and restore app resume. Any other value handles mInterSplashNormal.
     */
    public final int variant;
    /**
     * Owner of the shared state: its slot fields, flags, loading dialog and
     * openActivityAfterShowInterAds setting are read or written by every callback.
     */
    public final  Admob admob;
    /**
     * May be null; every use in this class sits behind a null check.
     */
    public final  AdCallback callback;

    public InterstitialSplashCallback(Admob admob, AdCallback adCallback, int i) {
        this.variant = i;
        this.admob = admob;
        this.callback = adCallback;
    }

    /**
     * On a click, each variant calls disableAdResumeByClickAction on the AppOpenManager singleton
     * if disableAdResumeWhenClickAds is set, then logs the click with the ad unit id. Only
     * variants 2 to 4 forward the click to the AdCallback.
     */
    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdClicked() {
        int i = this.variant;
        AdCallback adCallback = this.callback;
        Admob admob = this.admob;
        switch (i) {
            // Variants 0 and 1 read mInterstitialSplash without a null check, so the slot must
            // still hold the ad when the click arrives. It is cleared only on dismissal or show
            // failure.
            case 0:
                super.onAdClicked();
                if (admob.disableAdResumeWhenClickAds) {
                    AppOpenManager.getInstance().disableAdResumeByClickAction();
                }
                GamLogEventManager.logClickAdsEvent(admob.context, admob.mInterstitialSplash.getAdUnitId());
                return;
            case 1:
                super.onAdClicked();
                if (admob.disableAdResumeWhenClickAds) {
                    AppOpenManager.getInstance().disableAdResumeByClickAction();
                }
                GamLogEventManager.logClickAdsEvent(admob.context, admob.mInterstitialSplash.getAdUnitId());
                return;
            case 2:
                super.onAdClicked();
                if (adCallback != null) {
                    adCallback.onAdClicked();
                }
                if (admob.disableAdResumeWhenClickAds) {
                    AppOpenManager.getInstance().disableAdResumeByClickAction();
                }
                // the ad reference is cleared once the ad is shown
                if (admob.mInterSplashHigh1 != null) {
                    GamLogEventManager.logClickAdsEvent(admob.context, admob.mInterSplashHigh1.getAdUnitId());
                }
                return;
            case 3:
                super.onAdClicked();
                if (adCallback != null) {
                    adCallback.onAdClicked();
                }
                if (admob.disableAdResumeWhenClickAds) {
                    AppOpenManager.getInstance().disableAdResumeByClickAction();
                }
                if (admob.mInterSplashHigh2 != null) {
                    GamLogEventManager.logClickAdsEvent(admob.context, admob.mInterSplashHigh2.getAdUnitId());
                }
                return;
            case 4:
                super.onAdClicked();
                if (adCallback != null) {
                    adCallback.onAdClicked();
                }
                if (admob.disableAdResumeWhenClickAds) {
                    AppOpenManager.getInstance().disableAdResumeByClickAction();
                }
                if (admob.mInterSplashHigh3 != null) {
                    GamLogEventManager.logClickAdsEvent(admob.context, admob.mInterSplashHigh3.getAdUnitId());
                }
                return;
            default:
                super.onAdClicked();
                if (admob.disableAdResumeWhenClickAds) {
                    AppOpenManager.getInstance().disableAdResumeByClickAction();
                }
                // mInterSplashNormal is read unguarded here as well. Unlike the high slots, it is
                // not cleared on show, so it is still set while the ad is on screen.
                GamLogEventManager.logClickAdsEvent(admob.context, admob.mInterSplashNormal.getAdUnitId());
                return;
        }
    }

    /**
     * On dismissal the showing flag is cleared and the slot released before the AdCallback runs,
     * so the caller already sees the ad as gone when it reacts.
     */
    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        int i = this.variant;
        AdCallback adCallback = this.callback;
        Admob admob = this.admob;
        switch (i) {
            case 0:
                AppOpenManager.getInstance().setInterstitialShowing(false);
                admob.mInterstitialSplash = null;
                if (adCallback != null) {
                    // onNextAction fires only when openActivityAfterShowInterAds is false;
                    // otherwise the callback gets just onAdClosed.
                    if (!admob.openActivityAfterShowInterAds) {
                        adCallback.onNextAction();
                    }
                    adCallback.onAdClosed();
                    // The loading dialog is dismissed only inside the callback branch, so with a
                    // null AdCallback it is left as it is.
                    if (admob.dialog != null) {
                        admob.dialog.dismiss();
                    }
                }
                // isShowLoadingSplash is reset whether or not a callback exists.
                admob.isShowLoadingSplash = false;
                return;
            case 1:
                AppOpenManager.getInstance().setInterstitialShowing(false);
                admob.mInterstitialSplash = null;
                if (adCallback != null) {
                    if (!admob.openActivityAfterShowInterAds) {
                        adCallback.onNextAction();
                    }
                    adCallback.onAdClosed();
                    if (admob.dialog != null) {
                        admob.dialog.dismiss();
                    }
                }
                admob.isShowLoadingSplash = false;
                return;
            case 2:
                super.onAdDismissedFullScreenContent();
                AppOpenManager.getInstance().setInterstitialShowing(false);
                // Variants 2 to 4 re-enable app resume here, undoing the disableAppResume call
                // made in onAdShowedFullScreenContent.
                AppOpenManager.getInstance().enableAppResume();
                admob.mInterSplashHigh1 = null;
                if (adCallback != null) {
                    if (!admob.openActivityAfterShowInterAds) {
                        adCallback.onNextAction();
                    }
                    adCallback.onAdClosed();
                    if (admob.dialog != null) {
                        admob.dialog.dismiss();
                    }
                }
                admob.isShowLoadingSplash = false;
                return;
            case 3:
                super.onAdDismissedFullScreenContent();
                Log.d("GamStudio", " Splash:onAdDismissedFullScreenContent ");
                AppOpenManager.getInstance().setInterstitialShowing(false);
                AppOpenManager.getInstance().enableAppResume();
                admob.mInterSplashHigh2 = null;
                if (adCallback != null) {
                    if (!admob.openActivityAfterShowInterAds) {
                        adCallback.onNextAction();
                    }
                    adCallback.onAdClosed();
                    if (admob.dialog != null) {
                        admob.dialog.dismiss();
                    }
                }
                admob.isShowLoadingSplash = false;
                return;
            case 4:
                super.onAdDismissedFullScreenContent();
                Log.d("GamStudio", " Splash:onAdDismissedFullScreenContent ");
                AppOpenManager.getInstance().setInterstitialShowing(false);
                AppOpenManager.getInstance().enableAppResume();
                admob.mInterSplashHigh3 = null;
                if (adCallback != null) {
                    if (!admob.openActivityAfterShowInterAds) {
                        adCallback.onNextAction();
                    }
                    adCallback.onAdClosed();
                    if (admob.dialog != null) {
                        admob.dialog.dismiss();
                    }
                }
                admob.isShowLoadingSplash = false;
                return;
            default:
                AppOpenManager.getInstance().setInterstitialShowing(false);
                // The normal variant, like 0 and 1, leaves app resume untouched on dismissal.
                admob.mInterSplashNormal = null;
                if (adCallback != null) {
                    if (!admob.openActivityAfterShowInterAds) {
                        adCallback.onNextAction();
                    }
                    adCallback.onAdClosed();
                    if (admob.dialog != null) {
                        admob.dialog.dismiss();
                    }
                }
                admob.isShowLoadingSplash = false;
                return;
        }
    }

    /**
     * On a show failure the slot and isShowLoadingSplash are cleared first. The callback then gets
     * onAdFailedToShow, followed by onNextAction unless openActivityAfterShowInterAds is set, so
     * the splash proceeds without the ad. The AppOpenManager showing flag is not changed on this
     * path.
     */
    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        int i = this.variant;
        AdCallback adCallback = this.callback;
        Admob admob = this.admob;
        switch (i) {
            case 0:
                admob.mInterstitialSplash = null;
                admob.isShowLoadingSplash = false;
                if (adCallback != null) {
                    adCallback.onAdFailedToShow(adError);
                    if (!admob.openActivityAfterShowInterAds) {
                        adCallback.onNextAction();
                    }
                    // As on dismissal, the loading dialog is closed only when a callback is
                    // present.
                    if (admob.dialog != null) {
                        admob.dialog.dismiss();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                admob.mInterstitialSplash = null;
                admob.isShowLoadingSplash = false;
                if (adCallback != null) {
                    adCallback.onAdFailedToShow(adError);
                    if (!admob.openActivityAfterShowInterAds) {
                        adCallback.onNextAction();
                    }
                    if (admob.dialog != null) {
                        admob.dialog.dismiss();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // Variants 2 to 4 chain to the superclass first; variants 3 and 4 also log the
                // error message.
                super.onAdFailedToShowFullScreenContent(adError);
                admob.mInterSplashHigh1 = null;
                admob.isShowLoadingSplash = false;
                if (adCallback != null) {
                    adCallback.onAdFailedToShow(adError);
                    if (!admob.openActivityAfterShowInterAds) {
                        adCallback.onNextAction();
                    }
                    if (admob.dialog != null) {
                        admob.dialog.dismiss();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                super.onAdFailedToShowFullScreenContent(adError);
                // Clearing mInterSplashHigh2 here matters because a failed show never reaches
                // onAdShowedFullScreenContent, which would otherwise release the slot.
                Log.e("GamStudio", "Splash onAdFailedToShowFullScreenContent: " + adError.getMessage());
                admob.mInterSplashHigh2 = null;
                admob.isShowLoadingSplash = false;
                if (adCallback != null) {
                    adCallback.onAdFailedToShow(adError);
                    if (!admob.openActivityAfterShowInterAds) {
                        adCallback.onNextAction();
                    }
                    if (admob.dialog != null) {
                        admob.dialog.dismiss();
                        return;
                    }
                    return;
                }
                return;
            case 4:
                super.onAdFailedToShowFullScreenContent(adError);
                Log.e("GamStudio", "Splash onAdFailedToShowFullScreenContent: " + adError.getMessage());
                admob.mInterSplashHigh3 = null;
                admob.isShowLoadingSplash = false;
                if (adCallback != null) {
                    adCallback.onAdFailedToShow(adError);
                    if (!admob.openActivityAfterShowInterAds) {
                        adCallback.onNextAction();
                    }
                    if (admob.dialog != null) {
                        admob.dialog.dismiss();
                        return;
                    }
                    return;
                }
                return;
            default:
                admob.mInterSplashNormal = null;
                admob.isShowLoadingSplash = false;
                if (adCallback != null) {
                    adCallback.onAdFailedToShow(adError);
                    if (!admob.openActivityAfterShowInterAds) {
                        adCallback.onNextAction();
                    }
                    if (admob.dialog != null) {
                        admob.dialog.dismiss();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Every variant does the same thing: call the superclass, then forward the impression to the
     * AdCallback if one is set.
     */
    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdImpression() {
        int i = this.variant;
        AdCallback adCallback = this.callback;
        switch (i) {
            case 0:
                super.onAdImpression();
                if (adCallback != null) {
                    adCallback.onAdImpression();
                    return;
                }
                return;
            case 1:
                super.onAdImpression();
                if (adCallback != null) {
                    adCallback.onAdImpression();
                    return;
                }
                return;
            case 2:
                super.onAdImpression();
                if (adCallback != null) {
                    adCallback.onAdImpression();
                    return;
                }
                return;
            case 3:
                super.onAdImpression();
                if (adCallback != null) {
                    adCallback.onAdImpression();
                    return;
                }
                return;
            case 4:
                super.onAdImpression();
                if (adCallback != null) {
                    adCallback.onAdImpression();
                    return;
                }
                return;
            default:
                super.onAdImpression();
                if (adCallback != null) {
                    adCallback.onAdImpression();
                    return;
                }
                return;
        }
    }

    /**
     * Each variant marks the interstitial as showing on the AppOpenManager singleton and clears
     * isShowLoadingSplash, since the ad has replaced the loading state.
     */
    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        int i = this.variant;
        Admob admob = this.admob;
        switch (i) {
            case 0:
                // Variants 0 and 1 do not set isShowInterstitialSplashSuccess and keep their slot
                // until dismissal or failure.
                AppOpenManager.getInstance().setInterstitialShowing(true);
                admob.isShowLoadingSplash = false;
                return;
            case 1:
                AppOpenManager.getInstance().setInterstitialShowing(true);
                admob.isShowLoadingSplash = false;
                return;
            case 2:
                super.onAdShowedFullScreenContent();
                // Variants 2 to 4 record a successful splash show and pause app resume until
                // dismissal. They release the slot at once, which is why their click handlers must
                // null-check it.
                admob.isShowInterstitialSplashSuccess = true;
                AppOpenManager.getInstance().setInterstitialShowing(true);
                AppOpenManager.getInstance().disableAppResume();
                admob.isShowLoadingSplash = false;
                admob.mInterSplashHigh1 = null;
                return;
            case 3:
                super.onAdShowedFullScreenContent();
                admob.isShowInterstitialSplashSuccess = true;
                AppOpenManager.getInstance().setInterstitialShowing(true);
                AppOpenManager.getInstance().disableAppResume();
                admob.isShowLoadingSplash = false;
                admob.mInterSplashHigh2 = null;
                return;
            case 4:
                super.onAdShowedFullScreenContent();
                admob.isShowInterstitialSplashSuccess = true;
                AppOpenManager.getInstance().setInterstitialShowing(true);
                AppOpenManager.getInstance().disableAppResume();
                admob.isShowLoadingSplash = false;
                admob.mInterSplashHigh3 = null;
                return;
            default:
                // The normal variant records success but keeps mInterSplashNormal and leaves app
                // resume enabled.
                admob.isShowInterstitialSplashSuccess = true;
                AppOpenManager.getInstance().setInterstitialShowing(true);
                admob.isShowLoadingSplash = false;
                return;
        }
    }
}

/*
 * Coordinates a four-slot splash waterfall (High1, High2, High3, Normal) through shared Admob
 * flags, so a lower slot is shown only after every higher one has settled. Index 0 to 3 names the
 * slot, while 4 and 5 relay click, impression, close and show-failure events to the wrapped
 * callback. The flags isInterHigh2Loaded, isInterHigh3Loaded and isInterNormalLoaded mean a slot
 * has settled, either ready or given up, and isInterHigh1Failed means the top slot gave up. Each
 * slot's ready or next-action event checks the flags of higher slots to decide whether to report
 * itself, hand over, or only record its own state.
 */
package com.ads.gam.admob;

import android.util.Log;

import com.ads.gam.funtion.AdCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

public final class AdmobSplashCallback extends AdCallback {
    public final int index;
    public final Admob admob;
    public final AdCallback callback;

    public AdmobSplashCallback(Admob admob, AdCallback callback, int index) {
        this.index = index;
        this.admob = admob;
        this.callback = callback;
    }

    @Override
    public void onAdSplashReady() {

        // Example: High2 (index 1) becomes ready while High1 is still loading, so
        // isInterHigh2Loaded becomes true and nothing is shown. When High1 later moves on, case 0
        // of onNextAction finds that flag with a stored ad and reports High2 ready.
        switch (index) {
            case 0:
                super.onAdSplashReady();
                // The top slot never waits on another slot; its readiness is reported at once.
                callback.onAdSplashHigh1Ready();
                break;
            case 1:
                super.onAdSplashReady();
                if (admob.isInterHigh1Failed) {
                    callback.onAdSplashHigh2Ready();
                } else {
                    admob.isInterHigh2Loaded = true;
                }
                break;
            case 2:
                super.onAdSplashReady();
                if (admob.isInterHigh1Failed && admob.isInterHigh2Loaded) {
                    callback.onAdSplashHigh3Ready();
                } else {
                    admob.isInterHigh3Loaded = true;
                }
                break;
            case 3:
                super.onAdSplashReady();
                // Normal reports itself only if High1 failed and both middle slots have settled;
                // otherwise it records readiness for a higher slot's next action to find.
                if (admob.isInterHigh1Failed && admob.isInterHigh2Loaded
                        && admob.isInterHigh3Loaded) {
                    callback.onAdSplashNormalReady();
                } else {
                    admob.isInterNormalLoaded = true;
                }
                break;
            default:
                super.onAdSplashReady();
                break;
        }

    }

    @Override
    public void onAdClicked() {
        switch (index) {
            case 4:
                super.onAdClicked();
                callback.onAdClicked();
                break;
            default:
                super.onAdClicked();
                break;
        }
    }

    @Override
    public void onAdImpression() {
        switch (index) {
            case 4:
                super.onAdImpression();
                callback.onAdImpression();
                break;
            default:
                super.onAdImpression();
                break;
        }
    }

    @Override
    public void onAdClosed() {
        switch (index) {
            case 4:
                super.onAdClosed();
                callback.onAdClosed();
                break;
            case 5:
                super.onAdClosed();
                Log.i("GamStudio", "onAdClosed: ");
                callback.onAdClosed();
                break;
            default:
                super.onAdClosed();
                break;
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {

        // Load failures of slots 0 to 3 are forwarded as priority load failures. The waterfall
        // flags are not touched here; they change only in onAdSplashReady and onNextAction.
        switch (index) {
            case 0:
                super.onAdFailedToLoad(loadAdError);
                callback.onAdPriorityFailedToLoad(loadAdError);
                break;
            case 1:
                super.onAdFailedToLoad(loadAdError);
                callback.onAdPriorityFailedToLoad(loadAdError);
                break;
            case 2:
                super.onAdFailedToLoad(loadAdError);
                callback.onAdPriorityFailedToLoad(loadAdError);
                break;
            case 3:
                super.onAdFailedToLoad(loadAdError);
                callback.onAdPriorityFailedToLoad(loadAdError);
                break;
            default:
                super.onAdFailedToLoad(loadAdError);
                break;
        }
    }

    @Override
    public void onAdFailedToShow(AdError adError) {
        switch (index) {
            // Index 4 clears the loading-splash flag before forwarding and index 5 clears it
            // after, so both leave it false.
            case 4:
                super.onAdFailedToShow(adError);
                admob.isShowLoadingSplash = false;
                callback.onAdFailedToShow(adError);
                break;
            case 5:
                super.onAdFailedToShow(adError);
                Log.e("GamStudio", "onAdFailedToShow: ");
                callback.onAdFailedToShow(adError);
                admob.isShowLoadingSplash = false;
                break;
            default:
                super.onAdFailedToShow(adError);
                break;
        }
    }

    @Override
    public void onAdPriorityFailedToShow(AdError adError) {
        switch (index) {
            case 5:
                super.onAdPriorityFailedToShow(adError);
                Log.e("GamStudio", "onAdPriorityFailedToShow: ");
                callback.onAdPriorityFailedToShow(adError);
                break;
            default:
                super.onAdPriorityFailedToShow(adError);
                break;
        }
    }

    @Override
    public void onNextAction() {
        switch (index) {
            case 0:
                super.onNextAction();
                // High1 moved on: try High2, then High3, then Normal. If all have settled empty,
                // move on; if none is ready yet, mark High1 failed so the next slot to become
                // ready shows itself.
                if (!(admob.isInterHigh2Loaded && admob.mInterSplashHigh2 != null)) {
                    if (admob.isInterHigh3Loaded && admob.mInterSplashHigh3 != null) {
                        callback.onAdSplashHigh3Ready();
                    } else if ((admob.isInterHigh3Loaded && admob.isInterNormalLoaded && admob.mInterSplashNormal != null)) {
                        callback.onAdSplashNormalReady();
                    } else if (admob.isInterHigh2Loaded && admob.isInterHigh3Loaded && admob.isInterNormalLoaded) {
                        callback.onNextAction();
                    } else {
                        admob.isInterHigh1Failed = true;
                    }
                } else {
                    callback.onAdSplashHigh2Ready();
                }
                break;
            // High2 gave up. If High1 already failed, High3 or Normal is reported when it holds an
            // ad; Normal is taken here without requiring High3 to have settled. If both have
            // settled empty, the chain moves on; otherwise High2 is only marked settled.
            case 1:
                super.onNextAction();
                if (admob.isInterHigh1Failed) {
                    if (admob.isInterHigh3Loaded && admob.mInterSplashHigh3 != null) {
                        callback.onAdSplashHigh3Ready();
                    } else {
                        if (admob.isInterNormalLoaded && admob.mInterSplashNormal != null) {
                            callback.onAdSplashNormalReady();
                        } else if (admob.isInterHigh3Loaded && admob.isInterNormalLoaded) {
                            callback.onNextAction();
                        } else {
                            admob.isInterHigh2Loaded = true;
                        }
                    }
                } else {
                    // With High1 still pending, marking High2 settled lets case 0 see it. With no
                    // stored High2 ad, case 0 then skips on to High3 or Normal.
                    admob.isInterHigh2Loaded = true;
                }
                break;
            case 2:
                super.onNextAction();
                // High3 acts only when High1 failed and High2 has settled. In that case a Normal
                // with an ad is shown, a Normal that settled empty ends the chain, and otherwise
                // High3 is marked settled.
                if (!(admob.isInterHigh1Failed && admob.isInterHigh2Loaded)) {
                    admob.isInterHigh3Loaded = true;
                } else {
                    if (admob.isInterNormalLoaded && admob.mInterSplashNormal != null) {
                        callback.onAdSplashNormalReady();
                    } else if (admob.isInterNormalLoaded) {
                        callback.onNextAction();
                    } else {
                        admob.isInterHigh3Loaded = true;
                    }
                }
                break;
            case 3:
                super.onNextAction();
                // Normal ends the chain with the next action only when High1 failed and both
                // middle slots have settled; otherwise it records itself as settled.
                if (!(admob.isInterHigh1Failed && admob.isInterHigh2Loaded && admob.isInterHigh3Loaded)) {
                    admob.isInterNormalLoaded = true;
                } else {
                    callback.onNextAction();
                }
                break;
            case 4:
                super.onNextAction();
                callback.onNextAction();
                break;
            default:
                super.onNextAction();
                Log.i("GamStudio", "onNextAction: ");
                callback.onNextAction();
                break;
        }
    }

}

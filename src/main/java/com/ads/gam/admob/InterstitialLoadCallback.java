/*
 * Receives interstitial load results from the Mobile Ads SDK for two callers, told apart by the
 * variant. Variant 0 only forwards a loaded ad or a load error to the optional AdCallback and
 * installs a paid-event listener. Any other variant treats the target as an AppOpenManager and
 * records the splash interstitial result in its statusInter and splashAdInter fields. It also
 * checks statusOpen and isAppOpenShowed, so the failure of both splash loads moves the caller on
 * once.
 */
package com.ads.gam.admob;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.gam.funtion.AdCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final int variant;
    /**
     * Held as Object because its type depends on the variant; only the non-zero variant casts it,
     * to AppOpenManager.
     */
    public final  Object target;
    public final  AdCallback callback;
    public final  Context context;

    public InterstitialLoadCallback(Object target, AdCallback callback, Context context, int i) {
        this.variant = i;
        this.target = target;
        this.callback = callback;
        this.context = context;
    }

    /**
     * Shared by both variants of onAdLoaded; in each, the callback hears about the ad before the
     * paid-event listener is attached.
     */
    public final void handleLoadedAd(InterstitialAd interstitialAd) {
        int i = this.variant;
        Context context = this.context;
        AdCallback callback = this.callback;
        switch (i) {
            case 0:
                if (callback != null) {
                    callback.onInterstitialLoad(interstitialAd);
                }
                interstitialAd.setOnPaidEventListener(new androidx.room.e_2(this, context, 2, interstitialAd));
                return;
            default:
                if (callback != null) {
                    callback.onInterstitialLoad(interstitialAd);
                }
                // statusInter 1 marks a successful load, and splashAdInter keeps the ad for later
                // display.
                AppOpenManager manager = (AppOpenManager) this.target;
                manager.statusInter = 1;
                // For this variant the context must be an AppCompatActivity, or the cast throws
                // ClassCastException.
                AppCompatActivity activity = (AppCompatActivity) context;
                interstitialAd.setOnPaidEventListener(new androidx.fragment.app.e_2(activity, interstitialAd, 7));
                manager.splashAdInter = interstitialAd;
                return;
        }
    }

    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        int i = this.variant;
        AdCallback callback = this.callback;
        switch (i) {
            case 0:
                Log.i("GamStudio", loadAdError.getMessage());
                if (callback != null) {
                    callback.onAdFailedToLoad(loadAdError);
                    return;
                }
                return;
            default:
                Log.i("AppOpenManager", loadAdError.getMessage());
                AppOpenManager manager = (AppOpenManager) this.target;
                // statusInter 2 marks a failed load, and the stored ad is dropped so nothing stale
                // can be shown.
                manager.statusInter = 2;
                manager.splashAdInter = null;
                // The caller moves on only when the app-open load has also reached status 2 and
                // nothing was shown yet. Setting isAppOpenShowed first keeps onNextAction from
                // firing twice for the same splash.
                if (manager.statusOpen == 2 && callback != null && !manager.isAppOpenShowed) {
                    manager.isAppOpenShowed = true;
                    callback.onNextAction();
                    return;
                }
                return;
        }
    }

    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback, com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(InterstitialAd obj) {
        int i = this.variant;
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        switch (i) {
            case 0:
                handleLoadedAd(interstitialAd);
                return;
            default:
                handleLoadedAd(interstitialAd);
                return;
        }
    }
}

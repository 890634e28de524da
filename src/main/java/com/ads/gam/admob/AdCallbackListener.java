/*
 * Bridges Google Mobile Ads listener events for one ad unit to the app's AdCallback, the app-open
 * manager and click logging. Every field is set once in the constructor and read by each event.
 * The kind value changes behaviour only for impressions. A click may also block the next resume
 * ad, depending on an admob flag read at click time.
 */
package com.ads.gam.admob;

import android.content.Context;

import com.ads.gam.event.GamLogEventManager;
import com.ads.gam.funtion.AdCallback;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdCallbackListener extends AdListener {

    /**
     * Click and failure handling is the same for every value, while impressions reach the callback
     * only when it is 0.
     */
    public final int kind;
    public final Admob admob;
    public final AdCallback callback;
    public final Context context;
    public final String adUnitId;

    public AdCallbackListener(Admob admob, AdCallback adCallback, Context context, String adUnitId, int kind) {
        this.kind = kind;
        this.admob = admob;
        this.callback = adCallback;
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /**
     * Each branch runs the same steps in order: the base handler; a call that stops the app-open
     * ad on the next resume, if disableAdResumeWhenClickAds is true at click time; the callback,
     * if present; then a click event logged for adUnitId.
     */
    public final void onAdClicked() {
        int currentKind = this.kind;
        String unitId = this.adUnitId;
        Context context = this.context;
        AdCallback adCallback = this.callback;
        Admob admob = this.admob;
        switch (currentKind) {
            case 0:
                super.onAdClicked();
                if (admob.disableAdResumeWhenClickAds) {
                    AppOpenManager.getInstance().disableAdResumeByClickAction();
                }
                if (adCallback != null) {
                    adCallback.onAdClicked();
                }
                GamLogEventManager.logClickAdsEvent(context, unitId);
                return;
            case 1:
                super.onAdClicked();
                if (admob.disableAdResumeWhenClickAds) {
                    AppOpenManager.getInstance().disableAdResumeByClickAction();
                }
                if (adCallback != null) {
                    adCallback.onAdClicked();
                }
                GamLogEventManager.logClickAdsEvent(context, unitId);
                return;
            default:
                super.onAdClicked();
                if (admob.disableAdResumeWhenClickAds) {
                    AppOpenManager.getInstance().disableAdResumeByClickAction();
                }
                if (adCallback != null) {
                    adCallback.onAdClicked();
                }
                GamLogEventManager.logClickAdsEvent(context, unitId);
                return;
        }
    }

    /**
     * The callback is called without a null check, so this event needs a non-null callback for
     * every kind, unlike click and impression, which skip a null one.
     */
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        int currentKind = this.kind;
        AdCallback adCallback = this.callback;
        switch (currentKind) {
            case 0:
                adCallback.onAdFailedToLoad(loadAdError);
                return;
            case 1:
                adCallback.onAdFailedToLoad(loadAdError);
                return;
            default:
                adCallback.onAdFailedToLoad(loadAdError);
                return;
        }
    }

    /**
     * Example: kind 0 with a callback calls super and then callback.onAdImpression(); kind 1 or 2
     * calls only super, even when a callback is set.
     */
    public final void onAdImpression() {
        switch (this.kind) {
            case 0:
                super.onAdImpression();
                AdCallback adCallback = this.callback;
                if (adCallback != null) {
                    adCallback.onAdImpression();
                    return;
                }
                return;
            default:
                super.onAdImpression();
                return;
        }
    }
}

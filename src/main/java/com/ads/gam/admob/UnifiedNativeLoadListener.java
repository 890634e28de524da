/*
 * Hands a loaded native ad to the caller's AdCallback, then attaches a paid-event listener
 * carrying this listener, the context and the ad unit id. It runs the same steps as
 * NativeAdLoadListener, with a different int passed to that listener.
 */
package com.ads.gam.admob;

import android.content.Context;

import com.ads.gam.funtion.AdCallback;
import com.google.android.gms.ads.nativead.NativeAd;

public final class UnifiedNativeLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final Admob admob;
    public final AdCallback callback;
    public final Context context;
    public final String adUnitId;

    public UnifiedNativeLoadListener(Admob admob, AdCallback callback, Context context, String adUnitId) {
        this.admob = admob;
        this.callback = callback;
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        AdCallback adCallback = this.callback;
        // There is no null check, so the callback must be set before any ad loads.
        adCallback.onUnifiedNativeAdLoaded(nativeAd);
        final Context activity = this.context;
        final String str = this.adUnitId;
        // The listener is set after the callback has the ad, so paid events are reported only from
        // here on.
        nativeAd.setOnPaidEventListener(new androidx.fragment.app.f_2(2, this, activity, str, nativeAd));
    }
}

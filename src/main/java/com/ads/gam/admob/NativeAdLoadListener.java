/*
 * Passes a loaded native ad to the caller's AdCallback, then attaches a paid-event listener built
 * from this listener, the context and the ad unit id. The callback must be non-null, because it is
 * called without a check.
 */
package com.ads.gam.admob;

import android.content.Context;

import com.ads.gam.funtion.AdCallback;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final Admob admob;
    public final AdCallback callback;
    public final Context context;
    public final String adUnitId;

    public NativeAdLoadListener(Admob admob, AdCallback callback, Context context, String adUnitId) {
        super();
        this.admob = admob;
        this.callback = callback;
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        callback.onUnifiedNativeAdLoaded(nativeAd);

        final Context activity = context;
        final String str = adUnitId;
        // Attached after the callback has already received the ad, so paid events only reach the
        // listener from this point on.
        nativeAd.setOnPaidEventListener(new androidx.fragment.app.f_2(5, this, activity, str, nativeAd));
    }
}

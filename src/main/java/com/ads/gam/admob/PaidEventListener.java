/*
 * Forwards a native ad's paid event to one of two Admob static handlers, together with the Admob
 * instance, context, ad unit id and ad captured at construction. Kind 0 uses the primary handler
 * and every other value uses the secondary one; the AdValue from the SDK is passed through
 * unchanged.
 */
package com.ads.gam.admob;

import android.content.Context;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

public final class PaidEventListener implements OnPaidEventListener {
    public final int kind;
    public final Admob admob;
    public final Context context;
    public final NativeAd nativeAd;
    public final String adUnitId;

    public PaidEventListener(Admob admob, Context context, String adUnitId, NativeAd nativeAd, final int kind) {
        this.kind = kind;
        this.admob = admob;
        this.context = context;
        this.adUnitId = adUnitId;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        switch (this.kind) {
            case 0:
                Admob.onNativeAdPaid(this.admob, this.context, this.adUnitId, this.nativeAd, adValue);
                return;
            default:
                Admob.onNativeAdPaidSecondary(this.admob, this.context, this.adUnitId, this.nativeAd, adValue);
                return;
        }
    }
}

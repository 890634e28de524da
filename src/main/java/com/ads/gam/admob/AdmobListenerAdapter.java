/*
 * Adapts Google Mobile Ads listener calls to one of two receivers, fixed by which constructor ran.
 * Kind 0 forwards only load success and failure to an AdCallback, after the base AdListener
 * handlers; its other events reach just the base class. Kind 1 forwards click, close, failure,
 * impression and open to a MediationNativeListener, passing the AbstractAdViewAdapter along. Kind
 * 1 gets its loaded ad through zza rather than onAdLoaded. The untyped listener and target fields
 * are cast on each call to the types that kind implies.
 */
package com.ads.gam.admob;

import com.ads.gam.funtion.AdCallback;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.zzf;
import com.google.android.gms.ads.formats.zzg;
import com.google.android.gms.ads.formats.zzi;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.internal.ads.zzbfy;

public final class AdmobListenerAdapter extends AdListener implements zzi, zzg, zzf {

    // 0: listener is the Admob instance and target an AdCallback;
    // 1: listener is a MediationNativeListener and target the AbstractAdViewAdapter.
    public final int kind;
    public final Object listener;
    public final Object target;

    public AdmobListenerAdapter(Admob gamAdmob, AdCallback adCallback) {
        this.kind = 0;
        this.listener = gamAdmob;
        this.target = adCallback;
    }

    public final void onAdClicked() {
        switch (this.kind) {
            case 1:
                ((MediationNativeListener) this.listener).onAdClicked((AbstractAdViewAdapter) this.target);
                return;
            default:
                super.onAdClicked();
                return;
        }
    }

    public final void onAdClosed() {
        switch (this.kind) {
            case 1:
                ((MediationNativeListener) this.listener).onAdClosed((AbstractAdViewAdapter) this.target);
                return;
            default:
                super.onAdClosed();
                return;
        }
    }

    /**
     * Kind 0 calls super first and then the AdCallback; any other kind goes straight to the
     * mediation listener, so a failure reaches a receiver for either kind.
     */
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        int currentKind = this.kind;
        Object targetObject = this.target;
        Object listenerObject = this.listener;
        switch (currentKind) {
            case 0:
                super.onAdFailedToLoad(loadAdError);
                ((AdCallback) targetObject).onAdFailedToLoad(loadAdError);
                return;
            default:
                ((MediationNativeListener) listenerObject).onAdFailedToLoad((AbstractAdViewAdapter) targetObject, loadAdError);
                return;
        }
    }

    public final void onAdImpression() {
        switch (this.kind) {
            case 1:
                ((MediationNativeListener) this.listener).onAdImpression((AbstractAdViewAdapter) this.target);
                return;
            default:
                super.onAdImpression();
                return;
        }
    }

    /**
     * For kind 1 this does nothing: the mediation listener learns of a loaded native ad only
     * through zza, which supplies the ad itself.
     */
    public final void onAdLoaded() {
        switch (this.kind) {
            case 0:
                super.onAdLoaded();
                ((AdCallback) this.target).onAdLoaded();
                return;
            default:
                return;
        }
    }

    public final void onAdOpened() {
        switch (this.kind) {
            case 1:
                ((MediationNativeListener) this.listener).onAdOpened((AbstractAdViewAdapter) this.target);
                return;
            default:
                super.onAdOpened();
                return;
        }
    }

    public AdmobListenerAdapter(AbstractAdViewAdapter abstractAdViewAdapter, MediationNativeListener mediationNativeListener) {
        this.kind = 1;
        this.target = abstractAdViewAdapter;
        this.listener = mediationNativeListener;
    }

    /**
     * Wraps the ad in a new com.google.ads.mediation.a_2 object on each call and passes it on with
     * the adapter; the casts assume the kind 1 constructor, and a kind 0 instance would throw
     * ClassCastException here.
     */
    public final void zza(UnifiedNativeAd unifiedNativeAd) {
        com.google.ads.mediation.a_2 mapper = new com.google.ads.mediation.a_2(unifiedNativeAd);
        ((MediationNativeListener) this.listener).onAdLoaded((AbstractAdViewAdapter) this.target, mapper);
    }

    /**
     * Passes the custom ad and string unchanged to the listener's zze along with the adapter, with
     * the same kind 1 cast assumption as zza and zzc.
     */
    public final void zzb(zzbfy customAd, String str) {
        ((MediationNativeListener) this.listener).zze((AbstractAdViewAdapter) this.target, customAd, str);
    }

    public final void zzc(zzbfy customAd) {
        ((MediationNativeListener) this.listener).zzd((AbstractAdViewAdapter) this.target, customAd);
    }
}

/*
 * Logs revenue for a loaded app-open ad. When the Mobile Ads SDK reports a paid event, the
 * listener forwards the AdValue, the ad unit id, the mediation adapter class name and the APP_OPEN
 * type to GamLogEventManager. It uses the application context of the AppOpenManager held by the
 * owner.
 */
package com.ads.gam.admob;

import com.ads.gam.event.GamLogEventManager;
import com.ads.gam.funtion.AdType;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenPaidListener implements OnPaidEventListener {
    public final int variant;
    public final  AppOpenContextHolder owner;
    public final  AppOpenAd ad;

    public AppOpenPaidListener(AppOpenContextHolder appOpenContextHolder, AppOpenAd appOpenAd, int i) {
        this.variant = i;
        this.owner = appOpenContextHolder;
        this.ad = appOpenAd;
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        int i = this.variant;
        AppOpenAd appOpenAd = this.ad;
        AppOpenContextHolder appOpenContextHolder = this.owner;
        // Both variants make the identical logging call, so the variant value does not change
        // behaviour here.
        switch (i) {
            case 0:
                GamLogEventManager.logPaidAdImpression(appOpenContextHolder.appOpenManager.myApplication.getApplicationContext(), adValue, appOpenAd.getAdUnitId(), appOpenAd.getResponseInfo().getMediationAdapterClassName(), AdType.APP_OPEN);
                return;
            default:
                GamLogEventManager.logPaidAdImpression(appOpenContextHolder.appOpenManager.myApplication.getApplicationContext(), adValue, appOpenAd.getAdUnitId(), appOpenAd.getResponseInfo().getMediationAdapterClassName(), AdType.APP_OPEN);
                return;
        }
    }
}

/*
 * Routes paid-event revenue reports from the Mobile Ads SDK to one of three static Admob handlers,
 * picked by the variant fixed at construction, passing along the Admob instance and the reported
 * AdValue.
 */
package com.ads.gam.admob;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class AdmobPaidListener implements OnPaidEventListener {
    public final int variant;
    public final  Admob admob;

    public AdmobPaidListener(Admob admob, int i) {
        this.variant = i;
        this.admob = admob;
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        int i = this.variant;
        Admob admob = this.admob;
        // Only 0 and 1 have their own handlers; any other value goes to onPaidEventDefault.
        switch (i) {
            case 0:
                Admob.onPaidEventPrimary(admob, adValue);
                return;
            case 1:
                Admob.onPaidEventSecondary(admob, adValue);
                return;
            default:
                Admob.onPaidEventDefault(admob, adValue);
                return;
        }
    }
}

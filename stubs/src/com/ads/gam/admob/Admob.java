// Stand-in for com.ads.gam.admob.Admob of the com.ads.gam ad SDK wrapper (not served): its global switches.
// It only holds them; the stand-in SDK never shows an ad.
package com.ads.gam.admob;

public class Admob {
    private static Admob instance;
    private boolean disableAdResumeWhenClickAds;
    private boolean openActivityAfterShowInterAds;

    public static synchronized Admob getInstance() {
        if (instance == null) {
            instance = new Admob();
        }
        return instance;
    }

    public void setDisableAdResumeWhenClickAds(boolean disable) {
        this.disableAdResumeWhenClickAds = disable;
    }

    public void setOpenActivityAfterShowInterAds(boolean open) {
        this.openActivityAfterShowInterAds = open;
    }
}

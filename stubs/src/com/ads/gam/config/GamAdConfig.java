// Stand-in for com.ads.gam.config.GamAdConfig of the com.ads.gam ad SDK wrapper (not served): the settings the
// application hands to GamAd.init. It only holds them; the stand-in SDK never serves an ad.
package com.ads.gam.config;

import android.app.Application;

public class GamAdConfig {
    private final Application application;
    private final String environment;
    private AdjustConfig adjustConfig;
    private String facebookClientToken;
    private String adjustTokenTiktok;
    private String idAdResume;
    private int intervalInterstitialAd;

    public GamAdConfig(Application application, String environment) {
        this.application = application;
        this.environment = environment;
    }

    public void setAdjustConfig(AdjustConfig adjustConfig) {
        this.adjustConfig = adjustConfig;
    }

    public void setFacebookClientToken(String facebookClientToken) {
        this.facebookClientToken = facebookClientToken;
    }

    public void setAdjustTokenTiktok(String adjustTokenTiktok) {
        this.adjustTokenTiktok = adjustTokenTiktok;
    }

    public void setIdAdResume(String idAdResume) {
        this.idAdResume = idAdResume;
    }

    /** Seconds that must pass between two interstitials. */
    public void setIntervalInterstitialAd(int intervalInterstitialAd) {
        this.intervalInterstitialAd = intervalInterstitialAd;
    }
}

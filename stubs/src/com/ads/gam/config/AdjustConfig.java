// Stand-in for com.ads.gam.config.AdjustConfig of the com.ads.gam ad SDK wrapper (not served): the Adjust
// attribution settings handed to GamAdConfig. It only holds them; nothing is sent anywhere.
package com.ads.gam.config;

public class AdjustConfig {
    private final boolean enabled;
    private final String adjustToken;

    public AdjustConfig(boolean enabled, String adjustToken) {
        this.enabled = enabled;
        this.adjustToken = adjustToken;
    }
}

// Stand-in for com.ads.gam.billing.AppPurchase of the com.ads.gam ad SDK wrapper (not served): the in-app
// purchase state. There is no billing service here, so the app is never purchased.
package com.ads.gam.billing;

public class AppPurchase {
    private static AppPurchase instance;

    public static synchronized AppPurchase getInstance() {
        if (instance == null) {
            instance = new AppPurchase();
        }
        return instance;
    }

    public boolean isPurchased() {
        return false;
    }
}

/*
 * Posts one of two follow-up actions on the AppOpenManager reached through an AppOpenHolder:
 * showing an app-open ad if available, or running its dismissal handling.
 */
package com.ads.gam.admob;

public final class AppOpenDismissRunnable implements Runnable {
    public final int variant;
    public final  AppOpenHolder holder;

    public AppOpenDismissRunnable(AppOpenHolder appOpenHolder, int i) {
        this.variant = i;
        this.holder = appOpenHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.variant;
        AppOpenHolder appOpenHolder = this.holder;
        // Variant 0 requests a show with argument true; any other value invokes the manager's
        // dismissal callback directly, as if the SDK had reported it.
        switch (i) {
            case 0:
                appOpenHolder.appOpenManager.showAdIfAvailable(true);
                return;
            default:
                appOpenHolder.appOpenManager.fullScreenContentCallback.onAdDismissedFullScreenContent();
                return;
        }
    }
}

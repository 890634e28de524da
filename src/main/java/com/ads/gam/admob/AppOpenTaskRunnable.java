/*
 * Lets an AppOpenManager step run as a Runnable. Variant 0 calls runAppOpenTask and any other
 * value calls runAppOpenFallbackTask, with the captured manager as the only argument.
 */
package com.ads.gam.admob;

public final class AppOpenTaskRunnable implements Runnable {
    public final int variant;
    public final  AppOpenManager manager;

    public AppOpenTaskRunnable(AppOpenManager appOpenManager, int i) {
        this.variant = i;
        this.manager = appOpenManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.variant;
        AppOpenManager appOpenManager = this.manager;
        switch (i) {
            case 0:
                AppOpenManager.runAppOpenTask(appOpenManager);
                return;
            default:
                AppOpenManager.runAppOpenFallbackTask(appOpenManager);
                return;
        }
    }
}

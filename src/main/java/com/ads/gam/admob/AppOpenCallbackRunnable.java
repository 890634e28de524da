/*
 * Runs one of two static AppOpenManager callback tasks for a stored AdCallback, so that work can
 * be posted as a Runnable.
 */
package com.ads.gam.admob;

import com.ads.gam.funtion.AdCallback;

public final class AppOpenCallbackRunnable implements Runnable {
    public final int variant;
    public final  AdCallback callback;

    public AppOpenCallbackRunnable(AdCallback adCallback, int i) {
        this.variant = i;
        this.callback = adCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.variant;
        AdCallback adCallback = this.callback;
        // Variant 0 calls runCallbackTask; any other value calls runDefaultCallbackTask.
        switch (i) {
            case 0:
                AppOpenManager.runCallbackTask(adCallback);
                return;
            default:
                AppOpenManager.runDefaultCallbackTask(adCallback);
                return;
        }
    }
}

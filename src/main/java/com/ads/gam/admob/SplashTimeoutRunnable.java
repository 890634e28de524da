/*
 * Acts as the timeout task for the app-open splash loads, with kind choosing how strict it is.
 * Kinds 0 and 1 report a null failure and move on with no checks. Kind 2 moves on unless the flow
 * has already advanced. Other kinds also stand down while splashAdOpen or splashAdInter holds an
 * ad. The guarded kinds set isAppOpenShowed before onNextAction, the same flag AppOpenSplashTimer
 * and the load callbacks check.
 */
package com.ads.gam.admob;

import com.ads.gam.funtion.AdCallback;

public final class SplashTimeoutRunnable implements Runnable {
    public final int kind;
    public final AppOpenManager manager;
    public final AdCallback callback;

    public SplashTimeoutRunnable(AppOpenManager manager, AdCallback callback, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // Kinds 0 and 1 call the callback without a check, so they need a non-null
                // callback.
                callback.onAdFailedToLoad(null);
                callback.onNextAction();
                break;
            }
            case 1: {
                callback.onAdFailedToLoad(null);
                callback.onNextAction();
                break;
            }
            case 2: {
                if (callback == null) break;
                if (manager.isAppOpenShowed) break;
                manager.isAppOpenShowed = true;
                callback.onNextAction();
                break;
            }
            default: {
                if (callback == null) break;
                if (manager.isAppOpenShowed) break;
                // A loaded ad in either field makes this timeout leave the flag unset and the
                // caller untouched.
                if (manager.splashAdOpen != null) break;
                if (manager.splashAdInter != null) break;
                manager.isAppOpenShowed = true;
                callback.onNextAction();
                break;
            }
        }
    }
}

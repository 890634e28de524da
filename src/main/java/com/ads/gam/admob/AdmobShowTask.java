/*
 * Runs one deferred dismissal of a splash loading screen on Admob, chosen by the step given at
 * construction. Steps 0 to 4 pick the general, High1, High2, High3 or Normal variant. Any other
 * value dismisses the priority loading screen. No callback is involved.
 */
package com.ads.gam.admob;

import androidx.appcompat.app.AppCompatActivity;

public final class AdmobShowTask implements Runnable {
    public AdmobShowTask(Admob admob, AppCompatActivity activity, int step) {
        this.step = step;
        this.admob = admob;
        this.activity = activity;
    }

    public final int step;
    public final Admob admob;
    public final AppCompatActivity activity;

    @Override
    public void run() {
        switch (step) {
            case 0: {
                Admob.dismissSplashLoading(admob, activity);

                break;
            }
            case 1: {
                Admob.dismissSplashLoadingHigh1(admob, activity);
                break;
            }
            case 2: {
                Admob.dismissSplashLoadingHigh2(admob, activity);
                break;
            }
            case 3: {
                Admob.dismissSplashLoadingHigh3(admob, activity);
                break;
            }
            case 4: {
                Admob.dismissSplashLoadingNormal(admob, activity);
                break;
            }
            default: {
                Admob.dismissSplashLoadingPriority(admob, activity);
                break;
            }
        }
    }


}

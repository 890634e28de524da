/*
 * Runs one deferred Admob splash or interstitial step chosen by an integer. Steps 0 to 5 call the
 * matching static show-after-delay method for the general, High1, High2, High3, Normal and
 * priority splash. Any other value, negative or above 5, falls through to
 * showInterstitialAfterDelay. The Admob instance, activity and callback are fixed at construction
 * and passed unchanged when run() is invoked.
 */
package com.ads.gam.admob;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.gam.funtion.AdCallback;

public final class AdmobLoadTask implements Runnable {
    public final int step;
    public final AdCallback callback;
    public final AppCompatActivity activity;
    public final Admob admob;

    public AdmobLoadTask(int step, AppCompatActivity activity, Admob admob, AdCallback callback) {
        this.step = step;
        this.admob = admob;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        switch (step) {
            case 0: {
                Admob.showSplashAfterDelay(admob, activity, callback);
                break;
            }

            case 1: {
                Admob.showSplashHigh1AfterDelay(admob, activity, callback);
                break;
            }
            case 2: {
                Admob.showSplashHigh2AfterDelay(admob, activity, callback);
                break;
            }
            case 3: {
                Admob.showSplashHigh3AfterDelay(admob, activity, callback);
                break;
            }
            case 4: {
                Admob.showSplashNormalAfterDelay(admob, activity, callback);
                break;
            }
            case 5: {
                Admob.showSplashPriorityAfterDelay(admob, activity, callback);
                break;
            }
            default: {
                Admob.showInterstitialAfterDelay(admob, activity, callback);
                break;
            }
        }
    }
}

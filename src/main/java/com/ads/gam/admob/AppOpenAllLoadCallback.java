/*
 * Handles the load result of the app-open ad that the splash flow tracks as "All", working with
 * the manager's statusHigh and the shared isAppOpenShowed flag. On failure it sets statusAll to 2.
 * When statusHigh is 2 or 4, it then moves the caller on and cancels the pending showAllRunnable.
 * On success it cancels that runnable, stores the ad in splashAdAll and sets statusAll to 1. Under
 * the same statusHigh condition it shows the ad at once. isAppOpenShowed is the guard shared with
 * AppOpenSplashTimer, so this class and the timer do not both call onNextAction.
 */
package com.ads.gam.admob;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;

import com.ads.gam.funtion.AdCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAllLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final int splashMode;
    public final Activity activity;
    public final AppOpenManager mAppOpenManager;
    public final AdCallback callback;
    public final Handler handler;
    public final Runnable showAllRunnable;
    public final Class splashClass;
    public final String adUnitId;

    public AppOpenAllLoadCallback(int splashMode, Activity activity, Handler handler, AppOpenManager manager,
                           AdCallback callback, Class splashClass, AppOpenCallbackRunnable showAllRunnable, String adUnitId) {
        super();
        this.mAppOpenManager = manager;
        this.callback = callback;
        this.handler = handler;
        this.showAllRunnable = showAllRunnable;
        this.splashClass = splashClass;
        this.adUnitId = adUnitId;
        this.splashMode = splashMode;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // Set before the statusHigh check, so the timer's kind 0 finish sees a value other than 1
        // and may still advance the flow.
        mAppOpenManager.statusAll = 2;
        if (mAppOpenManager.statusHigh == 2 || mAppOpenManager.statusHigh == 4) {
            Log.d("AppOpenSplash", "onAdFailedToLoad: All");
            if (callback != null && !mAppOpenManager.isAppOpenShowed) {
                // Set first, so the splash timer's finish does not advance a second time.
                mAppOpenManager.isAppOpenShowed = true;
                callback.onNextAction();
            }
            // The runnable is removed only inside the statusHigh 2-or-4 branch; for any other
            // statusHigh it stays queued on the handler.
            handler.removeCallbacks(showAllRunnable);
        }

    }

    @Override
    public final void onAdLoaded(@NonNull AppOpenAd openAd) {
        super.onAdLoaded(openAd);
        // Removed first, so the queued show runnable cannot also fire once this ad has arrived.
        handler.removeCallbacks(showAllRunnable);
        if (callback != null) {
            callback.onAdLoadedAll();
        }
        openAd.setOnPaidEventListener(new androidx.fragment.app.e_2(this, openAd, 10));
        mAppOpenManager.splashAdAll = openAd;
        mAppOpenManager.statusAll = 1;
        // Shows at once only if nothing has advanced the flow yet and statusHigh is 2 or 4;
        // otherwise the ad just waits in splashAdAll.
        if (!mAppOpenManager.isAppOpenShowed && (mAppOpenManager.statusHigh == 2 || mAppOpenManager.statusHigh == 4)) {

            // Registers the splash class, unit id and mode on the singleton from getInstance(),
            // not on mAppOpenManager, before show() is called.
            AppOpenManager.getInstance().setSplashActivity(splashClass, adUnitId, splashMode);

            mAppOpenManager.splashAdAll.show(activity);
            Log.d("AppOpenSplash", "show All");
        }
        // Set on every load, whether or not the ad was shown above, so a later show of splashAdAll
        // still reports through the wrapper built with kind 1.
        mAppOpenManager.splashAdAll.setFullScreenContentCallback(new FullScreenCallbackWrapper(this, 1));
    }
}

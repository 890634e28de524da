/*
 * Tries a list of app-open ad unit ids one after another. Each failure drops the head of the list
 * and asks the manager to load with what remains. The first success stores the ad in the manager's
 * splashAd. The list is changed in place and handed back to the manager, so callers must not reuse
 * it expecting its first contents.
 */
package com.ads.gam.admob;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ads.gam.funtion.AdCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.List;

public final class AppOpenFloorLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final Context context;
    public final AppOpenManager manager;
    public final boolean showOnLoad;
    public final AdCallback callback;
    public final List floorIds;

    public AppOpenFloorLoadCallback(AppOpenManager manager, List floorIds,
                             AdCallback callback, Context context, boolean showOnLoad) {
        super();
        this.manager = manager;
        this.floorIds = floorIds;
        this.callback = callback;
        this.context = context;
        this.showOnLoad = showOnLoad;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // The failed id must be at index 0 and the list must be non-empty. For example, with [a,
        // b, c], failure of a leaves [b, c] and b is loaded next.
        floorIds.remove(0);
        if (floorIds.size() == 0) {
            // After the last id fails, the caller gets a failure with a null error and then
            // onNextAction.
            callback.onAdFailedToLoad(null);
            callback.onNextAction();
        } else {
            this.manager.loadOpenAppAdSplashFloor(context, floorIds, showOnLoad, callback);
        }
    }

    @Override
    public final void onAdLoaded(@NonNull AppOpenAd openAd) {
        super.onAdLoaded(openAd);
        this.manager.splashAd = openAd;
        this.manager.splashAd.setOnPaidEventListener(new androidx.fragment.app.e_2(this, openAd, 12));
        // showOnLoad chooses between showing now through the manager and only signalling
        // onAdSplashReady, which leaves the show to the caller.
        if (showOnLoad) {
            AppOpenManager appOpenManager = this.manager;
            appOpenManager.showAppOpenSplash(context, callback);
        } else {
            callback.onAdSplashReady();
        }
    }
}

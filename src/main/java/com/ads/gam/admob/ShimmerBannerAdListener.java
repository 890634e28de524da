/*
 * Listens to events of an ad that loads behind a shimmer placeholder. Clicks go to an optional
 * AdCallback and to the click log, and a load failure hides the placeholder and the container. The
 * kind field picks a switch branch, but both branches of each method run the same steps, so kind 0
 * and any other value behave alike.
 */
package com.ads.gam.admob;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.ads.gam.event.GamLogEventManager;
import com.ads.gam.funtion.AdCallback;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class ShimmerBannerAdListener extends AdListener {
    public final int kind;
    public final ShimmerFrameLayout shimmerFrameLayout;
    public final FrameLayout adContainer;
    public final Admob admob;
    public final AdCallback callback;
    public final Context context;
    public final String adUnitId;

    public ShimmerBannerAdListener(Admob admob, ShimmerFrameLayout shimmerFrameLayout,
                                   FrameLayout frameLayout, AdCallback callback, Context context,
                                   String adUnitId, int kind) {
        super();
        this.kind = kind;
        this.admob = admob;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.adContainer = frameLayout;
        this.callback = callback;
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdClicked() {
        switch (kind) {
            case 0: {
                super.onAdClicked();
                // Resume suppression on the AppOpenManager singleton runs before the callback and
                // the log, and only when the Admob flag is set.
                if (admob.disableAdResumeWhenClickAds)
                    AppOpenManager.getInstance().disableAdResumeByClickAction();
                // The callback may be null; that only skips the notification, and the click is
                // still logged.
                if (callback != null)
                    callback.onAdClicked();
                GamLogEventManager.logClickAdsEvent(context, adUnitId);
                break;
            }
            default: {
                super.onAdClicked();
                if (admob.disableAdResumeWhenClickAds)
                    AppOpenManager.getInstance().disableAdResumeByClickAction();
                if (callback != null)
                    callback.onAdClicked();
                GamLogEventManager.logClickAdsEvent(context, adUnitId);
                break;
            }
        }
    }

    @Override
    public void onAdFailedToLoad(@androidx.annotation.NonNull LoadAdError loadAdError) {
        switch (kind) {
            case 0: {
                // The load error is not passed to the callback; the effect here is that the
                // shimmer stops and both views are removed from the layout.
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
                break;
            }
            default: {
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
                break;
            }
        }
    }
}

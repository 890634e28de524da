/*
 * Listens to events of an ad loaded behind a shimmer placeholder. A click can suspend the app-open
 * resume ad and is always logged against the ad unit id. A load failure stops the shimmer and
 * hides both it and the ad container; no callback is told.
 */
package com.ads.gam.admob;

import android.content.Context;
import android.widget.FrameLayout;

import com.ads.gam.event.GamLogEventManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class ShimmerAdClickListener extends AdListener {
    public final ShimmerFrameLayout shimmerFrameLayout;
    public final FrameLayout adContainer;
    public final Admob admob;
    public final Context context;
    public final String adUnitId;

    public ShimmerAdClickListener(Admob admob, ShimmerFrameLayout shimmerFrameLayout,
                           FrameLayout frameLayout,
                           Context context,
                           String adUnitId) {
        super();
        this.admob = admob;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.adContainer = frameLayout;
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        // The singleton's resume ads are disabled only when this Admob instance has
        // disableAdResumeWhenClickAds set; the click is logged in either case.
        if (admob.disableAdResumeWhenClickAds)
            AppOpenManager.getInstance().disableAdResumeByClickAction();
        GamLogEventManager.logClickAdsEvent(context, adUnitId);
    }

    @Override
    public void onAdFailedToLoad(@androidx.annotation.NonNull LoadAdError loadAdError) {
        this.shimmerFrameLayout.stopShimmer();
        // 8 is the value of View.GONE, so both views leave the layout instead of only turning
        // invisible.
        this.shimmerFrameLayout.setVisibility(8);
        this.adContainer.setVisibility(8);
    }

}

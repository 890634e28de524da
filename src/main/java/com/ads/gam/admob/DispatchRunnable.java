/*
 * Packs one of several deferred calls into a single Runnable. A numeric kind picks the target
 * static method, and up to four untyped slots carry its arguments, so one class can be posted to a
 * handler or executor for many unrelated ad-SDK callbacks. The general constructor takes the kind
 * and the slots in order. The two typed constructors fix the kind and put each argument in the
 * slot that run() later casts it from. Nothing is computed here: run() reads the fields, casts
 * them and forwards them, so each slot's runtime type must match its case's cast or a
 * ClassCastException is thrown when the task runs.
 */
package com.ads.gam.admob;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ads.gam.funtion.AdCallback;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.b5_2;
import com.applovin.impl.bc;
import com.applovin.impl.ob;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.sdk.AppLovinAd;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter;
import com.ironsource.io_2;
import com.ironsource.jo;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.po;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.downloader.Downloader;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;
import com.vungle.ads.internal.load.MraidJsLoader;
import com.vungle.ads.internal.util.PathProvider;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(). Kinds 0 through 12 have their own cases, and any other value,
     * including a negative one, falls to the default branch.
     */
    public final int kind;
    /**
     * The four slots are typed as Object so the same fields serve every kind; what each one holds
     * depends entirely on kind and on the casts in run().
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Stores the slots in argument order with no checks, so the caller must pair the kind with
     * arguments of the types that its case casts to.
     */
    public DispatchRunnable(int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        // Copies the fields to locals before the switch; each case then casts them, passes them
        // straight to one static method and returns.
        int kind = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                Admob.runWithInterstitial((Admob) first, (Context) second, (AdCallback) third, (InterstitialAd) fourth);
                return;
            case 1:
                b5_2.d((b5_2) first, (com.applovin.impl.adview.a_2) second, (Activity) third, (String) fourth);
                return;
            case 2:
                bc.s((AppLovinAdViewEventListener) first, (AppLovinAd) second, (AppLovinAdView) third, (AppLovinAdViewDisplayErrorCode) fourth);
                return;
            case 3:
                // Slot order differs from argument order here: the observer from fourth is passed
                // before the view group from third, matching how the typed kind-3 constructor
                // fills the slots.
                ob.h((ob) first, (Context) second, (AppLovinFullscreenAdViewObserver) fourth, (ViewGroup) third);
                return;
            case 4:
                com.applovin.impl.sdk.o_2.a((com.applovin.impl.sdk.o_2) first, (com.applovin.impl.sdk.o_2.b_2) second, third, (Map) fourth);
                return;
            case 5:
                ImageViewUtils.g((com.applovin.impl.sdk.k) first, (String) second, (ImageView) third, (Uri) fourth);
                return;
            case 6:
                com.applovin.impl.v_2.a((com.applovin.impl.v_2) first, (com.applovin.impl.v_2.b_2) second, (String) third, (String) fourth);
                return;
            case 7:
                ViewOnClickListener.a((JSONObject) first, (String) second, (ViewOnClickListener) third, (String) fourth);
                return;
            case 8:
                DefaultScheduler.a((DefaultScheduler) first, (TransportContext) second, (TransportScheduleCallback) third, (EventInternal) fourth);
                return;
            case 9:
                IronSourceNativeAdAdapter.a((IronSourceNativeAdAdapter) first, (JSONObject) second, (NativeAdSmashListener) third, (String) fourth);
                return;
            case 10:
                LevelPlayNativeAd.f((LevelPlayNativeAd) first, (AdapterNativeAdData) second, (AdapterNativeAdViewBinder) third, (AdInfo) fourth);
                return;
            case 11:
                // The context in second is passed first and the owner in first is passed second,
                // mirroring how the typed kind-11 constructor below fills the slots.
                po.k((Context) second, (io_2) first, (jo) third, (Context) fourth);
                return;
            case 12:
                BaseAdLoader$assetDownloadListener$1.a((File) first, (BaseAdLoader$assetDownloadListener$1) second, (DownloadRequest) third, (BaseAdLoader) fourth);
                return;
            // Handles every kind without its own case, not only 13. The slots must then hold the
            // listener, path provider, downloader and executor, in that order.
            default:
                MraidJsLoader.a((MraidJsLoader.DownloadResultListener) first, (PathProvider) second, (Downloader) third, (VungleThreadPoolExecutor) fourth);
                return;
        }
    }

    /**
     * Fixes kind 11 and stores the context in second and the owner in first, so run() can hand
     * them to po.k in its parameter order.
     */
    public DispatchRunnable(Context context, io_2 owner, jo task, Context otherContext) {
        this.kind = 11;
        this.second = context;
        this.first = owner;
        this.third = task;
        this.fourth = otherContext;
    }

    /**
     * Fixes kind 3 and stores the view group in third and the observer in fourth; run() swaps them
     * back when calling ob.h.
     */
    public DispatchRunnable(ob controller, Context context, AppLovinFullscreenAdViewObserver appLovinFullscreenAdViewObserver, ViewGroup viewGroup) {
        this.kind = 3;
        this.first = controller;
        this.third = viewGroup;
        this.second = context;
        this.fourth = appLovinFullscreenAdViewObserver;
    }
}

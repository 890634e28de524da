/*
 * Defers an Admob load step so it can be posted as a Runnable. The constructor captures the Admob
 * instance, a boolean, a Context and a callback, and run passes all four to one of two static
 * Admob methods, chosen by the variant.
 */
package com.ads.gam.admob;

import android.content.Context;

import com.ads.gam.funtion.AdCallback;

public final class AdLoadRunnable implements Runnable {
    public final int variant;
    public final  Admob admob;
    public final boolean flag;
    public final  Context context;
    public final  AdCallback callback;

    public AdLoadRunnable(Admob admob, boolean z, Context context, AdCallback adCallback, int i) {
        this.variant = i;
        this.admob = admob;
        this.flag = z;
        this.context = context;
        this.callback = adCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.variant;
        boolean z = this.flag;
        Admob admob = this.admob;
        AdCallback adCallback = this.callback;
        Context context = this.context;
        // Variant 0 selects runLoadTask; every other value, negatives included, falls through to
        // runFallbackLoadTask with the same arguments.
        switch (i) {
            case 0:
                Admob.runLoadTask(admob, context, z, adCallback);
                return;
            default:
                Admob.runFallbackLoadTask(admob, context, z, adCallback);
                return;
        }
    }
}

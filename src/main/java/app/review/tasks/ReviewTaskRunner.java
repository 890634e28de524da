/*
 * Carries out one of two deferred actions through zza, with the constructor choosing which one.
 * The d_2 and IBinder constructor sets kind 1. It wraps the binder with zze.zzb, stores the result
 * on the zzt in the d_2's c field, and then drains that zzt's queued Runnables. The other
 * constructor sets kind 0 and only forwards a task to zzt.zzm.
 */
package app.review.tasks;

import android.os.IBinder;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.appupdate.internal.d_2;
import com.google.android.play.core.review.internal.zze;
import com.google.android.play.core.review.internal.zzj;
import com.google.android.play.core.review.internal.zzt;

import java.util.Iterator;

public final class ReviewTaskRunner
        extends zzj {

    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Kind 1: target is the d_2 whose c field holds the zzt, and argument is the binder to attach.
     */
    public ReviewTaskRunner(d_2 service, IBinder binder) {
        super();
        kind = 1;
        target = service;
        argument = binder;
    }

    /**
     * Kind 0: the completion source goes to the zzj superclass, and the task is handed to zzm
     * later.
     */
    public ReviewTaskRunner(zzt runner, TaskCompletionSource taskCompletionSource, zzj task) {
        super(taskCompletionSource);
        kind = 0;
        target = runner;
        argument = task;
    }

    @Override
    public final void zza() {
        int mode = kind;
        final Object item = argument;
        Object owner = target;
        switch (mode) {
            default:
                // Service connected: attach the binder and run the pending tasks.
                d_2 service = (d_2) owner;
                zzt.zzk((zzt) service.c, zze.zzb((IBinder) item));
                Object client = service.c;
                zzt.zzn((zzt) client);
                zzt.zzj((zzt) client, false);
                // Each queued Runnable runs in list order on the calling thread; if one throws,
                // the rest are skipped and the clear below is not reached.
                Iterator it = zzt.zzg((zzt) client).iterator();
                while (it.hasNext()) {
                    ((Runnable) it.next()).run();
                }
                // Clearing after the loop stops a later drain from running the same Runnables
                // twice.
                zzt.zzg((zzt) client).clear();
                return;
            case 0:
                // Kind 0 does no work of its own beyond handing the stored task to the runner.
                zzt.zzm((zzt) owner, (zzj) item);
                return;
        }
    }
}

/*
 * Runs one of two cleanup steps, chosen by the kind given at construction, on an owner object cast
 * to the type that step expects. Kind 0 treats the owner as a zzt. If zzt.zzd returns non-null, it
 * logs "Unbind from service.", calls unbindService and passes false or null to zzj, zzk and zzi.
 * Any other kind resets the zzt held in a d_2's c field.
 */
package app.review.tasks;

import com.google.android.play.core.appupdate.internal.d_2;
import com.google.android.play.core.review.internal.zzj;
import com.google.android.play.core.review.internal.zzt;

public final class ReviewServiceUnbinder
        extends zzj {

    /**
     * 0 selects the zzt branch; any other value selects the d_2 branch.
     */
    public final int kind;
    public final Object owner;

    public ReviewServiceUnbinder(Object obj, int i) {
        kind = i;
        owner = obj;
        super();
    }

    @Override
    public final void zza() {
        switch (kind) {
            case 0:
                zzt client = (zzt)owner;
                if (zzt.zzd(client) != null) {
                    zzt.zzf(client).zzd("Unbind from service.");
                    zzt.zza(client).unbindService(zzt.zzb(client));
                    zzt.zzj(client, false);
                    zzt.zzk(client, null);
                    zzt.zzi(client, null);
                }
                // Runs whether or not the unbind block ran, so zzl is reached even when zzd gives
                // null.
                zzt.zzl(client);
                return;
            default:
                d_2 connection = (d_2)owner;
                zzt.zzo((zzt) connection.c);
                zzt.zzk((zzt) connection.c, null);
                zzt.zzj((zzt) connection.c, false);
                return;
        }
    }
}

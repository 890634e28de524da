/*
 * Collects static one-line wrappers around Android job, broadcast, autofill and java.time calls,
 * so callers use a single entry point for each call.
 */
package util.compat;

import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.view.View;
import android.view.autofill.AutofillManager;

import java.time.format.DateTimeFormatter;

public abstract class AndroidCompat {

    public static void setStorageNotLowRequired(JobInfo.Builder b, boolean required) {
        b.setRequiresStorageNotLow(required);
    }

    public static void setBatteryNotLowRequired(JobInfo.Builder b, boolean required) {
        b.setRequiresBatteryNotLow(required);
    }

    public static void registerExportedReceiver(Context ctx, BroadcastReceiver r, IntentFilter f) {
        // RECEIVER_EXPORTED lets broadcasts from other apps reach this receiver.
        ctx.registerReceiver(r, f, Context.RECEIVER_EXPORTED);
    }

    public static DateTimeFormatter createIsoFormatter() {
        // Z prints the offset without a colon, such as +0100, and the pattern has no fractional
        // seconds.
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    }

    public static void makeImportantForAutofill(View v) {
        v.setImportantForAutofill(1); // View.IMPORTANT_FOR_AUTOFILL_YES
    }
    
    public static AutofillManager.AutofillCallback asAutofillCallback(Object o) {
        // Throws ClassCastException when o is not an AutofillCallback; null passes through
        // unchanged.
        return (AutofillManager.AutofillCallback) o;
    }
}

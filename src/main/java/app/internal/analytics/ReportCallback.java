/*
 * Receives the result of a Graph API request and passes the response, with the list given at
 * construction, to one of two static handlers picked by kind. Kind 0 goes to ANRHandler; every
 * other value goes to CrashHandler's companion object.
 */
package app.internal.analytics;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashreport.CrashHandler;

import java.util.List;

public final class ReportCallback implements GraphRequest.Callback {

    public final int kind;
    public final List items;

    public ReportCallback(List list, int i) {
        this.kind = i;
        this.items = list;
    }

    public final void onCompleted(GraphResponse response) {
        int i = this.kind;
        List items = this.items;
        switch (i) {
            case 0:
                ANRHandler.a(items, response);
                return;
            default:
                CrashHandler.Companion crashHandler = CrashHandler.Companion;
                crashHandler.a(items, response);
                return;
        }
    }
}

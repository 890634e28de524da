/*
 * Static helpers that return new Android AdServices builders: one for a topics request and one for
 * web source parameters bound to a given URI.
 */
package adservices;

import android.adservices.measurement.WebSourceParams;
import android.adservices.topics.GetTopicsRequest;
import android.net.Uri;

public abstract class AdServicesBuilders {
    public static GetTopicsRequest.Builder newGetTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static WebSourceParams.Builder newWebSourceParamsBuilder(Uri uri) {
        return new WebSourceParams.Builder(uri);
    }

    public static void noop() {
    }
}

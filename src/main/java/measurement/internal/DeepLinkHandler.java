/*
 * Turns a deep link into a deep_link event carrying its uri, source and internal flag, logged
 * through the core under the given package name.
 */
package measurement.internal;

import android.net.Uri;
import android.os.Bundle;

/** Logs the deep links that open the app as events of the package. */
public final class DeepLinkHandler {
    private final MeasurementCore core;

    public DeepLinkHandler(MeasurementCore core) {
        this.core = core;
    }

    public static void handle(DeepLinkHandler handler, boolean isInternal, Uri uri, String sourceName, String packageName) {
        // A null uri logs nothing.
        if (uri == null) return;
        Bundle params = new Bundle();
        params.putString("uri", uri.toString());
        params.putString("source", sourceName);
        params.putBoolean("internal", isInternal);
        handler.core.logEvent(packageName, "deep_link", params);
    }
}

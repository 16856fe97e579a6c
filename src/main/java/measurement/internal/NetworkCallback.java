package measurement.internal;

import java.util.List;
import java.util.Map;

/** Told when an upload has completed, with its HTTP status, error, body and headers. */
public interface NetworkCallback {
    /**
     * Reports one finished upload, with the HTTP status, error and body delivered together.
     */
    void onUploadComplete(String id, int status, Throwable error, byte[] response, Map<String, List<String>> headers);
}

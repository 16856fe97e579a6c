/*
 * Forwards the status, error and response of an upload to the core's handleUploadResult. The
 * result is tagged with the app id captured at construction rather than the id argument.
 */
package measurement.internal;

import java.util.List;
import java.util.Map;

public final class UploadCallback implements NetworkCallback {
  public final String appId;
  public final MeasurementCore core;

  public UploadCallback(MeasurementCore core, String appId) {
    this.appId = appId;
    this.core = core;
  }

  @Override
  public final void onUploadComplete(String id, int status, Throwable error, byte[] response,
                                     Map<String, List<String>> headers) {
    // The first argument is always true from this callback, and the headers are not passed on.
    core.handleUploadResult(true, status, error, response, this.appId);
  }
}

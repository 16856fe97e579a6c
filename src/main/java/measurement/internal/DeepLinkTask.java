/*
 * Captures the arguments of one deep-link call so that DeepLinkHandler.handle can run later
 * through Runnable.run. Run passes the stored handler, flag, Uri, source name and package name to
 * it unchanged.
 */
package measurement.internal;

import android.net.Uri;

public final class DeepLinkTask implements Runnable {
  public final boolean isInternal;
  public final Uri uri;
  public final String sourceName;
  public final String packageName;
  public final DeepLinkHandler handler;

  public DeepLinkTask(DeepLinkHandler deepLinkHandler,
                      boolean isInternal, Uri uri, String sourceName, String packageName) {
    this.isInternal = isInternal;
    this.uri = uri;
    this.sourceName = sourceName;
    this.packageName = packageName;
    handler = deepLinkHandler;
  }

  @Override
  public final void run() {
    DeepLinkHandler.handle(handler, isInternal, uri, sourceName, packageName);
  }
}

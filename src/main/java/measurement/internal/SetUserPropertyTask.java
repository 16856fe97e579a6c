/*
 * Sends one user property to the bound measurement service and then disconnects. If no service is
 * available, it logs that the data is discarded and returns without disconnecting.
 */
package measurement.internal;

import com.google.android.gms.common.internal.Preconditions;

public final class SetUserPropertyTask implements Runnable {
  public final UserAttribute userAttribute;
  public final AppMetadata appInfo;
  public final boolean clearValue;
  public final AppMeasurementImpl service;

  public SetUserPropertyTask(AppMeasurementImpl service, AppMetadata appInfo,
                             boolean clearValue, UserAttribute userAttribute) {
    this.appInfo = appInfo;
    this.clearValue = clearValue;
    this.userAttribute = userAttribute;
    this.service = service;
  }

  @Override
  public final void run() {
    MeasurementService service1 = AppMeasurementImpl.getService(service);
    if (service1 == null) {
      service.getLogger().error().log("Discarding data. Failed to set user property");
      return;
    }
    Preconditions.checkNotNull(appInfo);
    // When clearValue is set, null is passed in place of userAttribute, so the stored attribute is
    // not sent.
    service.setUserPropertyInternal(service1, clearValue ? null : userAttribute, appInfo);
    AppMeasurementImpl.disconnect(service);
  }
}

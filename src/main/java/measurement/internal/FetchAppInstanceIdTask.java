/*
 * Fetches the app instance id from the measurement service and reports it to the callback. Without
 * storage consent, it clears the stored and cached id instead of asking the service. With consent,
 * it asks the bound service, stores a non-null result in both places and disconnects. The finally
 * block reports to the callback in every case. The value is null when consent is denied, when the
 * service is unavailable, when the call throws or when it returns null.
 */
package measurement.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.IBundleReceiver;

import com.google.android.gms.common.internal.Preconditions;

public final class FetchAppInstanceIdTask implements Runnable {
  public final AppMetadata appInfo;

  public final IBundleReceiver callback;

  public final AppMeasurementImpl service;

  public FetchAppInstanceIdTask(
      AppMeasurementImpl appMeasurementImpl, AppMetadata appMetadata, IBundleReceiver callback) {
    this.appInfo = appMetadata;
    this.callback = callback;
    this.service = appMeasurementImpl;
  }

  @Override // java.lang.Runnable
  public final void run() {
    String appInstanceId = null;
    try {
      if (!service.getConsentStorage().getConsent().isGranted()) {
        service
            .getLogger()
            .info()
            .log("Analytics storage consent denied; will not get app instance id");

        service.getAppInstanceManager().setAppInstanceId(null);
        service.getConsentStorage().appInstanceId.setCachedValue(null);
      } else {
        MeasurementService measurementService = AppMeasurementImpl.getService(service);
        if (measurementService == null) {
          service.getLogger().error().log("Failed to get app instance id");
        } else {
          Preconditions.checkNotNull(appInfo);

          appInstanceId = measurementService.getAppInstanceId(appInfo);
          if (appInstanceId != null) {
            service.getAppInstanceManager().setAppInstanceId(appInstanceId);
            service.getConsentStorage().appInstanceId.setCachedValue(appInstanceId);
          }
          // Disconnect runs only after a call that did not throw, because a RemoteException jumps
          // past this line to the catch.
          AppMeasurementImpl.disconnect(service);
        }
      }
    } catch (RemoteException e) {
      service.getLogger().error().log("Failed to get app instance id", e);
    } finally {
      service.getCallbackHelper().notifyResult(callback, appInstanceId);
    }
  }
}

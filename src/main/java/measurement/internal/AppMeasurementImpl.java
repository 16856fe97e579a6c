/*
 * Ties a measurement core to the service connection, the consent storage and the log, and
 * registers itself on the core in its constructor so the core can reach back to it. The connection
 * is set and cleared through connect, under this object's lock, and string answers go back to
 * callers through the inner helper as a bundle.
 */
package measurement.internal;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.IBundleReceiver;

/**
 * The app side of measurement: the connection to the measurement service, the consent storage, the
 * log, and the callbacks that get the answers.
 */
public final class AppMeasurementImpl {
    private final MeasurementCore core;
    private final PreferenceHelper consentStorage;
    private final Logger logger;
    private final CallbackHelper callbackHelper = new CallbackHelper();
    private MeasurementService service;

    public AppMeasurementImpl(MeasurementCore core, PreferenceHelper consentStorage, Logger logger) {
        this.core = core;
        this.consentStorage = consentStorage;
        this.logger = logger;
        // The core reads this back-reference to log upload failures, so the core has no logger
        // until an impl has been built for it.
        core.appMeasurement = this;
    }

    public static MeasurementService getService(AppMeasurementImpl impl) {
        return impl.service;
    }

    public synchronized void connect(MeasurementService service) {
        this.service = service;
    }

    /**
     * Disconnecting is connecting to null; getService then returns null until the next connect.
     */
    public static void disconnect(AppMeasurementImpl impl) {
        impl.connect(null);
    }

    public PreferenceHelper getConsentStorage() {
        return consentStorage;
    }

    public Logger getLogger() {
        return logger;
    }

    public MeasurementCore getAppInstanceManager() {
        return core;
    }

    public CallbackHelper getCallbackHelper() {
        return callbackHelper;
    }

    /**
     * The service is passed in rather than read from the field, and a RemoteException is logged,
     * not thrown.
     */
    public void setUserPropertyInternal(MeasurementService service, UserAttribute userAttribute, AppMetadata appInfo) {
        try {
            service.setUserProperty(userAttribute, appInfo);
        } catch (RemoteException e) {
            logger.error().log("Failed to send user property to the service", e);
        }
    }

    /** Hands a string answer to a result receiver, in a bundle under "r". */
    public final class CallbackHelper {
        public void notifyResult(IBundleReceiver callback, String value) {
            Bundle result = new Bundle();
            result.putString("r", value);
            try {
                callback.onResult(result);
            } catch (RemoteException e) {
                logger.error().log("Error returning string value to wrapper", e);
            }
        }
    }
}

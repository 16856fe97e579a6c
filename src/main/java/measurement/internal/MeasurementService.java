/*
 * Declares the calls a client makes on the measurement service across a binder, and every method
 * may throw RemoteException when the remote call fails. Most calls name the calling app with an
 * AppMetadata. computeEventBytes, getConditionalUserPropertiesFiltered, getUserPropertiesByOrigin,
 * logEventTimed and logSessionEvent take a plain appId string instead, and
 * deleteConditionalUserProperty takes neither. Events travel as EventParcel, user properties as
 * UserAttribute, and a trigger query returns TriggerEvent objects.
 */
package measurement.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/** The measurement service of Play services, as a binder interface (MeasurementServiceProxy, MeasurementServiceStub). */
public interface MeasurementService extends IInterface {
    void beginSession(AppMetadata appMetadata) throws RemoteException;

    void clearData(AppMetadata appMetadata) throws RemoteException;

    List<UserAttribute> getAllUserProperties(AppMetadata appMetadata, boolean includeInternal) throws RemoteException;

    byte[] computeEventBytes(EventParcel eventParcel, String appId) throws RemoteException;

    void deleteConditionalUserProperty(ConditionalUserProperty conditionalUserProperty) throws RemoteException;

    /**
     * The filtered variant below puts appId first and has no AppMetadata. The two take the same
     * String types in a different order, so swapped arguments still compile.
     */
    List<ConditionalUserProperty> getConditionalUserProperties(String origin, String propertyName, AppMetadata appMetadata) throws RemoteException;

    List<ConditionalUserProperty> getConditionalUserPropertiesFiltered(String appId, String origin, String propertyName) throws RemoteException;

    String getAppInstanceId(AppMetadata appMetadata) throws RemoteException;

    AppInstanceInfo getAppInstanceInfo(AppMetadata appMetadata) throws RemoteException;

    List<UserAttribute> getUserPropertiesByOrigin(String appId, String origin, String propertyName, boolean includeInternal) throws RemoteException;

    /**
     * AppMetadata comes last here, while getUserPropertiesByOrigin identifies the app by a leading
     * appId string instead.
     */
    List<UserAttribute> getUserProperties(String origin, String propertyName, boolean includeInternal, AppMetadata appMetadata) throws RemoteException;

    void logEvent(EventParcel eventParcel, AppMetadata appMetadata) throws RemoteException;

    void logEventTimed(long timestamp, String name, String origin, String appId) throws RemoteException;

    void logSessionEvent(EventParcel eventParcel, String appId, String origin) throws RemoteException;

    void onActivityStart(AppMetadata appMetadata) throws RemoteException;

    List<TriggerEvent> queryTriggerEvents(AppMetadata appMetadata, Bundle bundle) throws RemoteException;

    void registerConditionalUserProperty(ConditionalUserProperty conditionalUserProperty, AppMetadata appMetadata) throws RemoteException;

    void resetAppData(AppMetadata appMetadata) throws RemoteException;

    void setDefaultEventParameters(Bundle bundle, AppMetadata appMetadata) throws RemoteException;

    void setUserProperty(UserAttribute userAttribute, AppMetadata appMetadata) throws RemoteException;

    void unregisterListener(AppMetadata appMetadata) throws RemoteException;

    void uploadBatches(AppMetadata appMetadata) throws RemoteException;
}

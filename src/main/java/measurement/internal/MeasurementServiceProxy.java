/*
 * Client side of the measurement service binder interface. Each method packs its arguments into a
 * Parcel and sends it with a fixed transaction code; methods with results then read the reply. For
 * every code, the write order must match the read order in the MeasurementServiceStub case with
 * the same number, and the reply is read in the order that case writes it. List results are
 * decoded with the element type's CREATOR, which pairs with writeTypedList on the stub side.
 */
package measurement.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.location.BaseProxy;
import app.location.ParcelHelper;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends BaseProxy implements MeasurementService {
    public MeasurementServiceProxy(IBinder binder) {
        // This descriptor string is identical to the one MeasurementServiceStub passes to its base
        // class.
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override // measurement.internal.MeasurementService
    public final void beginSession(AppMetadata appMetadata) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeTypedObject(data, appMetadata);
        // Code 20 is handled by case 20 in the stub. Methods without a return value use transactOneway, which
        // sends no reply data back.
        transactOneway(20, data);
    }

    @Override // measurement.internal.MeasurementService
    public final void clearData(AppMetadata appMetadata) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeTypedObject(data, appMetadata);
        // Code 25 sends only the metadata and matches the stub case that calls clearData.
        transactOneway(25, data);
    }

    // Case 7 of the stub: the metadata, then the flag; the properties come back as a typed list.
    @Override // measurement.internal.MeasurementService
    public final List<UserAttribute> getAllUserProperties(AppMetadata appMetadata, boolean includeInternal) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeTypedObject(data, appMetadata);
        ParcelHelper.writeBoolean(data, includeInternal);
        // Case 7 writes writeNoException and then the list, so the reply is read only after this
        // call returns it.
        Parcel reply = transactAndReadReply(7, data);
        ArrayList result = reply.createTypedArrayList(UserAttribute.CREATOR);
        // The reply is recycled only after the list has been built from it, because a recycled
        // Parcel must not be read again.
        reply.recycle();
        return result;
    }

    @Override // measurement.internal.MeasurementService
    public final byte[] computeEventBytes(EventParcel eventParcel, String appId) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeTypedObject(data, eventParcel);
        data.writeString(appId);
        // Code 9 sends the event first and the app id second, the order case 9 reads them. The
        // reply holds the array written by writeByteArray, which createByteArray decodes.
        Parcel reply = transactAndReadReply(9, data);
        byte[] eventBytes = reply.createByteArray();
        reply.recycle();
        return eventBytes;
    }

    @Override // measurement.internal.MeasurementService
    public final void deleteConditionalUserProperty(ConditionalUserProperty conditionalUserProperty) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeTypedObject(data, conditionalUserProperty);
        // Code 13 carries only the property; unlike code 12, no app metadata is sent.
        transactOneway(13, data);
    }

    @Override // measurement.internal.MeasurementService
    public final List<ConditionalUserProperty> getConditionalUserProperties(String origin, String propertyName, AppMetadata appMetadata) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(origin);
        data.writeString(propertyName);
        ParcelHelper.writeTypedObject(data, appMetadata);
        // Code 16 writes both strings before the metadata, and case 16 reads origin, property name
        // and then metadata in that order.
        Parcel reply = transactAndReadReply(16, data);
        ArrayList result = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
        reply.recycle();
        return result;
    }

    @Override // measurement.internal.MeasurementService
    public final List<ConditionalUserProperty> getConditionalUserPropertiesFiltered(String appId, String origin, String propertyName) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(appId);
        data.writeString(origin);
        data.writeString(propertyName);
        // Code 17 identifies the app by a leading id string instead of by metadata; otherwise it
        // has the same list result as code 16.
        Parcel reply = transactAndReadReply(17, data);
        ArrayList result = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
        reply.recycle();
        return result;
    }

    @Override // measurement.internal.MeasurementService
    public final String getAppInstanceId(AppMetadata appMetadata) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeTypedObject(data, appMetadata);
        // Code 11 replies with a single string that case 11 writes with writeString, so a null id
        // comes back as null.
        Parcel reply = transactAndReadReply(11, data);
        String appInstanceId = reply.readString();
        reply.recycle();
        return appInstanceId;
    }

    @Override // measurement.internal.MeasurementService
    public final AppInstanceInfo getAppInstanceInfo(AppMetadata appMetadata) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeTypedObject(data, appMetadata);
        // Code 21 sends only the metadata, like code 11, but expects an object in reply rather
        // than a string.
        Parcel reply = transactAndReadReply(21, data);
        // Read with ParcelHelper.readTypedObject to mirror the ParcelHelper.writeReturnValue write in case 21, not with a typed list.
        AppInstanceInfo appInstanceInfo = ParcelHelper.readTypedObject(reply, AppInstanceInfo.CREATOR);
        reply.recycle();
        return appInstanceInfo;
    }

    @Override // measurement.internal.MeasurementService
    public final List<UserAttribute> getUserPropertiesByOrigin(String appId, String origin, String propertyName, boolean includeInternal) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(appId);
        data.writeString(origin);
        data.writeString(propertyName);
        ParcelHelper.writeBoolean(data, includeInternal);
        // Code 15 sends three strings with the flag last; case 15 reads the flag after the
        // property name.
        Parcel reply = transactAndReadReply(15, data);
        ArrayList result = reply.createTypedArrayList(UserAttribute.CREATOR);
        reply.recycle();
        return result;
    }

    @Override // measurement.internal.MeasurementService
    public final List<UserAttribute> getUserProperties(String origin, String propertyName, boolean includeInternal, AppMetadata appMetadata) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(origin);
        data.writeString(propertyName);
        // Here the flag sits between the strings and the metadata, matching case 14. Moving it
        // would make the stub decode the metadata from the wrong bytes.
        ParcelHelper.writeBoolean(data, includeInternal);
        ParcelHelper.writeTypedObject(data, appMetadata);
        Parcel reply = transactAndReadReply(14, data);
        ArrayList result = reply.createTypedArrayList(UserAttribute.CREATOR);
        reply.recycle();
        return result;
    }

    @Override // measurement.internal.MeasurementService
    public final void logEvent(EventParcel eventParcel, AppMetadata appMetadata) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeTypedObject(data, eventParcel);
        ParcelHelper.writeTypedObject(data, appMetadata);
        // Code 1 sends the event and then the metadata, the order case 1 reads them.
        transactOneway(1, data);
    }

    @Override // measurement.internal.MeasurementService
    public final void logEventTimed(long timestamp, String name, String origin, String appId) throws RemoteException {
        Parcel data = obtainData();
        // Code 10 is the only call that sends a long, and it goes first. Case 10 reads it with
        // readLong before the name, origin and app id strings.
        data.writeLong(timestamp);
        data.writeString(name);
        data.writeString(origin);
        data.writeString(appId);
        transactOneway(10, data);
    }

    @Override // measurement.internal.MeasurementService
    public final void logSessionEvent(EventParcel eventParcel, String appId, String origin) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeTypedObject(data, eventParcel);
        data.writeString(appId);
        data.writeString(origin);
        // Code 5 sends the event followed by app id and origin as plain strings, with no metadata
        // object.
        transactOneway(5, data);
    }

    @Override // measurement.internal.MeasurementService
    public final void onActivityStart(AppMetadata appMetadata) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeTypedObject(data, appMetadata);
        // Code 4 carries only the metadata.
        transactOneway(4, data);
    }

    @Override // measurement.internal.MeasurementService
    public final List<TriggerEvent> queryTriggerEvents(AppMetadata appMetadata, Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeTypedObject(data, appMetadata);
        // Code 24 writes the metadata before the bundle, the reverse of code 19. Each stub case
        // reads its own order.
        ParcelHelper.writeTypedObject(data, bundle);
        Parcel reply = transactAndReadReply(24, data);
        ArrayList result = reply.createTypedArrayList(TriggerEvent.CREATOR);
        reply.recycle();
        return result;
    }

    @Override // measurement.internal.MeasurementService
    public final void registerConditionalUserProperty(ConditionalUserProperty conditionalUserProperty, AppMetadata appMetadata) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeTypedObject(data, conditionalUserProperty);
        ParcelHelper.writeTypedObject(data, appMetadata);
        // Code 12 sends the property before the metadata; case 12 decodes them in that order with
        // their own CREATORs.
        transactOneway(12, data);
    }

    @Override // measurement.internal.MeasurementService
    public final void resetAppData(AppMetadata appMetadata) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeTypedObject(data, appMetadata);
        // Code 18 carries only the metadata, as do codes 4, 6, 20, 25 and 26.
        transactOneway(18, data);
    }

    @Override // measurement.internal.MeasurementService
    public final void setDefaultEventParameters(Bundle bundle, AppMetadata appMetadata) throws RemoteException {
        Parcel data = obtainData();
        // For code 19 the bundle precedes the metadata, and case 19 reads Bundle.CREATOR first.
        ParcelHelper.writeTypedObject(data, bundle);
        ParcelHelper.writeTypedObject(data, appMetadata);
        transactOneway(19, data);
    }

    @Override // measurement.internal.MeasurementService
    public final void setUserProperty(UserAttribute userAttribute, AppMetadata appMetadata) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeTypedObject(data, userAttribute);
        ParcelHelper.writeTypedObject(data, appMetadata);
        // Code 2 sends the attribute first and the metadata second.
        transactOneway(2, data);
    }

    @Override // measurement.internal.MeasurementService
    public final void unregisterListener(AppMetadata appMetadata) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeTypedObject(data, appMetadata);
        // Code 6 carries only the metadata.
        transactOneway(6, data);
    }

    @Override // measurement.internal.MeasurementService
    public final void uploadBatches(AppMetadata appMetadata) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeTypedObject(data, appMetadata);
        // Code 26 carries only the metadata and expects no result.
        transactOneway(26, data);
    }
}

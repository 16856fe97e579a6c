package measurement.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.x0_2;
import com.google.android.gms.internal.measurement.z0_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Client side of the IMeasurementService binder interface. Each method writes its arguments in a
 * fixed order and sends them under a transaction code. The order and codes must match the switch
 * in MeasurementServiceStub exactly, or the other side reads fields into the wrong parameters.
 */
public final class MeasurementServiceProxy extends x0_2 implements MeasurementService {
    public MeasurementServiceProxy(IBinder binder) {
        // This descriptor string must equal the one passed in MeasurementServiceStub, since both
        // ends check it for every call.
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override // measurement.internal.MeasurementService
    public final void beginSession(AppMetadata appMetadata) throws RemoteException {
        Parcel data = r();
        z0_2.d(data, appMetadata);
        // Code 20 is handled by case 20 in the stub. Methods without a return value use N, which
        // sends no reply data back.
        N(20, data);
    }

    @Override // measurement.internal.MeasurementService
    public final void clearData(AppMetadata appMetadata) throws RemoteException {
        Parcel data = r();
        z0_2.d(data, appMetadata);
        N(25, data);
    }

    @Override // measurement.internal.MeasurementService
    public final byte[] computeEventBytes(EventParcel eventParcel, String appId) throws RemoteException {
        Parcel data = r();
        z0_2.d(data, eventParcel);
        data.writeString(appId);
        // Code 9 matches case 9 in the stub, which writes the result with writeByteArray;
        // createByteArray is its counterpart.
        Parcel reply = F(9, data);
        byte[] eventBytes = reply.createByteArray();
        reply.recycle();
        return eventBytes;
    }

    @Override // measurement.internal.MeasurementService
    public final void deleteConditionalUserProperty(ConditionalUserProperty conditionalUserProperty) throws RemoteException {
        Parcel data = r();
        z0_2.d(data, conditionalUserProperty);
        N(13, data);
    }

    @Override // measurement.internal.MeasurementService
    public final List<ConditionalUserProperty> getConditionalUserProperties(String origin, String propertyName, AppMetadata appMetadata) throws RemoteException {
        Parcel data = r();
        data.writeString(origin);
        data.writeString(propertyName);
        z0_2.d(data, appMetadata);
        Parcel reply = F(16, data);
        // The typed list is built with ConditionalUserProperty.CREATOR to match the writeTypedList
        // call in the stub.
        ArrayList result = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
        reply.recycle();
        return result;
    }

    @Override // measurement.internal.MeasurementService
    public final List<ConditionalUserProperty> getConditionalUserPropertiesFiltered(String appId, String origin, String propertyName) throws RemoteException {
        Parcel data = r();
        data.writeString(appId);
        data.writeString(origin);
        data.writeString(propertyName);
        Parcel reply = F(17, data);
        ArrayList result = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
        reply.recycle();
        return result;
    }

    @Override // measurement.internal.MeasurementService
    public final String getAppInstanceId(AppMetadata appMetadata) throws RemoteException {
        Parcel data = r();
        z0_2.d(data, appMetadata);
        Parcel reply = F(11, data);
        // Matches reply.writeString in case 11. The result may be null when the service returns
        // none.
        String appInstanceId = reply.readString();
        reply.recycle();
        return appInstanceId;
    }

    @Override // measurement.internal.MeasurementService
    public final AppInstanceInfo getAppInstanceInfo(AppMetadata appMetadata) throws RemoteException {
        Parcel data = r();
        z0_2.d(data, appMetadata);
        Parcel reply = F(21, data);
        // Read with z0_2.a to mirror the z0_2.g write in case 21, not with a typed list.
        AppInstanceInfo appInstanceInfo = z0_2.a(reply, AppInstanceInfo.CREATOR);
        reply.recycle();
        return appInstanceInfo;
    }

    @Override // measurement.internal.MeasurementService
    public final List<UserAttribute> getUserPropertiesByOrigin(String appId, String origin, String propertyName, boolean includeInternal) throws RemoteException {
        Parcel data = r();
        data.writeString(appId);
        data.writeString(origin);
        data.writeString(propertyName);
        z0_2.e(data, includeInternal);
        Parcel reply = F(15, data);
        ArrayList result = reply.createTypedArrayList(UserAttribute.CREATOR);
        reply.recycle();
        return result;
    }

    @Override // measurement.internal.MeasurementService
    public final List<UserAttribute> getUserProperties(String origin, String propertyName, boolean includeInternal, AppMetadata appMetadata) throws RemoteException {
        Parcel data = r();
        data.writeString(origin);
        data.writeString(propertyName);
        z0_2.e(data, includeInternal);
        z0_2.d(data, appMetadata);
        Parcel reply = F(14, data);
        ArrayList result = reply.createTypedArrayList(UserAttribute.CREATOR);
        reply.recycle();
        return result;
    }

    @Override // measurement.internal.MeasurementService
    public final void logEvent(EventParcel eventParcel, AppMetadata appMetadata) throws RemoteException {
        Parcel data = r();
        // The event comes before the metadata, which is the order case 1 reads them.
        z0_2.d(data, eventParcel);
        z0_2.d(data, appMetadata);
        N(1, data);
    }

    @Override // measurement.internal.MeasurementService
    public final void logEventTimed(long timestamp, String name, String origin, String appId) throws RemoteException {
        Parcel data = r();
        data.writeLong(timestamp);
        data.writeString(name);
        data.writeString(origin);
        data.writeString(appId);
        N(10, data);
    }

    @Override // measurement.internal.MeasurementService
    public final void logSessionEvent(EventParcel eventParcel, String appId, String origin) throws RemoteException {
        Parcel data = r();
        z0_2.d(data, eventParcel);
        data.writeString(appId);
        data.writeString(origin);
        N(5, data);
    }

    @Override // measurement.internal.MeasurementService
    public final void onActivityStart(AppMetadata appMetadata) throws RemoteException {
        Parcel data = r();
        z0_2.d(data, appMetadata);
        N(4, data);
    }

    @Override // measurement.internal.MeasurementService
    public final List<TriggerEvent> queryTriggerEvents(AppMetadata appMetadata, Bundle bundle) throws RemoteException {
        Parcel data = r();
        z0_2.d(data, appMetadata);
        z0_2.d(data, bundle);
        Parcel reply = F(24, data);
        ArrayList result = reply.createTypedArrayList(TriggerEvent.CREATOR);
        reply.recycle();
        return result;
    }

    @Override // measurement.internal.MeasurementService
    public final void registerConditionalUserProperty(ConditionalUserProperty conditionalUserProperty, AppMetadata appMetadata) throws RemoteException {
        Parcel data = r();
        z0_2.d(data, conditionalUserProperty);
        z0_2.d(data, appMetadata);
        N(12, data);
    }

    @Override // measurement.internal.MeasurementService
    public final void resetAppData(AppMetadata appMetadata) throws RemoteException {
        Parcel data = r();
        z0_2.d(data, appMetadata);
        N(18, data);
    }

    @Override // measurement.internal.MeasurementService
    public final void setDefaultEventParameters(Bundle bundle, AppMetadata appMetadata) throws RemoteException {
        Parcel data = r();
        // Bundle first, then metadata, as case 19 reads them.
        z0_2.d(data, bundle);
        z0_2.d(data, appMetadata);
        N(19, data);
    }

    @Override // measurement.internal.MeasurementService
    public final void setUserProperty(UserAttribute userAttribute, AppMetadata appMetadata) throws RemoteException {
        Parcel data = r();
        // Code 2 matches case 2: the attribute is read before the metadata.
        z0_2.d(data, userAttribute);
        z0_2.d(data, appMetadata);
        N(2, data);
    }

    @Override // measurement.internal.MeasurementService
    public final void unregisterListener(AppMetadata appMetadata) throws RemoteException {
        Parcel data = r();
        z0_2.d(data, appMetadata);
        N(6, data);
    }

    @Override // measurement.internal.MeasurementService
    public final void uploadBatches(AppMetadata appMetadata) throws RemoteException {
        Parcel data = r();
        z0_2.d(data, appMetadata);
        // Code 26 matches case 26 in the stub.
        N(26, data);
    }
}

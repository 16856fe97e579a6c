package measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.a1_2;
import com.google.android.gms.internal.measurement.z0_2;

import java.util.List;

/**
 * Service side of IMeasurementService. It decodes each transaction code and calls the matching
 * abstract method. Read order per case must mirror the write order in MeasurementServiceProxy.
 */
public abstract class MeasurementServiceStub extends a1_2 implements MeasurementService {
    public MeasurementServiceStub() {
        // The descriptor must match the string used in MeasurementServiceProxy.
        super("com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override // com.google.android.gms.internal.measurement.a1_2
    public final boolean r(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Each case reads all arguments, calls z0_2.f on the parcel, invokes the method, then
        // writes writeNoException before any result. The proxy reads the reply in that same order.
        switch (code) {
            case 1: {
                EventParcel eventParcel = z0_2.a(parcel, EventParcel.CREATOR);
                AppMetadata appMetadata = z0_2.a(parcel, AppMetadata.CREATOR);
                // Called after the last read and before the call in every case; keep that position
                // when adding cases.
                z0_2.f(parcel);
                logEvent(eventParcel, appMetadata);
                reply.writeNoException();
                return true;
            }
            case 2: {
                UserAttribute userAttribute = z0_2.a(parcel, UserAttribute.CREATOR);
                AppMetadata appMetadata = z0_2.a(parcel, AppMetadata.CREATOR);
                z0_2.f(parcel);
                setUserProperty(userAttribute, appMetadata);
                reply.writeNoException();
                return true;
            }
            case 4: {
                AppMetadata appMetadata = z0_2.a(parcel, AppMetadata.CREATOR);
                z0_2.f(parcel);
                onActivityStart(appMetadata);
                reply.writeNoException();
                return true;
            }
            case 5: {
                EventParcel eventParcel = z0_2.a(parcel, EventParcel.CREATOR);
                String appId = parcel.readString();
                String origin = parcel.readString();
                z0_2.f(parcel);
                logSessionEvent(eventParcel, appId, origin);
                reply.writeNoException();
                return true;
            }
            case 6: {
                AppMetadata appMetadata = z0_2.a(parcel, AppMetadata.CREATOR);
                z0_2.f(parcel);
                unregisterListener(appMetadata);
                reply.writeNoException();
                return true;
            }
            case 7: {
                AppMetadata appMetadata = z0_2.a(parcel, AppMetadata.CREATOR);
                // The flag follows the metadata, read with z0_2.h, the counterpart of z0_2.e on
                // the writing side.
                boolean includeInternal = z0_2.h(parcel);
                z0_2.f(parcel);
                List<UserAttribute> allUserProperties = getAllUserProperties(appMetadata, includeInternal);
                reply.writeNoException();
                reply.writeTypedList(allUserProperties);
                return true;
            }
            case 9: {
                EventParcel eventParcel = z0_2.a(parcel, EventParcel.CREATOR);
                String appId = parcel.readString();
                z0_2.f(parcel);
                byte[] eventBytes = computeEventBytes(eventParcel, appId);
                reply.writeNoException();
                // The exception header comes first and then the payload; swapping them would
                // corrupt the reply for the reader.
                reply.writeByteArray(eventBytes);
                return true;
            }
            case 10: {
                long timestamp = parcel.readLong();
                String name = parcel.readString();
                String origin = parcel.readString();
                String appId = parcel.readString();
                z0_2.f(parcel);
                logEventTimed(timestamp, name, origin, appId);
                reply.writeNoException();
                return true;
            }
            case 11: {
                AppMetadata appMetadata = z0_2.a(parcel, AppMetadata.CREATOR);
                z0_2.f(parcel);
                String appInstanceId = getAppInstanceId(appMetadata);
                reply.writeNoException();
                // May write null, which the proxy returns as a null id.
                reply.writeString(appInstanceId);
                return true;
            }
            case 12: {
                ConditionalUserProperty conditionalUserProperty = z0_2.a(parcel, ConditionalUserProperty.CREATOR);
                AppMetadata appMetadata = z0_2.a(parcel, AppMetadata.CREATOR);
                z0_2.f(parcel);
                registerConditionalUserProperty(conditionalUserProperty, appMetadata);
                reply.writeNoException();
                return true;
            }
            case 13: {
                ConditionalUserProperty conditionalUserProperty = z0_2.a(parcel, ConditionalUserProperty.CREATOR);
                z0_2.f(parcel);
                deleteConditionalUserProperty(conditionalUserProperty);
                reply.writeNoException();
                return true;
            }
            case 14: {
                String origin = parcel.readString();
                String propertyName = parcel.readString();
                // This case reads the flag before the metadata, mirroring the proxy's
                // getUserProperties.
                boolean includeInternal = z0_2.h(parcel);
                AppMetadata appMetadata = z0_2.a(parcel, AppMetadata.CREATOR);
                z0_2.f(parcel);
                List<UserAttribute> userProperties = getUserProperties(origin, propertyName, includeInternal, appMetadata);
                reply.writeNoException();
                reply.writeTypedList(userProperties);
                return true;
            }
            case 15: {
                String appId = parcel.readString();
                String origin = parcel.readString();
                String propertyName = parcel.readString();
                boolean includeInternal = z0_2.h(parcel);
                z0_2.f(parcel);
                List<UserAttribute> userPropertiesByOrigin = getUserPropertiesByOrigin(appId, origin, propertyName, includeInternal);
                reply.writeNoException();
                reply.writeTypedList(userPropertiesByOrigin);
                return true;
            }
            case 16: {
                String origin = parcel.readString();
                String propertyName = parcel.readString();
                AppMetadata appMetadata = z0_2.a(parcel, AppMetadata.CREATOR);
                z0_2.f(parcel);
                List<ConditionalUserProperty> conditionalUserProperties = getConditionalUserProperties(origin, propertyName, appMetadata);
                reply.writeNoException();
                reply.writeTypedList(conditionalUserProperties);
                return true;
            }
            case 17: {
                String appId = parcel.readString();
                String origin = parcel.readString();
                String propertyName = parcel.readString();
                z0_2.f(parcel);
                List<ConditionalUserProperty> conditionalUserPropertiesFiltered = getConditionalUserPropertiesFiltered(appId, origin, propertyName);
                reply.writeNoException();
                reply.writeTypedList(conditionalUserPropertiesFiltered);
                return true;
            }
            case 18: {
                AppMetadata appMetadata = z0_2.a(parcel, AppMetadata.CREATOR);
                z0_2.f(parcel);
                resetAppData(appMetadata);
                reply.writeNoException();
                return true;
            }
            case 19: {
                // The bundle comes before the metadata here but after it in case 24.
                Bundle bundle = z0_2.a(parcel, Bundle.CREATOR);
                AppMetadata appMetadata = z0_2.a(parcel, AppMetadata.CREATOR);
                z0_2.f(parcel);
                setDefaultEventParameters(bundle, appMetadata);
                reply.writeNoException();
                return true;
            }
            case 20: {
                AppMetadata appMetadata = z0_2.a(parcel, AppMetadata.CREATOR);
                z0_2.f(parcel);
                beginSession(appMetadata);
                reply.writeNoException();
                return true;
            }
            case 21: {
                AppMetadata appMetadata = z0_2.a(parcel, AppMetadata.CREATOR);
                z0_2.f(parcel);
                AppInstanceInfo appInstanceInfo = getAppInstanceInfo(appMetadata);
                reply.writeNoException();
                // Written with z0_2.g, which the proxy decodes with z0_2.a.
                z0_2.g(reply, appInstanceInfo);
                return true;
            }
            case 24: {
                AppMetadata appMetadata = z0_2.a(parcel, AppMetadata.CREATOR);
                Bundle bundle = z0_2.a(parcel, Bundle.CREATOR);
                z0_2.f(parcel);
                List<TriggerEvent> listQueryTriggerEvents = queryTriggerEvents(appMetadata, bundle);
                reply.writeNoException();
                reply.writeTypedList(listQueryTriggerEvents);
                return true;
            }
            case 25: {
                AppMetadata appMetadata = z0_2.a(parcel, AppMetadata.CREATOR);
                z0_2.f(parcel);
                clearData(appMetadata);
                reply.writeNoException();
                return true;
            }
            case 26: {
                AppMetadata appMetadata = z0_2.a(parcel, AppMetadata.CREATOR);
                z0_2.f(parcel);
                uploadBatches(appMetadata);
                reply.writeNoException();
                return true;
            }
            // Unknown codes return false so the base class can handle or reject them.
            default:
                return false;
        }
    }
}

/*
 * Server side of the measurement service binder interface. dispatchTransaction decodes an incoming
 * Parcel by transaction code, calls the matching MeasurementService method that a subclass of this
 * abstract class implements, and writes any result to the reply. Each case reads its arguments in
 * exactly the order MeasurementServiceProxy writes them for that code. Every listed code returns
 * true; any other code, such as 3, 8, 22 or 23, falls to default and returns false.
 */
package measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import app.location.BaseStub;
import app.location.ParcelHelper;

import java.util.List;

public abstract class MeasurementServiceStub extends BaseStub implements MeasurementService {
    public MeasurementServiceStub() {
        // This is the same descriptor string MeasurementServiceProxy passes to its base class.
        super("com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override // app.location.BaseStub
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Each case reads all arguments, calls ParcelHelper.enforceNoDataAvail on the parcel, invokes the method, then
        // writes writeNoException before any result. The proxy reads the reply in that same order.
        switch (code) {
            // Code 1 carries the event and then the metadata. Swapping these reads would decode
            // each object with the wrong CREATOR.
            case 1: {
                EventParcel eventParcel = ParcelHelper.readTypedObject(parcel, EventParcel.CREATOR);
                AppMetadata appMetadata = ParcelHelper.readTypedObject(parcel, AppMetadata.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                logEvent(eventParcel, appMetadata);
                reply.writeNoException();
                return true;
            }
            // For code 2 the user attribute comes before the metadata, and no payload follows
            // writeNoException.
            case 2: {
                UserAttribute userAttribute = ParcelHelper.readTypedObject(parcel, UserAttribute.CREATOR);
                AppMetadata appMetadata = ParcelHelper.readTypedObject(parcel, AppMetadata.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                setUserProperty(userAttribute, appMetadata);
                reply.writeNoException();
                return true;
            }
            // Codes 4, 6, 18, 20, 25 and 26 each read only the metadata and return no result; they
            // differ only in the method called.
            case 4: {
                AppMetadata appMetadata = ParcelHelper.readTypedObject(parcel, AppMetadata.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                onActivityStart(appMetadata);
                reply.writeNoException();
                return true;
            }
            // Code 5 reads the event and then app id and origin as plain strings, with no
            // metadata.
            case 5: {
                EventParcel eventParcel = ParcelHelper.readTypedObject(parcel, EventParcel.CREATOR);
                String appId = parcel.readString();
                String origin = parcel.readString();
                ParcelHelper.enforceNoDataAvail(parcel);
                logSessionEvent(eventParcel, appId, origin);
                reply.writeNoException();
                return true;
            }
            case 6: {
                AppMetadata appMetadata = ParcelHelper.readTypedObject(parcel, AppMetadata.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                unregisterListener(appMetadata);
                reply.writeNoException();
                return true;
            }
            case 7: {
                AppMetadata appMetadata = ParcelHelper.readTypedObject(parcel, AppMetadata.CREATOR);
                // The flag follows the metadata, read with ParcelHelper.readBoolean, the counterpart of ParcelHelper.writeBoolean on
                // the writing side.
                boolean includeInternal = ParcelHelper.readBoolean(parcel);
                ParcelHelper.enforceNoDataAvail(parcel);
                List<UserAttribute> allUserProperties = getAllUserProperties(appMetadata, includeInternal);
                reply.writeNoException();
                // The list is written after writeNoException, and the proxy decodes it with
                // createTypedArrayList using UserAttribute.CREATOR.
                reply.writeTypedList(allUserProperties);
                return true;
            }
            // Code 9 returns bytes. writeByteArray stores the length before the data, so
            // createByteArray on the proxy side rebuilds the same array.
            case 9: {
                EventParcel eventParcel = ParcelHelper.readTypedObject(parcel, EventParcel.CREATOR);
                String appId = parcel.readString();
                ParcelHelper.enforceNoDataAvail(parcel);
                byte[] eventBytes = computeEventBytes(eventParcel, appId);
                reply.writeNoException();
                reply.writeByteArray(eventBytes);
                return true;
            }
            case 10: {
                // Code 10 is the only case that reads a long, and it reads it first, before the
                // name, origin and app id strings.
                long timestamp = parcel.readLong();
                String name = parcel.readString();
                String origin = parcel.readString();
                String appId = parcel.readString();
                ParcelHelper.enforceNoDataAvail(parcel);
                logEventTimed(timestamp, name, origin, appId);
                reply.writeNoException();
                return true;
            }
            case 11: {
                AppMetadata appMetadata = ParcelHelper.readTypedObject(parcel, AppMetadata.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                String appInstanceId = getAppInstanceId(appMetadata);
                reply.writeNoException();
                // The id may be null; writeString encodes that, and the proxy's readString returns
                // null.
                reply.writeString(appInstanceId);
                return true;
            }
            // Code 12 reads the property and then the metadata, while code 13 below reads the
            // property alone.
            case 12: {
                ConditionalUserProperty conditionalUserProperty = ParcelHelper.readTypedObject(parcel, ConditionalUserProperty.CREATOR);
                AppMetadata appMetadata = ParcelHelper.readTypedObject(parcel, AppMetadata.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                registerConditionalUserProperty(conditionalUserProperty, appMetadata);
                reply.writeNoException();
                return true;
            }
            case 13: {
                ConditionalUserProperty conditionalUserProperty = ParcelHelper.readTypedObject(parcel, ConditionalUserProperty.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                deleteConditionalUserProperty(conditionalUserProperty);
                reply.writeNoException();
                return true;
            }
            // Code 14 reads two strings, the flag and then the metadata, the same order as the
            // proxy's getUserProperties.
            case 14: {
                String origin = parcel.readString();
                String propertyName = parcel.readString();
                boolean includeInternal = ParcelHelper.readBoolean(parcel);
                AppMetadata appMetadata = ParcelHelper.readTypedObject(parcel, AppMetadata.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                List<UserAttribute> userProperties = getUserProperties(origin, propertyName, includeInternal, appMetadata);
                reply.writeNoException();
                reply.writeTypedList(userProperties);
                return true;
            }
            // Code 15 takes an app id string in place of metadata and reads the flag last.
            case 15: {
                String appId = parcel.readString();
                String origin = parcel.readString();
                String propertyName = parcel.readString();
                boolean includeInternal = ParcelHelper.readBoolean(parcel);
                ParcelHelper.enforceNoDataAvail(parcel);
                List<UserAttribute> userPropertiesByOrigin = getUserPropertiesByOrigin(appId, origin, propertyName, includeInternal);
                reply.writeNoException();
                reply.writeTypedList(userPropertiesByOrigin);
                return true;
            }
            // Code 16 ends with the metadata, whereas code 17 instead starts with an app id string
            // and has no metadata.
            case 16: {
                String origin = parcel.readString();
                String propertyName = parcel.readString();
                AppMetadata appMetadata = ParcelHelper.readTypedObject(parcel, AppMetadata.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                List<ConditionalUserProperty> conditionalUserProperties = getConditionalUserProperties(origin, propertyName, appMetadata);
                reply.writeNoException();
                reply.writeTypedList(conditionalUserProperties);
                return true;
            }
            case 17: {
                String appId = parcel.readString();
                String origin = parcel.readString();
                String propertyName = parcel.readString();
                ParcelHelper.enforceNoDataAvail(parcel);
                List<ConditionalUserProperty> conditionalUserPropertiesFiltered = getConditionalUserPropertiesFiltered(appId, origin, propertyName);
                reply.writeNoException();
                reply.writeTypedList(conditionalUserPropertiesFiltered);
                return true;
            }
            case 18: {
                AppMetadata appMetadata = ParcelHelper.readTypedObject(parcel, AppMetadata.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                resetAppData(appMetadata);
                reply.writeNoException();
                return true;
            }
            // Code 19 reads the bundle first and the metadata second, while code 24 reads them the
            // other way round.
            case 19: {
                Bundle bundle = ParcelHelper.readTypedObject(parcel, Bundle.CREATOR);
                AppMetadata appMetadata = ParcelHelper.readTypedObject(parcel, AppMetadata.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                setDefaultEventParameters(bundle, appMetadata);
                reply.writeNoException();
                return true;
            }
            case 20: {
                AppMetadata appMetadata = ParcelHelper.readTypedObject(parcel, AppMetadata.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                beginSession(appMetadata);
                reply.writeNoException();
                return true;
            }
            case 21: {
                AppMetadata appMetadata = ParcelHelper.readTypedObject(parcel, AppMetadata.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                // Code 21 reads only the metadata, like code 11, but returns an object instead of
                // a string.
                AppInstanceInfo appInstanceInfo = getAppInstanceInfo(appMetadata);
                reply.writeNoException();
                // Written with ParcelHelper.writeReturnValue, which the proxy decodes with ParcelHelper.readTypedObject.
                ParcelHelper.writeReturnValue(reply, appInstanceInfo);
                return true;
            }
            // Code 24 returns the trigger events as a typed list, which the proxy rebuilds with
            // TriggerEvent.CREATOR.
            case 24: {
                AppMetadata appMetadata = ParcelHelper.readTypedObject(parcel, AppMetadata.CREATOR);
                Bundle bundle = ParcelHelper.readTypedObject(parcel, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                List<TriggerEvent> listQueryTriggerEvents = queryTriggerEvents(appMetadata, bundle);
                reply.writeNoException();
                reply.writeTypedList(listQueryTriggerEvents);
                return true;
            }
            case 25: {
                AppMetadata appMetadata = ParcelHelper.readTypedObject(parcel, AppMetadata.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                clearData(appMetadata);
                reply.writeNoException();
                return true;
            }
            case 26: {
                AppMetadata appMetadata = ParcelHelper.readTypedObject(parcel, AppMetadata.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                uploadBatches(appMetadata);
                reply.writeNoException();
                return true;
            }
            // A code without a case returns false without reading the parcel or writing anything
            // to the reply.
            default:
                return false;
        }
    }
}

package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import apicommon.ApiFeature;
import safeparcel.ParcelReader;

/**
 * Reads {@link LocationResponse} objects from a parcel.
 */
public final class LocationResponseCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String str1 = null;
        String str2 = null;
        String message = null;
        ArrayList cells = null;
        LocationResponse location = null;
        // Fields may arrive in any order until the object's end. A field that is absent keeps its
        // default of 0 or null.
        while (parcel.dataPosition() < end) {
            int data = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(data)) {
                case 1:
                    versionCode = ParcelReader.readInt(parcel, data);
                    break;
                case 3:
                    str1 = ParcelReader.createString(parcel, data);
                    break;
                case 4:
                    str2 = ParcelReader.createString(parcel, data);
                    break;
                case 6:
                    message = ParcelReader.createString(parcel, data);
                    break;
                case 7:
                    location = (LocationResponse) ParcelReader.createParcelable(parcel, data,
                            LocationResponse.CREATOR);
                    break;
                case 8:
                    cells = ParcelReader.createTypedList(parcel, data,
                            ApiFeature.CREATOR);
                    break;
                default:
                    // Unknown field ids are skipped, so a writer that adds fields still parses
                    // here.
                    ParcelReader.skipUnknownField(parcel, data);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the end of the object.
        ParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes cells (field 8) before location (field 7), which differs from the
        // field id order.
        return new LocationResponse(versionCode, str1, str2, message, cells, location);
    }

    public final Object[] newArray(int size) {
        return new LocationResponse[size];
    }
}

/*
 * Rebuilds a LocationResponse from a safe-parcel. It reads the object header to learn where the
 * object ends, then loops over fields by id up to that end, keeping each recognized value and
 * skipping any other id. Finally it checks that the read stopped exactly at the end. Fields absent
 * from the parcel keep their defaults of 0 or null.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads {@link LocationResponse} objects from a parcel.
 */
public final class LocationResponseCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String str1 = null;
        String str2 = null;
        String message = null;
        ArrayList cells = null;
        LocationResponse location = null;
        while (parcel.dataPosition() < end) {
            int data = SafeParcelReader.readHeader(parcel);
            // Ids 2 and 5 are not read here, so they reach default and are skipped like unknown
            // fields.
            switch (SafeParcelReader.getFieldId(data)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, data);
                    break;
                case 3:
                    str1 = SafeParcelReader.createString(parcel, data);
                    break;
                case 4:
                    str2 = SafeParcelReader.createString(parcel, data);
                    break;
                case 6:
                    message = SafeParcelReader.createString(parcel, data);
                    break;
                case 7:
                    // Field 7 is itself a nested LocationResponse, read through the same CREATOR.
                    location = (LocationResponse) SafeParcelReader.createParcelable(parcel, data,
                            LocationResponse.CREATOR);
                    break;
                case 8:
                    cells = SafeParcelReader.createTypedList(parcel, data,
                            Feature.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, data);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor order differs from the field-id order: cells (field 8) is passed before
        // location (field 7).
        return new LocationResponse(versionCode, str1, str2, message, cells, location);
    }

    public final Object[] newArray(int size) {
        return new LocationResponse[size];
    }
}

/*
 * Inverse of StatusResult.writeToParcel: it scans fields up to the header's end, keeps field 1 as
 * the Status and skips any other id. A missing field 1 leaves status null, and if field 1 appears
 * twice, the last one read wins.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads {@link StatusResult} objects from a parcel.
 */
public final class StatusResultCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Status status = null;
        while (parcel.dataPosition() < end) {
            int data = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(data) != 1) {
                SafeParcelReader.skipUnknownField(parcel, data);
            } else {
                status = (Status) SafeParcelReader.createParcelable(parcel, data,
                        Status.CREATOR);
            }
        }
        // Throws if the read did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StatusResult(status);
    }

    public final Object[] newArray(int size) {
        return new StatusResult[size];
    }
}

package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import safeparcel.ParcelReader;

/**
 * Reads {@link StatusResult} objects from a parcel.
 */
public final class StatusResultCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        Status status = null;
        while (parcel.dataPosition() < end) {
            int data = ParcelReader.readHeader(parcel);
            // Only field 1 is read; any other field is skipped so that extra fields do not break
            // parsing.
            if (ParcelReader.getFieldId(data) != 1) {
                ParcelReader.skipUnknownField(parcel, data);
            } else {
                status = (Status) ParcelReader.createParcelable(parcel, data,
                        Status.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // If field 1 was absent, the result wraps a null status.
        return new StatusResult(status);
    }

    public final Object[] newArray(int size) {
        return new StatusResult[size];
    }
}

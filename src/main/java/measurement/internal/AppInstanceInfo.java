/*
 * A parcelable with no fields of its own: reading walks past whatever fields the parcel carries,
 * and writing puts only an empty object header.
 */
package measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** What the service tells about an app instance. */
public final class AppInstanceInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AppInstanceInfo> CREATOR = new Parcelable.Creator<AppInstanceInfo>() {
        @Override
        public AppInstanceInfo createFromParcel(Parcel parcel) {
            // Reads the object header and returns the position where this object ends.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
            // Throws if reading stopped anywhere but that end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            // Every field was skipped, so the result carries no data from the parcel.
            return new AppInstanceInfo();
        }

        @Override
        public AppInstanceInfo[] newArray(int size) {
            return new AppInstanceInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}

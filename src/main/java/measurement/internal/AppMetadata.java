/*
 * Carries no values of its own: the creator reads past every field it finds in the parcel, and
 * writing produces an object with only its header.
 */
package measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** The metadata of the app that a measurement call is made for. */
public final class AppMetadata extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AppMetadata> CREATOR = new Parcelable.Creator<AppMetadata>() {
        @Override
        public AppMetadata createFromParcel(Parcel parcel) {
            // The header gives the offset at which this object's fields end.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
            // Fails when the read position is not exactly at that end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new AppMetadata();
        }

        @Override
        public AppMetadata[] newArray(int size) {
            return new AppMetadata[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Begin and finish with nothing between them, so the written object holds no fields.
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}

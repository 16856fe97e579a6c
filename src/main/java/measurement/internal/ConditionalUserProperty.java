/*
 * Parcels an empty object: the fields read from a parcel are skipped and dropped, and writing
 * emits only a header with nothing inside.
 */
package measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A user property that is set once its trigger event is logged. */
public final class ConditionalUserProperty extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConditionalUserProperty> CREATOR = new Parcelable.Creator<ConditionalUserProperty>() {
        @Override
        public ConditionalUserProperty createFromParcel(Parcel parcel) {
            // The return value is the end position of this object in the parcel, which bounds the
            // skip loop below.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
            // Throws when the loop overran the end the header gave.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ConditionalUserProperty();
        }

        @Override
        public ConditionalUserProperty[] newArray(int size) {
            return new ConditionalUserProperty[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // finishObjectHeader fills in the object's length, which here counts no field.
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}

/*
 * Carries a trigger event across the binder as a safe-parcelable object with no fields. Writing
 * emits an empty object header only, and reading skips each field it meets, so any field the other
 * side sends is dropped.
 */
package measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** An event that triggers conditional user properties. */
public final class TriggerEvent extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TriggerEvent> CREATOR = new Parcelable.Creator<TriggerEvent>() {
        @Override
        public TriggerEvent createFromParcel(Parcel parcel) {
            // validateObjectHeader returns the position where this object ends, and the loop reads
            // each field header and skips that field until the position is reached.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
            // Checks that reading stopped exactly at the object's end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new TriggerEvent();
        }

        @Override
        public TriggerEvent[] newArray(int size) {
            return new TriggerEvent[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The header is begun and at once finished, so the object written has a length but no
        // fields.
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}

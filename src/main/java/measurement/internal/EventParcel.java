/*
 * Reads and writes an event parcel that holds nothing: every field found while reading is skipped,
 * and writing produces a header around no fields.
 */
package measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A logged event as it travels to the service. */
public final class EventParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EventParcel> CREATOR = new Parcelable.Creator<EventParcel>() {
        @Override
        public EventParcel createFromParcel(Parcel parcel) {
            // End offset of this object; fields are read until the position reaches it.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
            // A parse error is thrown if the position ends elsewhere.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new EventParcel();
        }

        @Override
        public EventParcel[] newArray(int size) {
            return new EventParcel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The parcel another process reads therefore carries an empty object.
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}

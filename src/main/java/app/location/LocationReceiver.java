package app.location;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** The receiver that location updates and flushes are sent to. */
public final class LocationReceiver extends AbstractSafeParcelable {
    /**
     * Writes an empty object, a header with no fields, so the reader keeps all its defaults.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}

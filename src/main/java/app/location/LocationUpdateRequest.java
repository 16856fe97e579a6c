/*
 * A safe parcelable with no fields. writeToParcel writes only an empty object header, and
 * setMockMode sends that header to the service.
 */
package app.location;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A request that sets the service's mock mode. */
public final class LocationUpdateRequest extends AbstractSafeParcelable {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}

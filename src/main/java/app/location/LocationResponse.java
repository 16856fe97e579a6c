/*
 * A safe-parcelable service answer. writeToParcel stores the version as field 1, the two strings
 * as 3 and 4, the message as 6, a nested response as 7 and the feature list as 8.
 * LocationResponseCreator reads the fields back by the same ids, so an id changed on one side
 * breaks the other.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/** A safe-parcelable answer of the location service; fields 1, 3, 4, 6, 7 and 8 as its creator reads them. */
public final class LocationResponse extends AbstractSafeParcelable {
    /**
     * Android finds the Parcelable creator through this static field named CREATOR.
     */
    public static final Parcelable.Creator<LocationResponse> CREATOR = new LocationResponseCreator();

    public final int versionCode;
    public final String str1;
    public final String str2;
    public final String message;
    public final List<Feature> cells;
    /**
     * The nested answer has the same type as this class, so answers can chain.
     */
    public final LocationResponse location;

    public LocationResponse(int versionCode, String str1, String str2, String message, List<Feature> cells,
            LocationResponse location) {
        this.versionCode = versionCode;
        this.str1 = str1;
        this.str2 = str2;
        this.message = message;
        this.cells = cells;
        this.location = location;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves room for the object's size and finishObjectHeader fills it
        // in. Every field has to be written between the two calls.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        SafeParcelWriter.writeString(parcel, 3, str1, false);
        SafeParcelWriter.writeString(parcel, 4, str2, false);
        SafeParcelWriter.writeString(parcel, 6, message, false);
        // With the last argument false, a null value leaves its field out instead of writing an
        // empty one. The same holds for the strings and the list.
        SafeParcelWriter.writeParcelable(parcel, 7, location, flags, false);
        SafeParcelWriter.writeTypedList(parcel, 8, cells, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}

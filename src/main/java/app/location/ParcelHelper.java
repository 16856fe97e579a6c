package app.location;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads and writes the arguments of binder calls: a nullable parcelable is an int flag, then the object. */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static <T extends Parcelable> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        // Flag 0 means null and nothing more is read for it. Any other flag reads the object.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void writeTypedObject(Parcel parcel, Parcelable value) {
        writeTypedObject(parcel, value, 0);
    }

    /** Writes a parcelable that a call gives back (flag PARCELABLE_WRITE_RETURN_VALUE). */
    public static void writeReturnValue(Parcel parcel, Parcelable value) {
        // Same layout as writeTypedObject. The flag only tells the object it is a return value,
        // which may release resources it holds.
        writeTypedObject(parcel, value, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    }

    private static void writeTypedObject(Parcel parcel, Parcelable value, int flags) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, flags);
        }
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        // A null interface is written as a null binder, which reads back as null.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void writeBoolean(Parcel parcel, boolean value) {
        // Booleans travel as ints, and any non-zero value reads back as true.
        parcel.writeInt(value ? 1 : 0);
    }

    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    /** Throws when the parcel holds more than the call read. */
    public static void enforceNoDataAvail(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
    }
}

/*
 * Result that carries a Status across a binder. writeToParcel stores the status as safe-parcel
 * field 1 inside an object header, which StatusResultCreator reads back, and SUCCESS is a shared
 * instance holding the success status.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable wrapper around a {@link Status}.
 */
public final class StatusResult extends AbstractSafeParcelable implements Result {

    public final Status status;

    public StatusResult(Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    public static final StatusResult SUCCESS = new StatusResult(Status.RESULT_SUCCESS);

    public static final Parcelable.Creator<StatusResult> CREATOR = new StatusResultCreator();

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int data = SafeParcelWriter.beginObjectHeader(parcel);
        // The false argument omits the field when status is null, so a reader then finds no field
        // 1.
        SafeParcelWriter.writeParcelable(parcel, 1, this.status, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, data);
    }
}

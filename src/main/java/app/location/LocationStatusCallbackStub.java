/*
 * The service end for current-location results. BaseStub checks the descriptor, then
 * dispatchTransaction decodes call 1 as a nullable Status followed by a nullable Location. It
 * passes both to onLocationResult, which a subclass implements.
 */
package app.location;

import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class LocationStatusCallbackStub extends BaseStub implements LocationStatusCallback {
    public LocationStatusCallbackStub() {
        super("com.google.android.gms.location.internal.ILocationStatusCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Any other code answers false, so the transaction counts as unknown.
        if (code != 1) return false;
        Status status = ParcelHelper.readTypedObject(data, Status.CREATOR);
        Location location = ParcelHelper.readTypedObject(data, Location.CREATOR);
        // Throws when the parcel holds more than the two objects just read.
        ParcelHelper.enforceNoDataAvail(data);
        onLocationResult(status, location);
        return true;
    }
}

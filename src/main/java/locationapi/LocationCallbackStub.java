/*
 * Receives the location service's Binder calls and turns each transaction code into a method call;
 * subclasses decide what to do with a new location and with a completed flush.
 */
package locationapi;

import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;

import app.location.BaseStub;
import app.location.ParcelHelper;

/** Service end of the location listener: code 1 brings a location, code 2 the end of a flush. */
public abstract class LocationCallbackStub extends BaseStub implements FlushCallback {
    public LocationCallbackStub() {
        super("com.google.android.gms.location.internal.ILocationListener");
    }

    public abstract void onLocationChanged(Location location) throws RemoteException;

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                Location location = ParcelHelper.readTypedObject(data, Location.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                onLocationChanged(location);
                return true;
            // Code 2 reads nothing from the parcel before calling onFlushComplete.
            case 2:
                onFlushComplete();
                return true;
            // Any other code returns false, so the transaction is left unhandled here.
            default:
                return false;
        }
    }
}

/*
 * Receiving side of FusedLocationProviderCallback: dispatchTransaction decodes the call code sent
 * by FusedLocationProviderCallbackProxy and runs the matching abstract callback, which subclasses
 * such as FlushTaskCallback and StatusTaskCallback implement.
 */
package app.location;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class FusedLocationProviderCallbackStub extends BaseStub implements FusedLocationProviderCallback {
    public FusedLocationProviderCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel1, Parcel parcel2, int flags) throws RemoteException {
        switch (code) {
            case 1:
                StatusResult statusResult = (StatusResult) ParcelHelper.readTypedObject(parcel1, StatusResult.CREATOR);
                // Nothing may follow the status in the incoming parcel.
                ParcelHelper.enforceNoDataAvail(parcel1);
                onStatusResult(statusResult);
                break;
            case 2:
                onFlushComplete();
                break;
            default:
                // Any code other than 1 or 2 reports false; the handled codes reach the true below
                // only after their callback has run.
                return false;
        }
        return true;
    }
}

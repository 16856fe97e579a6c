/*
 * Client-side proxy that sends each FusedLocationProviderCallback call across a binder under the
 * same descriptor FusedLocationProviderCallbackStub uses; neither call reads a reply.
 */
package app.location;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class FusedLocationProviderCallbackProxy extends BaseProxy implements FusedLocationProviderCallback {
    public FusedLocationProviderCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    // The calls FusedLocationProviderCallbackStub dispatches: code 1 with the status, code 2 alone.
    @Override
    public final void onStatusResult(StatusResult status) throws RemoteException {
        Parcel data = this.obtainData();
        // The status goes in as a typed object, which the stub reads back with
        // StatusResult.CREATOR.
        ParcelHelper.writeTypedObject(data, status);
        this.transactOneway(1, data);
    }

    @Override
    public final void onFlushComplete() throws RemoteException {
        this.transactOneway(2, this.obtainData());
    }
}

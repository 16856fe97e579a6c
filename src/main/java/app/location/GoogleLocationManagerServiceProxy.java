/*
 * Client proxy for the location manager service: each method packs its arguments into a parcel in
 * a fixed order and sends it under a method code. Typed objects come first and a callback binder,
 * where one is passed, comes last. Only getLastLocation reads a reply. The other calls return
 * nothing, so any outcome arrives later through the passed IStatusCallback or
 * LocationStatusCallback, the types that TaskStatusCallback and LocationTaskCallback implement.
 */
package app.location;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.location.LocationRequest;

import locationapi.LocationRequestParams;

/**
 * Google play services IGoogleLocationManagerService interface implementation.
 */
public final class GoogleLocationManagerServiceProxy extends BaseProxy implements LocationManagerService {

    public GoogleLocationManagerServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }

    @Override
    public final void flushLocations(LocationReceiver opts, IStatusCallback listenerHolder)
            throws RemoteException {
        // The argument order must match the order in which the service reads them: the receiver
        // first, then the status callback.
        Parcel data = this.obtainData();
        ParcelHelper.writeTypedObject(data, opts);
        // The callback is written as a binder, so the service can call back into this process.
        ParcelHelper.writeStrongInterface(data, listenerHolder);
        this.transactOneway(89, data);
    }

    @Override
    public final void requestCurrentLocation(LocationRequestParams request, LocationStatusCallback callback) throws RemoteException {
        Parcel data = this.obtainData();
        ParcelHelper.writeTypedObject(data, request);
        ParcelHelper.writeStrongInterface(data, callback);
        // The current location comes back through callback, not through a reply here.
        this.transactOneway(82, data);
    }

    @Override
    public final void setMockMode(LocationUpdateRequest opts) throws RemoteException {
        Parcel data = this.obtainData();
        ParcelHelper.writeTypedObject(data, opts);
        // No callback is passed, so this call reports nothing back.
        this.transactOneway(59, data);
    }

    @Override
    public final void requestLocationUpdates(LocationReceiver opts, LocationRequest request, IStatusCallback listenerHolder) throws RemoteException {
        Parcel data = this.obtainData();
        ParcelHelper.writeTypedObject(data, opts);
        ParcelHelper.writeTypedObject(data, request);
        ParcelHelper.writeStrongInterface(data, listenerHolder);
        this.transactOneway(88, data);
    }

    @Override
    public final Location getLastLocation() throws RemoteException {
        Parcel data = this.obtainData();
        // This is the one call here that blocks for a reply; the Location is read from that reply
        // as a typed object.
        Parcel reply = this.transactAndReadReply(7, data);
        Location loc = (Location) ParcelHelper.readTypedObject(reply, Location.CREATOR);
        // The reply parcel is recycled only after the Location has been read out of it.
        reply.recycle();
        return loc;
    }

    @Override
    public final void removeLocationUpdates(LocationRequestParams request, LocationReceiver opts) throws RemoteException {
        Parcel data = this.obtainData();
        // Here the request precedes the receiver, the reverse of the receiver-then-request order
        // in requestLocationUpdates.
        ParcelHelper.writeTypedObject(data, request);
        ParcelHelper.writeTypedObject(data, opts);
        this.transactOneway(90, data);
    }
}

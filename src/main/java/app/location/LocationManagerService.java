/*
 * Lists the calls a client makes on the location service as a binder interface. Each call throws
 * RemoteException when its transaction fails. Most calls answer through a passed callback;
 * getLastLocation answers directly.
 */
package app.location;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.location.LocationRequest;

import locationapi.LocationRequestParams;

/** The location manager service of Play services, as a binder interface. */
public interface LocationManagerService extends IInterface {
    void flushLocations(LocationReceiver receiver, IStatusCallback callback) throws RemoteException;

    /**
     * The answer arrives later as a status and a location through callback.onLocationResult.
     */
    void requestCurrentLocation(LocationRequestParams request, LocationStatusCallback callback) throws RemoteException;

    void setMockMode(LocationUpdateRequest request) throws RemoteException;

    void requestLocationUpdates(LocationReceiver receiver, LocationRequest request, IStatusCallback callback) throws RemoteException;

    Location getLastLocation() throws RemoteException;

    void removeLocationUpdates(LocationRequestParams request, LocationReceiver receiver) throws RemoteException;
}

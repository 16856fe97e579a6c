package app.location;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/** Receives the status and the location of a current-location request. */
public interface LocationStatusCallback extends IInterface {
    /**
     * Called over binder by the service; status and location may each arrive null.
     */
    void onLocationResult(Status status, Location location) throws RemoteException;
}

/*
 * Binder interface with two callbacks: one carrying a StatusResult, and one signalling that a
 * flush has completed.
 */
package app.location;

import android.os.IInterface;
import android.os.RemoteException;

public interface FusedLocationProviderCallback extends IInterface {

    void onStatusResult(StatusResult status) throws RemoteException;

    void onFlushComplete() throws RemoteException;
}

package locationapi;

import android.os.IInterface;
import android.os.RemoteException;

/** Told when a flush of pending locations has completed. */
public interface FlushCallback extends IInterface {
    /**
     * This is a remote call, so it may throw RemoteException if the other process has died.
     */
    void onFlushComplete() throws RemoteException;
}

// Stand-in for the Play services measurement result receiver (internal to the measurement SDK, not served
// under this name): receives the answer of a measurement call as a bundle.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface IBundleReceiver {
    void onResult(Bundle result) throws RemoteException;
}

package app.location;

import android.os.IBinder;

public final class FusedLocationProviderCallbackProxy extends BaseProxy implements FusedLocationProviderCallback {
    public FusedLocationProviderCallbackProxy(IBinder iBinder) {
        // The descriptor must match the stub's, or the receiving side rejects the transaction.
        super(iBinder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }
}

/*
 * Connects to the location manager service through GmsClient. GmsClient binds with the start
 * action and descriptor given here, then calls createServiceInterface to turn the binder into a
 * LocationManagerService. A binder in the same process is used as it is; any other binder is
 * wrapped in GoogleLocationManagerServiceProxy.
 */
package app.location;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

/** The client of the location manager service that LocationServices.API builds. */
public final class LocationClientImpl extends GmsClient<LocationManagerService> {
    private static final String DESCRIPTOR = "com.google.android.gms.location.internal.IGoogleLocationManagerService";

    public LocationClientImpl(Context context, Looper looper, ClientSettings settings,
            ConnectionCallbacks connectedCallbacks, OnConnectionFailedListener failedListener) {
        super(context, looper, 23, settings, connectedCallbacks, failedListener);
    }

    @Override
    protected LocationManagerService createServiceInterface(IBinder binder) {
        // queryLocalInterface gives an object only when the binder is local and attached under
        // this descriptor. Otherwise it gives null, the instanceof test fails and a proxy is
        // built.
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof LocationManagerService
                ? (LocationManagerService) local : new GoogleLocationManagerServiceProxy(binder);
    }

    @Override
    protected String getServiceDescriptor() {
        // The same descriptor is looked up in createServiceInterface, so the two must stay equal.
        return DESCRIPTOR;
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.location.internal.GoogleLocationManagerService.START";
    }
}

/*
 * Notifier that carries one Location into a ListenerHolder and hands it to the listener's
 * onLocationChanged; the listener must be a LocationListener or the cast throws, and a failed
 * delivery is ignored.
 */
package app.location;

import android.location.Location;

import com.google.android.gms.common.api.internal.ListenerHolder;

import com.google.android.gms.location.LocationListener;

public final class LocationNotifier implements ListenerHolder.Notifier {
    public final Location location;

    public LocationNotifier(LocationCallbackImpl service, Location location) {
        this.location = location;
    }

    @Override
    public final void notifyListener(Object listener) {
        ((LocationListener) listener).onLocationChanged(this.location);
    }

    @Override
    public final void onNotifyListenerFailed() {
    }
}

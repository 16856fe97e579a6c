/*
 * Notifier handed to a ListenerHolder when a flush completes: delivery requires a LocationListener
 * (the cast throws otherwise), then calls notifyClients on its LocationCallbackImpl's owner, and a
 * failed delivery does nothing.
 */
package app.location;

import com.google.android.gms.common.api.internal.ListenerHolder;

import com.google.android.gms.location.LocationListener;

public final class FlushNotifier implements ListenerHolder.Notifier {
    public final LocationCallbackImpl service;

    public FlushNotifier(LocationCallbackImpl service) {
        this.service = service;
    }

    @Override
    public final void notifyListener(Object object) {
        LocationListener listener = (LocationListener) object;
        this.service.getOwner().notifyClients();
    }

    @Override
    public final void onNotifyListenerFailed() {
    }
}

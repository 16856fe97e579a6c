package app.location;

import android.location.Location;

import com.google.android.gms.common.api.internal.ListenerHolder;

import locationapi.LocationCallbackStub;

/**
 * Forwards location events to the listeners of the owner's
 * {@link ListenerHolder} through {@link ListenerHolder.Notifier} objects.
 *
 * @see ListenerHolderOwner
 */
public final class LocationCallbackImpl extends LocationCallbackStub {

    public final ListenerHolderOwner listenerHolderOwner;

    public LocationCallbackImpl(ListenerHolderOwner listenerHolderOwner) {
        this.listenerHolderOwner = listenerHolderOwner;
    }

    /**
     * Callback for location changes.
     *
     * @param location the new location that was determined
     */
    @Override
    public final void onLocationChanged(Location location) {
        // The holder is fetched on every event, so a holder swapped in through registerListener
        // receives the next event.
        this.listenerHolderOwner.getListenerHolder().notifyListener(new LocationNotifier(this, location));
    }

    /**
     * Passes a flush completion on to the listener holder.
     */
    @Override
    public final void onFlushComplete() {
        // A new notifier is created for each flush completion, and it reports back to the owner
        // through getOwner().
        this.listenerHolderOwner.getListenerHolder().notifyListener(new FlushNotifier(this));
    }

    public final void flush() {
        this.listenerHolderOwner.getListenerHolder().clear();
    }

    public final LocationCallbackImpl registerListener(ListenerHolder newHolder) {
        this.listenerHolderOwner.registerListener(newHolder);
        // Returns this so that calls can be chained.
        return this;
    }

    public final ListenerHolderOwner getOwner() {
        return this.listenerHolderOwner;
    }
}

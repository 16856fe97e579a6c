package app.location;

import com.google.android.gms.common.api.internal.ListenerHolder;

/**
 * Owner of the listener holder through which {@link LocationCallbackImpl}
 * delivers its events.
 *
 * @see LocationCallbackImpl
 */
public interface ListenerHolderOwner {

    /** Registers a new listener holder. **/
    void registerListener(ListenerHolder newHolder);

    /** Returns the current listener holder. **/
    ListenerHolder getListenerHolder();

    /** Called when a flush completion has reached the listener. **/
    void notifyClients();
}

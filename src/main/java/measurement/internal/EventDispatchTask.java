package measurement.internal;

import android.os.Bundle;

/** Hands an event that the listener got on to the measurement core. */
public final class EventDispatchTask implements Runnable {
    private final EventListenerImpl listener;
    private final String appId;
    private final String name;
    private final Bundle bundle;

    public EventDispatchTask(EventListenerImpl listener, String appId, String name, Bundle bundle) {
        this.listener = listener;
        this.appId = appId;
        this.name = name;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        // listener.core is read when the task runs, not when it is built.
        listener.core.logEvent(appId, name, bundle);
    }
}

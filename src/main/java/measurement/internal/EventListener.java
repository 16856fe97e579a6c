package measurement.internal;

import android.os.Bundle;

/** Told of each event that the app logs. */
public interface EventListener {
    /**
     * name and bundle are the event's name and parameters; appId is the app it belongs to.
     */
    void onEvent(String appId, String name, Bundle bundle);
}

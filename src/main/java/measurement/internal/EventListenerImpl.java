/*
 * Receives events and, when an app id is present, queues an EventDispatchTask on the core's task
 * executor. With a null or empty app id, the event is dropped and an error is logged.
 */
package measurement.internal;

import android.os.Bundle;
import android.text.TextUtils;

public final class EventListenerImpl implements EventListener {
  public final MeasurementCore core;

  public EventListenerImpl(MeasurementCore core) {
    this.core = core;
  }

  @Override
  public final void onEvent(String appId, String name, Bundle bundle) {
    if (TextUtils.isEmpty(appId)) {
      // If getAppMeasurement returns null, the event is dropped without any log entry.
      if (MeasurementCore.getAppMeasurement(core) != null) {
        MeasurementCore.getAppMeasurement(core)
            .getLogger().error().log("AppId not known when logging event", name);
      }
    } else {
      core.getTaskExecutor().execute(new EventDispatchTask(this, appId, name, bundle));
    }
  }
}

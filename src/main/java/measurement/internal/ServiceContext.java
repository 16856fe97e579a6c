/*
 * Supplies the shared Android context, clock, settings, logger and task executor.
 */
package measurement.internal;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

public interface ServiceContext {
  Context getContext();

  Clock getClock();

  Settings getSettings();

  Logger getLogger();

  TaskExecutor getTaskExecutor();
}

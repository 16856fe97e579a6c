/*
 * Registers the callback with core.runAfterFlush, with a startFlush call before it and an endFlush
 * call after it, in that order.
 */
package measurement.internal;

public final class RunAfterFlushTask implements Runnable {
  public final MeasurementCore core;
  public final Runnable callback;

  public RunAfterFlushTask(MeasurementFactory factory, MeasurementCore core,
                           Runnable callback) {
    this.core = core;
    this.callback = callback;
  }

  @Override
  public final void run() {
    core.startFlush();
    core.runAfterFlush(callback);
    core.endFlush();
  }
}

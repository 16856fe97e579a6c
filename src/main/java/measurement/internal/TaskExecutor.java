package measurement.internal;

import java.util.concurrent.Executor;

/** Runs the measurement tasks. */
public interface TaskExecutor extends Executor {
}

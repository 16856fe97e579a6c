package measurement.internal;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The measurement core: keeps the logged events until an upload of their app succeeds, the app
 * instance id, and the tasks that wait for a flush to end.
 */
public final class MeasurementCore {
    private final TaskExecutor taskExecutor;
    /**
     * Set by AppMeasurementImpl's constructor and null until then.
     */
    AppMeasurementImpl appMeasurement;
    private String appInstanceId;
    private int flushDepth;
    private final List<Runnable> afterFlush = new ArrayList<>();
    private final List<Bundle> pendingEvents = new ArrayList<>();

    public MeasurementCore(TaskExecutor taskExecutor) {
        this.taskExecutor = taskExecutor;
    }

    public static AppMeasurementImpl getAppMeasurement(MeasurementCore core) {
        return core.appMeasurement;
    }

    public TaskExecutor getTaskExecutor() {
        return taskExecutor;
    }

    public synchronized void setAppInstanceId(String appInstanceId) {
        this.appInstanceId = appInstanceId;
    }

    public synchronized void logEvent(String appId, String name, Bundle params) {
        Bundle event = new Bundle();
        event.putString("app_id", appId);
        event.putString("name", name);
        event.putBundle("params", params);
        pendingEvents.add(event);
    }

    public synchronized void startFlush() {
        // Flushes nest: each startFlush needs one matching endFlush.
        flushDepth++;
    }

    /** Runs the callback now when no flush is under way, else when the last one ends. */
    public void runAfterFlush(Runnable callback) {
        synchronized (this) {
            // The callback is only queued under the lock; it runs outside the lock, so it never
            // holds this monitor while running.
            if (flushDepth > 0) {
                afterFlush.add(callback);
                return;
            }
        }
        callback.run();
    }

    public void endFlush() {
        List<Runnable> ready;
        synchronized (this) {
            // An end without a start is ignored, and only the last end of nested flushes runs the
            // callbacks. For example, start, start, end leaves the depth at 1 and runs nothing.
            if (flushDepth == 0 || --flushDepth > 0) return;
            // The queue is copied and cleared under the lock, then run outside it. Depth is
            // already 0 by then, so any callback queued while these run executes at once.
            ready = new ArrayList<>(afterFlush);
            afterFlush.clear();
        }
        for (Runnable callback : ready) callback.run();
    }

    /** A 2xx answer without error drops the app's pending events; anything else keeps them for the next upload. */
    public void handleUploadResult(boolean fromNetwork, int status, Throwable error, byte[] response, String appId) {
        // Only a status from 200 to 299 with no error counts as success. A 304, or a 200 that
        // comes with an error, keeps the events.
        boolean ok = error == null && status >= 200 && status < 300;
        if (ok) {
            synchronized (this) {
                for (Iterator<Bundle> it = pendingEvents.iterator(); it.hasNext(); ) {
                    // appId must not be null here. Events of other apps stay pending.
                    if (appId.equals(it.next().getString("app_id"))) it.remove();
                }
            }
        } else if (appMeasurement != null) {
            // A failure is logged only once an AppMeasurementImpl is attached; the events stay
            // pending either way.
            appMeasurement.getLogger().error().log("Network upload failed. Will retry later", appId, status, error);
        }
    }
}

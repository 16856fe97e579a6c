/*
 * Binder callback that settles a task from a status result. Success completes the task with the
 * value given at construction, and any other status fails it with an ApiException. Flush
 * completions are ignored.
 */
package app.location;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Completes a task with a fixed value when the status result arrives. */
public final class StatusTaskCallback extends FusedLocationProviderCallbackStub {

    public final Object value;

    public final TaskCompletionSource taskSource;

    public StatusTaskCallback(Object value, TaskCompletionSource taskSource) {
        this.value = value;
        this.taskSource = taskSource;
    }

    @Override
    public final void onFlushComplete() {
    }

    @Override
    public final void onStatusResult(StatusResult result) {
        TaskUtil.setResultOrApiException(result.getStatus(),
                this.value, taskSource);
    }
}

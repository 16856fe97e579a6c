package app.location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Status callback that completes a task with a fixed value, or fails it with the status. */
public final class TaskStatusCallback extends IStatusCallback.Stub {

    public final Object value;

    public final TaskCompletionSource taskSource;

    public TaskStatusCallback(Object value, TaskCompletionSource taskSource) {
        this.value = value;
        this.taskSource = taskSource;
    }

    @Override
    public final void onResult(Status status) {
        // A successful status completes the task with the fixed value. Any other status fails it
        // with an ApiException built from the status.
        TaskUtil.setResultOrApiException(status, this.value, taskSource);
    }
}

package app.location;

import android.location.Location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Completes a task with the delivered location, or fails it with the status. */
public final class LocationTaskCallback extends LocationStatusCallbackStub {

    public final TaskCompletionSource taskSource;

    public LocationTaskCallback(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void onLocationResult(Status status, Location location) {
        // A successful status completes the task with the delivered location. Any other status
        // fails the task.
        TaskUtil.setResultOrApiException(status, location, taskSource);
    }
}

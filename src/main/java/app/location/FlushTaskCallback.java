/*
 * Binder callback pairing a TaskCompletionSource with a FlushCallback: a status result settles the
 * task, while a flush completion is passed straight on to the FlushCallback, so the two events are
 * handled separately and in whatever order they arrive.
 */
package app.location;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

import locationapi.FlushCallback;

/** Completes a task from the status result and forwards flush completion. */
public final class FlushTaskCallback extends FusedLocationProviderCallbackStub {

    public final TaskCompletionSource taskSource;
    public final FlushCallback remoteCallback;

    public FlushTaskCallback(TaskCompletionSource taskSource, FlushCallback remoteCallback) {
        this.taskSource = taskSource;
        this.remoteCallback = remoteCallback;
    }

    @Override
    public final void onFlushComplete() throws RemoteException {
        this.remoteCallback.onFlushComplete();
    }

    @Override
    public final void onStatusResult(StatusResult result) {
        // A success status completes the task, and any other status fails it with an ApiException.
        TaskUtil.setResultOrApiException(result.getStatus(), this.taskSource);
    }
}

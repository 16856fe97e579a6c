/*
 * Completes a worker's SettableFuture with failure or retry. Each helper returns set's result,
 * which is false when the future was already completed.
 */
package work.tracking

import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.utils.futures.SettableFuture

private val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")

private fun matchesNotRequired(constraints: SettableFuture<ListenableWorker.Result>): Boolean {
    return constraints.set(ListenableWorker.Result.failure())
}

private fun matchesRequired(constraints: SettableFuture<ListenableWorker.Result>): Boolean {
    return constraints.set(ListenableWorker.Result.retry())
}

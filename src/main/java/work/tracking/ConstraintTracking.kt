package work.tracking

import androidx.work.ListenableWorker
import futures.ValueFuture
import logging.Logger

private val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")

/**
 * Finishes the future with failure and returns what set reports.
 */
private fun matchesNotRequired(constraints: ValueFuture<ListenableWorker.Result>): Boolean {
    return constraints.set(ListenableWorker.Result.failure())
}

/**
 * Same, but asks for a retry instead.
 */
private fun matchesRequired(constraints: ValueFuture<ListenableWorker.Result>): Boolean {
    return constraints.set(ListenableWorker.Result.retry())
}

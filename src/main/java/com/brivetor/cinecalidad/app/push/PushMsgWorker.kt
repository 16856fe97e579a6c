/*
 * Runs the work that PushMsgService enqueues for every push; it only logs a line and reports
 * success, so WorkManager never retries it.
 */
package com.brivetor.cinecalidad.app.push

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import app.util.DebugLog

class PushMsgWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {
    override fun doWork(): Result {
        DebugLog.logError("CineCalidad", "====>Performing long running task in scheduled job")
        // Indicate whether the work finished successfully with the Result
        return Result.success()
    }
}

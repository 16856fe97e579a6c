package app.garberia

import androidx.work.RunnableScheduler
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncher
import java.util.concurrent.TimeUnit

class LaunchScheduler @JvmOverloads constructor(
    private val runnableScheduler: RunnableScheduler,
    private val launcher: WorkLauncher,
    private val delayMillis: Long = TimeUnit.MINUTES.toMillis(90)
) {
    private val lock = Any()
    private val pending: MutableMap<StartStopToken, Runnable> = mutableMapOf()

    // Drops the pending runnable for the token and unschedules it.
    fun cancel(token: StartStopToken) {
        val runnable = synchronized(lock) { pending.remove(token) }
        runnable?.let(runnableScheduler::cancel)
    }

    // Once the delay expires, the token is handed back to the launcher with code 3.
    fun schedule(token: StartStopToken) {
        val runnable = Runnable {
            launcher.stopWorkWithReason(token, 3)
        }
        synchronized(lock) {
            // Scheduling a token again replaces its stored runnable, so cancel only unschedules
            // the latest one.
            pending[token] = runnable
        }
        // Handed to the scheduler outside the lock.
        runnableScheduler.scheduleWithDelay(delayMillis, runnable)
    }
}

package app.garberia

import a3.a0_2
import a3.o0_2
import z2.u_2
import java.util.concurrent.TimeUnit

class LaunchScheduler @JvmOverloads constructor(
    private val runnableScheduler: u_2,
    private val launcher: o0_2,
    private val delayMillis: Long = TimeUnit.MINUTES.toMillis(90)
) {
    private val lock = Any()
    private val pending: MutableMap<a0_2, Runnable> = mutableMapOf()

    // Drops the pending runnable for the token and unschedules it.
    fun cancel(token: a0_2) {
        val runnable = synchronized(lock) { pending.remove(token) }
        runnable?.let(runnableScheduler::b)
    }

    // Once the delay expires, the token is handed back to the launcher with code 3.
    fun schedule(token: a0_2) {
        val runnable = Runnable {
            launcher.c(token, 3)
        }
        synchronized(lock) {
            // Scheduling a token again replaces its stored runnable, so cancel only unschedules
            // the latest one.
            pending[token] = runnable
        }
        // Handed to the scheduler outside the lock.
        runnableScheduler.a(delayMillis, runnable)
    }
}

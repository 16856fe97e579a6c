/*
 * Waits up to a timeout on a CountDownLatch while deferring interrupts. Each interrupt is
 * remembered, and the wait resumes with the time left until a fixed deadline. The thread's
 * interrupt flag is set again before returning. The result is true if the latch reached zero and
 * false if time ran out.
 */
package app.location;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class Uninterruptibles {
    public static boolean awaitUninterruptibly(CountDownLatch latch, long timeout, TimeUnit unit)
    {
        boolean interrupted = false;
        try {
            // The wait lasts the given timeout in the given unit.
            long remainingNanos = unit.toNanos(timeout);
            long end = System.nanoTime() + remainingNanos;
            while (true) {
                try {
                    return latch.await(remainingNanos, TimeUnit.NANOSECONDS);
                } catch (InterruptedException e) {
                    interrupted = true;
                    // The remaining time is recomputed from the fixed end, so retries never extend
                    // the total wait; once it is zero or negative, await returns at once.
                    remainingNanos = end - System.nanoTime();
                    continue;
                }
            }
        } finally {
            if (interrupted) {
                // This restores the interrupt status that the retries swallowed, so callers still
                // see it.
                Thread.currentThread().interrupt();
            }
        }
    }
}

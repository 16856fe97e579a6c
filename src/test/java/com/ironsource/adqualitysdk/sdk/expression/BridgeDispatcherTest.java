/*
 * Checks BridgeDispatcher's two paths from a worker thread and from the main thread. Each
 * BridgeCallback made by task records the thread it ran on in ran, so the order and threads of
 * runs can be compared. Called from a worker, runOnUiThread posts to the main looper while
 * runAsync runs in place; a callback that throws does not stop the next one.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BridgeDispatcherTest {
    private final List<Thread> ran = new ArrayList<>();

    private BridgeCallback task() {
        return new BridgeCallback() {
            @Override
            public void execute() {
                ran.add(Thread.currentThread());
            }
        };
    }

    @Test
    public void postsToTheMainThreadAndRunsInPlaceOffIt() throws Exception {
        // The worker runs off the main thread.
        Thread worker = new Thread(() -> {
            BridgeDispatcher.runOnUiThread(task());
            BridgeDispatcher.runAsync(task());
        });
        worker.start();
        worker.join();
        // join makes the worker's write to ran visible here; only the runAsync call has run so
        // far, the posted one still waits on the main looper.
        assertEquals(1, ran.size());
        assertEquals(worker, ran.get(0));
        // Idling the looper runs the posted callback on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Looper.getMainLooper().getThread(), ran.get(1));
    }

    @Test
    public void aFailingCallbackDoesNotEscape() {
        // Under Robolectric the test thread is the main looper's thread, so both calls here run at
        // once without idling; the exception from the first is swallowed and the second still
        // runs.
        BridgeDispatcher.runOnUiThread(new BridgeCallback() {
            @Override
            public void execute() throws Exception {
                throw new Exception("fails");
            }
        });
        BridgeDispatcher.runOnUiThread(task());
        assertTrue(ran.size() == 1);
    }
}

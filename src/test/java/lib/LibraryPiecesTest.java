/*
 * Tests the library pieces that carry logic of their own, each in one method and sharing no state
 * except a static time provider that the chronology test swaps and restores. The queue test checks
 * FIFO order across segment growth, per-producer order with two concurrent producers, and that a
 * closed queue refuses items. The list test covers sub-list views, copies, equality, iterators and
 * bounds. The file-lock test shows a second holder of the same name waits until the first
 * releases.
 */
package lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.coroutines.internal.LockFreeQueue;
import app.filelock.FileLock;
import app.location.ImmutableLocationList;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.chrono.BuddhistChronology;
import org.joda.time.chrono.ISOChronology;
import org.junit.Test;
import time.chrono.DateTimeUtils;

/** The library pieces that hold logic of their own: queue, immutable list, file lock, chronology helpers. */
public class LibraryPiecesTest {

    @Test
    public void queueKeepsOrderAcrossSegmentsAndUnderConcurrentProducers() throws Exception {
        LockFreeQueue<Integer> queue = new LockFreeQueue<>(false);
        for (int i = 0; i < 20; i++) assertTrue(queue.addLast(i)); // more than the first segment's 8
        for (int i = 0; i < 20; i++) assertEquals(Integer.valueOf(i), queue.removeFirstOrNull());
        // An empty queue returns null instead of throwing.
        assertNull(queue.removeFirstOrNull());

        Thread[] producers = new Thread[2];
        for (int p = 0; p < 2; p++) {
            // Producer 0 adds 0 to 999 and producer 1 adds 10,000 to 10,999, so item / 10,000
            // tells which producer an item came from.
            final int base = p * 10_000;
            producers[p] = new Thread(() -> { for (int i = 0; i < 1000; i++) queue.addLast(base + i); });
            producers[p].start();
        }
        List<Integer> taken = new ArrayList<>();
        // Start values -1 and 9,999 lie just below each producer's first item, so the first item
        // of each passes the order check.
        int[] last = {-1, 9_999};
        while (taken.size() < 2000) {
            Integer item = queue.removeFirstOrNull();
            // An empty queue only means the producers have not caught up, so the loop polls again
            // until 2000 items are taken.
            if (item == null) continue;
            int p = item / 10_000;
            assertTrue("per-producer order", item > last[p]);
            last[p] = item;
            taken.add(item);
        }
        for (Thread t : producers) t.join();
        // All 2000 items were taken and nothing is left behind.
        assertEquals(0, queue.size());
        queue.close();
        // After close, addLast returns false instead of adding.
        assertFalse(queue.addLast(1));
    }

    @Test
    public void immutableListSubListsCopiesAndIterators() {
        ImmutableLocationList<String> list = ImmutableLocationList.copyOf(Arrays.asList("a", "b", "c", "d"));
        // subList(1, 3) covers indices 1 and 2, so it holds b and c as a view over the original.
        ImmutableLocationList<String> sub = list.subList(1, 3);
        assertEquals(Arrays.asList("b", "c"), sub);
        // Equality holds in both directions against a plain List.
        assertEquals(sub, Arrays.asList("b", "c"));
        assertTrue(sub.isPartialView());
        assertArrayEquals(new Object[] {"b", "c"}, sub.toArray());
        ImmutableLocationList<String> copy = ImmutableLocationList.copyOf(sub);
        // Copying a partial view gives a list that is no longer partial but equal, with the same
        // hash.
        assertFalse(copy.isPartialView());
        assertEquals(sub, copy);
        assertEquals(sub.hashCode(), copy.hashCode());
        // A sub-list over the whole range returns the same list instance.
        assertSame(list, list.subList(0, 4));
        // A sub-list of a sub-list counts from the inner view: index 1 of [b, c] is c.
        assertEquals(Arrays.asList("c"), sub.subList(1, 2));

        // The cursor starts before index 2: next returns c and moves to 3, previous returns c back
        // at 2, previous returns b at 1, so nextIndex is 1.
        ListIterator<String> it = list.listIterator(2);
        assertEquals("c", it.next());
        assertEquals("c", it.previous());
        assertEquals("b", it.previous());
        assertEquals(1, it.nextIndex());
        assertThrows(UnsupportedOperationException.class, () -> it.set("x"));
        assertThrows(UnsupportedOperationException.class, () -> list.set(0, "x"));
        assertEquals(2, list.indexOf("c"));
        // Looking up null returns -1 instead of throwing.
        assertEquals(-1, list.indexOf(null));
        // End index 5 is past the size of 4, and index 2 is past the sub-list's size of 2 even
        // though the backing list has one.
        assertThrows(IndexOutOfBoundsException.class, () -> list.subList(3, 5));
        assertThrows(IndexOutOfBoundsException.class, () -> sub.get(2));
        // copyOf rejects null elements with NullPointerException.
        assertThrows(NullPointerException.class, () -> ImmutableLocationList.copyOf(Arrays.asList("a", null)));
        assertTrue(ImmutableLocationList.copyOf(new ArrayList<String>()).isEmpty());
    }

    @Test
    public void fileLockSerialisesHoldersOfOneName() throws Exception {
        File dir = Files.createTempDirectory("locks").toFile();
        FileLock first = new FileLock("db", dir, true);
        first.acquire(true);
        // Acquiring the lock named db creates db.lck in the given directory.
        assertTrue(new File(dir, "db.lck").exists());

        CountDownLatch acquired = new CountDownLatch(1);
        Thread other = new Thread(() -> {
            FileLock second = new FileLock("db", dir, true);
            second.acquire(true);
            acquired.countDown();
            second.release();
        });
        other.start();
        // 200 ms without the latch falling shows the second holder is still blocked while the
        // first holds the lock.
        assertFalse(acquired.await(200, TimeUnit.MILLISECONDS));
        first.release();
        // Once the first releases, the second acquires within 5 s.
        assertTrue(acquired.await(5, TimeUnit.SECONDS));
        other.join();
    }

    @Test
    public void chronologyHelpersFallBackToIso() {
        BuddhistChronology buddhist = BuddhistChronology.getInstance();
        // A null chronology falls back to the ISO instance, and a non-null one is returned
        // unchanged.
        assertSame(ISOChronology.getInstance(), DateTimeUtils.nonNullChronology(null));
        assertSame(buddhist, DateTimeUtils.nonNullChronology(buddhist));
        assertSame(ISOChronology.getInstance(), DateTimeUtils.chronologyOf(null));
        DateTime instant = new DateTime(5000L, buddhist);
        assertSame(buddhist, DateTimeUtils.chronologyOf(instant));
        assertEquals(5000L, DateTimeUtils.millisOf(instant));
        // millisOf(null) reads the static provider, so this replacement is restored in finally to
        // keep other tests on system time.
        DateTimeUtils.provider = () -> 42L;
        try {
            assertEquals(42L, DateTimeUtils.millisOf(null));
        } finally {
            DateTimeUtils.provider = DateTimeUtils.SYSTEM_PROVIDER;
        }
        Map<String, DateTimeZone> zones = DateTimeUtils.getZoneNames();
        // GMT maps to the very UTC zone object, and EDT to America/New_York.
        assertSame(DateTimeZone.UTC, zones.get("GMT"));
        assertEquals("America/New_York", zones.get("EDT").getID());
        // A second call returns the same map instance.
        assertSame(zones, DateTimeUtils.getZoneNames());
    }
}

package app.coroutines.internal;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A lock-free queue built on a chain of {@link QueueSegment}s. When the current
 * segment can't take an operation, the queue moves on to the next segment.
 *
 * @param <E> Item type
 * @see LockFreeQueue#curUpdater
 * @see QueueSegment
 */
public class LockFreeQueue<E> {

    /**
     * Atomic access to the {@code _cur} field.
     */
    public static final AtomicReferenceFieldUpdater curUpdater =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur");

    /**
     * The current segment.
     * It is accessed atomically via the {@link LockFreeQueue#curUpdater} field updater.
     */
    private volatile Object _cur;

    /**
     * Every queue starts with a single segment of capacity 8; any later segment is reached only
     * through next().
     */
    public LockFreeQueue(boolean singleConsumer) {
        _cur = new QueueSegment<E>(8, singleConsumer);
    }

    @SuppressWarnings("unchecked")
    public final boolean addLast(E item) {
        while (true) {
            QueueSegment<E> cur = (QueueSegment<E>) curUpdater.get(this);
            // Only codes 0, 1 and 2 are handled; any other code makes the loop read _cur again and
            // retry.
            switch (cur.addLast(item)) {
                case 0: // added
                    return true;
                case 1: { // move on to the next segment and retry
                    // A failed CAS means another thread has already moved _cur on, so the loop
                    // just reads it again.
                    curUpdater.compareAndSet(this, cur, cur.next());
                    break;
                }
                case 2: { // not added
                    // Code 2 ends the call at once; this segment is never retried.
                    return false;
                }
            }
        }
    }

    /**
     * Closes the current segment, moving on to the next one until closing succeeds.
     */
    public final void close() {
        while (true) {
            QueueSegment<E> cur = (QueueSegment<E>) curUpdater.get(this);
            if (cur.close()) return;
            curUpdater.compareAndSet(this, cur, cur.next());
        }
    }

    /**
     * Returns the {@link QueueSegment#size() size} of the current segment.
     */
    public final int size() {
        // Counts only the current segment, so items still held in other segments are not included.
        return ((QueueSegment) curUpdater.get(this)).size();
    }

    /**
     * Removes and returns the first item of the queue.
     */
    @SuppressWarnings("unchecked")
    public final E removeFirstOrNull() {
        while (true) {
            QueueSegment<E> cur = (QueueSegment<E>) curUpdater.get(this);
            Object item = cur.removeFirstOrNull();
            // Check and take item
            if (item != QueueSegment.EMPTY) return (E) item;
            // The marker means the current segment is done; move on to the next one
            curUpdater.compareAndSet(this, cur, cur.next());
        }
    }

}

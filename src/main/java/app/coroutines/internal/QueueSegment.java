package app.coroutines.internal;

/**
 * One segment of a {@link LockFreeQueue}: a bounded array of items. When it is full, it freezes, and
 * {@link #next()} hands on a segment of twice the capacity that holds the items not yet removed.
 * addLast answers 0 (added), 1 (frozen: go on to next()) or 2 (closed: not added).
 */
public final class QueueSegment<E> {

    /** What removeFirstOrNull answers once this segment is frozen: the queue goes on to next(). */
    public static final Symbol EMPTY = new Symbol("REMOVE_FROZEN");

    private final int capacity;
    private final boolean singleConsumer;
    private final Object[] items;
    private int head;
    private int count;
    private boolean frozen;
    private boolean closed;
    private QueueSegment<E> next;

    public QueueSegment(int capacity, boolean singleConsumer) {
        this.capacity = capacity;
        this.singleConsumer = singleConsumer;
        this.items = new Object[capacity];
    }

    public synchronized int addLast(E item) {
        // Frozen is checked before closed: the caller must go on to next(), which carries the
        // closed flag over.
        if (frozen) return 1;
        if (closed) return 2;
        // A full segment freezes instead of growing. next() then moves the items to a segment of
        // twice the capacity.
        if (count == capacity) {
            frozen = true;
            return 1;
        }
        // This is a ring buffer. For example, with capacity 4, head 3 and count 2, the item goes
        // to slot 1.
        items[(head + count) % capacity] = item;
        count++;
        return 0;
    }

    public synchronized Object removeFirstOrNull() {
        // When the segment is empty and frozen, this answers EMPTY, so a consumer goes on to
        // next() instead of reading the queue as empty.
        if (count == 0) return frozen ? EMPTY : null;
        Object item = items[head];
        // The slot is cleared so the segment keeps no reference to a removed item.
        items[head] = null;
        head = (head + 1) % capacity;
        count--;
        return item;
    }

    /** Closes this segment for additions; false when it is frozen, so that the next one is closed instead. */
    public synchronized boolean close() {
        if (frozen) return false;
        closed = true;
        return true;
    }

    public synchronized int size() {
        return count;
    }

    /** Freezes this segment and gives its successor, made once, with the items still here. */
    @SuppressWarnings("unchecked")
    public synchronized QueueSegment<E> next() {
        frozen = true;
        if (next == null) {
            // The successor is built only once; later calls return the same one, so items are
            // never moved twice.
            next = new QueueSegment<>(capacity * 2, singleConsumer);
            while (count > 0) next.addLast((E) removeFirstOrNull());
            // Items are moved before the closed flag is copied, because addLast on a closed
            // segment would refuse them.
            next.closed = closed;
        }
        return next;
    }
}

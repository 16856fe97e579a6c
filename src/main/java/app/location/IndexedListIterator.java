package app.location;

import com.google.common.base.Preconditions;

import java.util.NoSuchElementException;

/** {@code ListIterator} over the indexes of a list, reading elements through {@link #get(int)}. */
public abstract class IndexedListIterator extends UnmodifiableListIterator {
    /**
     * The number of elements in the list that can be output from this iterator,
     * starting at the first element.
     */
    public final int size;

    /**
     * The index of the element that would be returned by the next call to
     * {@link #next()}.
     */
    public int position;

    /**
     * Returns the element at the specified position.
     *
     * @param position
     *            position of the element to return
     * @return the element at the specified position
     */
    public abstract Object get(int position);

    /**
     * Constructs an iterator over a list of the specified size with the given
     * initial position. That is, the first call to {@link #nextIndex()} will
     * return {@code position}.
     *
     * @param size
     *            the size of the list that this iterator is over
     * @param position
     *            the initial position in the list
     */
    public IndexedListIterator(int size, int position) {
        // A position equal to size is allowed, so an iterator can start past the last element;
        // anything outside 0..size throws.
        Preconditions.checkPositionIndex(position, size, "index");
        this.size = size;
        this.position = position;
    }

    public final boolean hasNext() {
        return this.position < this.size;
    }

    public final boolean hasPrevious() {
        return this.position > 0;
    }

    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        // Post-increment returns the element at the old position, then advances, so nextIndex
        // grows by one per call.
        return this.get(this.position++);
    }

    public final int nextIndex() {
        return this.position;
    }

    public final Object previous() {
        if (!this.hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Pre-decrement steps back first, so previous() right after next() returns that same
        // element again.
        return this.get(--this.position);
    }

    public final int previousIndex() {
        // Returns -1 at the start of the list, matching the ListIterator contract.
        return this.position - 1;
    }
}

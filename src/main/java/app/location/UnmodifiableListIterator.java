package app.location;

import java.util.ListIterator;

/**
 * An iterator that does not support {@link #remove},
 * {@link #set} or {@link #add}. {@code UnmodifiableListIterator} simply hides
 * the existence of these methods; it provides no other protections. Thus, a
 * reference to an {@code UnmodifiableListIterator} cannot be cast back to a
 * modifiable list iterator type.
 */
public abstract class UnmodifiableListIterator extends UnmodifiableIterator implements ListIterator {
    /**
     * This method always throws an {@link UnsupportedOperationException}.
     *
     * @throws UnsupportedOperationException
     *             always
     */
    @Override
    @Deprecated
    public final void add(Object e) {
        // Declared final, like remove, so that no subclass over an immutable list can insert
        // through the iterator.
        throw new UnsupportedOperationException();
    }

    /**
     * This method always throws an {@link UnsupportedOperationException}.
     *
     * @throws UnsupportedOperationException
     *             always
     */
    @Override
    @Deprecated
    public final void set(Object e) {
        // Declared final so that no subclass can replace elements of an immutable list through the
        // iterator.
        throw new UnsupportedOperationException();
    }
}

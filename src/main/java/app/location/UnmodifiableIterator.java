package app.location;

import java.util.Iterator;

/**
 * An iterator that does not support {@link #remove}. {@code
 * UnmodifiableIterator} simply hides the existence of the {@code remove}
 * method; it provides no other protections. Thus, a reference to an {@code
 * UnmodifiableIterator} cannot be cast back to a modifiable iterator type.
 */
public abstract class UnmodifiableIterator implements Iterator {
    /**
     * This method always throws an {@link UnsupportedOperationException}.
     *
     * @throws UnsupportedOperationException
     *             always
     */
    @Override
    @Deprecated
    public final void remove() {
        // Declared final so that no subclass can bring removal back for an immutable list.
        throw new UnsupportedOperationException();
    }
}

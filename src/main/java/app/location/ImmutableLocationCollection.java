package app.location;

import java.util.AbstractCollection;
import java.util.Arrays;

/**
 * An immutable collection; its elements may lie in part [internalArrayStart, internalArrayEnd) of a
 * backing array ({@link #internalArray()}, null when there is none).
 */
public abstract class ImmutableLocationCollection<E> extends AbstractCollection<E> {

    public abstract UnmodifiableIterator unmodifiableIterator();

    public abstract ImmutableLocationList<E> asList();

    /** True when the backing array holds more than these elements. */
    public abstract boolean isPartialView();

    /** Copies the elements into {@code array}; gives the count written. */
    public abstract int appendToArray(Object[] array, int index);

    public Object[] internalArray() {
        return null;
    }

    /**
     * A subclass that gives an internalArray must override both bounds, or toArray throws.
     */
    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray() {
        Object[] internal = internalArray();
        // Copies only the view's part. With start 2 and end 5 this gives a new array of 3
        // elements, so callers never share the backing array.
        if (internal != null) return Arrays.copyOfRange(internal, internalArrayStart(), internalArrayEnd());
        // The array is sized from size(), so appendToArray must fill exactly that many slots.
        Object[] result = new Object[size()];
        appendToArray(result, 0);
        return result;
    }
}

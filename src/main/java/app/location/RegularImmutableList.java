/*
 * Array-backed immutable list that reads only the first length slots of elements, which may be
 * longer. It exposes that array with bounds 0 and length for code that reads the storage directly.
 * EMPTY, with a zero-length array, is the empty instance that the factories in
 * ImmutableLocationList return.
 */
package app.location;

import com.google.common.base.Preconditions;

import java.util.Objects;

public final class RegularImmutableList<E> extends ImmutableLocationList<E> {
    public static final ImmutableLocationList<Object> EMPTY = new RegularImmutableList<Object>(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int length;

    public RegularImmutableList(Object[] objectArray, int n) {
        this.elements = objectArray;
        this.length = n;
    }

    @Override
    public final int appendToArray(Object[] array, int index)
    {
        // The used slots are copied in one System.arraycopy call; the target array needs room for
        // index + length slots.
        System.arraycopy(this.elements, 0, array, index, this.length);
        return index + this.length;
    }

    @SuppressWarnings("unchecked")
    public final E get(int i) {
        Preconditions.checkElementIndex(i, this.length, "index");
        Object element = this.elements[i];
        // A null slot fails here with NullPointerException instead of being returned.
        Objects.requireNonNull(element);
        return (E) element;
    }

    public final int size() {
        return this.length;
    }

    @Override
    public final Object[] internalArray()
    {
        return this.elements;
    }

    @Override
    public final int internalArrayStart()
    {
        return 0;
    }

    @Override
    public final int internalArrayEnd()
    {
        return this.length;
    }

    @Override
    public final boolean isPartialView()
    {
        return false;
    }
}

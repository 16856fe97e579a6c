/*
 * Read-only window of length elements onto a parent list, starting at offset. Indexes are shifted
 * by offset into the parent, the backing-array bounds are derived from the parent's, and nested
 * sublists are re-based onto the parent instead of wrapping this view.
 */
package app.location;

import com.google.common.base.Preconditions;

public final class ImmutableSubList<E> extends ImmutableLocationList<E> {
    public final ImmutableLocationList<E> parentList;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList(ImmutableLocationList<E> parentList, int offset, int length)
    {
        this.parentList = parentList;
        this.offset = offset;
        this.length = length;
    }

    public final E get(int i)
    {
        Preconditions.checkElementIndex(i, this.length, "index");
        // For example, with offset 2 and length 3, get(1) reads parent index 3, and get(3) fails
        // the length check even if the parent is longer.
        return (E) this.parentList.get(i + this.offset);
    }

    @Override
    public final Object[] internalArray()
    {
        return this.parentList.internalArray();
    }

    @Override
    public final int internalArrayEnd()
    {
        return this.parentList.internalArrayStart() + this.offset + this.length;
    }

    @Override
    public final int internalArrayStart()
    {
        return this.parentList.internalArrayStart() + this.offset;
    }

    public final ImmutableLocationList<E> subList(int index1, int index2)
    {
        Preconditions.checkPositionIndexes(index1, index2, this.length);
        int offset = this.offset;
        // Indexes are checked against this view and then shifted; for example, with offset 2,
        // subList(1, 2) becomes parent.subList(3, 4), so views never stack.
        return this.parentList.subList(index1 + offset, index2 + offset);
    }

    @Override
    public final boolean isPartialView()
    {
        // Reporting a partial view makes copyOf rebuild these elements instead of returning the
        // view.
        return true;
    }

    public final int size()
    {
        return this.length;
    }
}

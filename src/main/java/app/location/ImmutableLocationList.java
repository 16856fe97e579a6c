/*
 * Immutable, random-access list base: the index-based mutators throw
 * UnsupportedOperationException, and contains, indexOf, equals, hashCode and the iterators are
 * built only on the size and get of subclasses such as the array-backed RegularImmutableList and
 * the window ImmutableSubList. Static factories route construction. Zero-size input yields the
 * shared RegularImmutableList.EMPTY, and copies from foreign collections reject null elements.
 * subList returns this list, EMPTY or a view, depending on the requested length.
 */
package app.location;

import com.google.common.base.Preconditions;
import com.google.common.base.Objects;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableLocationList<E> extends ImmutableLocationCollection<E> implements List<E>, RandomAccess {
    /** Shared iterator returned for empty lists. */
    public static final UnmodifiableListIterator EMPTY_ITERATOR = new ImmutableListItr(RegularImmutableList.EMPTY, 0);

    /**
     * The single shared EMPTY instance is cast to the caller's element type; it holds no elements.
     */
    public static <E> ImmutableLocationList<E> empty() {
        return (ImmutableLocationList<E>) RegularImmutableList.EMPTY;
    }

    public static <E> ImmutableLocationList<E> copyOf(Collection<? extends E> collection) {

        // An immutable collection is reused through its list view. A partial view, such as an
        // ImmutableSubList, is rebuilt from its toArray result, and a full list is returned as is.
        if (collection instanceof ImmutableLocationCollection) {
            ImmutableLocationList<E> list = ((ImmutableLocationCollection<E>) collection).asList();
            return list.isPartialView() ? wrap(list.toArray(), list.size()) : list;
        } else {
            // Any other collection is taken as a toArray snapshot and scanned, and the first null
            // aborts the copy; for example, [a, null] throws NullPointerException with the message
            // "at index 1".
            Object[] objs = collection.toArray();
            for (int i = 0; i < objs.length; ++i) {
                if (objs[i] == null)
                    throw new NullPointerException("at index " + i);
            }
            return wrap(objs, objs.length);
        }
    }

    /**
     * Size 0 returns the shared EMPTY and ignores objs; otherwise the new list keeps objs itself
     * and reads only its first size slots.
     */
    public static<E> ImmutableLocationList<E> wrap(Object[] objs, int size) {
        return size == 0
                ? (ImmutableLocationList<E>) RegularImmutableList.EMPTY
                : new RegularImmutableList<>(objs, size);
    }

    @Deprecated
    public final void add(int index, E element) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean addAll(int index, Collection<? extends E> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int appendToArray(Object[] array, int index) {
        // The array must have room for index + size() slots; for example, 3 elements at index 2
        // fill slots 2 to 4 and return 5.
        int n = this.size();
        for (int i = 0; i < n; ++i) {
            // Elements are written starting at array[index], and the end position is returned.
            array[index + i] = this.get(i);
        }
        return index + n;
    }

    @Override
    public final UnmodifiableIterator unmodifiableIterator()
    {
        // Iteration starts at index 0 and goes through listIterator(int), so an empty list gets
        // EMPTY_ITERATOR.
        return this.listIterator(0);
    }

    @Override
    @Deprecated
    public final ImmutableLocationList<E> asList() {
        return this;
    }

    public final boolean contains(Object object) {
        return this.indexOf(object) >= 0;
    }

    public final boolean equals(Object object) {
        boolean bl = true;
        if (object == this) {
            return true;
        }
        if (object instanceof List) {
            List<?> list = (List<?>) object;
            int n = this.size();
            if (n != list.size()) {
                return false;
            }
            // Random-access lists are compared index by index with null-tolerant equality; the
            // sizes already match, so the loop only looks for a differing pair.
            if (list instanceof RandomAccess) {
                for (int i = 0; i < n; ++i) {
                    if (Objects.equal(this.get(i), list.get(i))) continue;
                    return false;
                }
                return bl;
            }
            // Other lists are walked with two iterators in step. A mismatch, or one side running
            // out first, breaks to false, and only both ending together gives true.
            Iterator<? extends E> iterator2 = this.iterator();
            Iterator<?> iterator = list.iterator();
            while (true) {
                if (iterator2.hasNext()) {
                    if (!iterator.hasNext() || !Objects.equal(iterator2.next(), iterator.next()))
                        break;
                    continue;
                }
                if (iterator.hasNext())
                    break;
                return bl;
            }
        }
        return false;
    }

    public final int hashCode() {
        int n = 1;
        int n2 = this.size();
        for (int i = 0; i < n2; ++i) {
            // This is the List.hashCode formula, so equal lists of any List type hash alike; for
            // example, [a] gives 31 + a.hashCode().
            n = 31 * n + this.get((int) i).hashCode();
        }
        return n;
    }

    public final int indexOf(Object object) {
        // A null argument is reported absent without scanning.
        if (object == null) {
            return -1;
        }
        int n = this.size();
        for (int i = 0; i < n; ++i) {
            if (!object.equals(this.get(i))) continue;
            return i;
        }
        return -1;
    }

    public final Iterator iterator() {
        return this.listIterator();
    }

    public final int lastIndexOf(Object object) {
        if (object == null) {
            return -1;
        }
        // The scan runs from the last index downward, so among duplicates the highest index is
        // returned.
        int i = this.size() - 1;
        while (i >= 0) {
            if (object.equals(this.get(i))) {
                return i;
            }
            --i;
        }
        return -1;
    }

    public final ListIterator listIterator() {
        return this.listIterator(0);
    }

    public ImmutableLocationList<E> subList(int index1, int index2) {
        // The bounds must satisfy 0 <= index1 <= index2 <= size(), or IndexOutOfBoundsException is
        // thrown.
        Preconditions.checkPositionIndexes(index1, index2, this.size());
        int n = index2 - index1;
        // A full-length range returns this list. Otherwise, for example, subList(1, 3) on size 5
        // becomes a view with offset 1 and length 2.
        if (n == this.size()) {
            return this;
        }
        if (n == 0) {
            return (ImmutableLocationList<E>) RegularImmutableList.EMPTY;
        }
        return new ImmutableSubList<>(this, index1, n);
    }

    @Deprecated
    public final E remove(int index) {
        throw new UnsupportedOperationException();
    }

    public final UnmodifiableListIterator listIterator(int n) {
        // n may equal size(), which places the iterator after the last element.
        Preconditions.checkPositionIndex(n, this.size(), "index");
        if (this.isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new ImmutableListItr(this, n);
    }

    @Deprecated
    public final E set(int n, E e) {
        throw new UnsupportedOperationException();
    }
}

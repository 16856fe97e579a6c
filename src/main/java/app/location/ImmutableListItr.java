/*
 * Adapts IndexedListIterator to an ImmutableLocationList, reading through its get and sizing from
 * its size at construction.
 */
package app.location;

public final class ImmutableListItr extends IndexedListIterator {
    public final ImmutableLocationList list;

    public ImmutableListItr(ImmutableLocationList list, int index)
    {
        super(list.size(), index);
        this.list = list;
    }

    @Override
    public final Object get(int i)
    {
        return this.list.get(i);
    }
}

/*
 * Read-only list backed directly by an enum entries array. Lookups use each constant's ordinal, so
 * contains and indexOf need no scan. Serialization writes an EnumEntriesSerialized in its place.
 */
package enums.entries

import java.io.Serializable

class EnumEntryList<T : Enum<T>>(val entries: Array<T>) : AbstractList<T>(), EnumEntries<T>, Serializable {
    override fun get(index: Int): T {
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    override val size: Int get() = entries.size

    /**
     * True only if the element sits at its own ordinal; for example, ordinal 3 in a two-entry
     * array gets null from getOrNull, so the result is false.
     */
    override fun contains(element: T): Boolean = entries.getOrNull(element.ordinal) == element

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) == element) ordinal else -1
    }

    override fun lastIndexOf(element: T): Int = indexOf(element)

    private fun writeReplace(): Any = EnumEntriesSerialized(entries)
}

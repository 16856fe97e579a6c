/*
 * Wraps an enum's entries array as an EnumEntries list.
 */
package enums.entries

public fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> = EnumEntryList(entries)

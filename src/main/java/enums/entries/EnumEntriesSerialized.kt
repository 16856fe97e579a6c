package enums.entries

import java.io.Serializable

class EnumEntriesSerialized<E : Enum<E>>(entries: Array<E>) : Serializable {
    /**
     * This is the array's element type, and it is the only state that is written.
     */
    val enumClass: Class<E> = entries::class.java.componentType!! as Class<E>

    @Suppress("unused")
    private fun readResolve(): Any = enumEntries(enumClass.enumConstants)

    companion object {
        private const val serialVersionUID: Long = 0L
    }
}

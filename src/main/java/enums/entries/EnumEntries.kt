package enums.entries

/**
 * The list of an enum class's constants in declaration order (kotlin.enums.EnumEntries is sealed to the
 * standard library, so the package names its own).
 */
interface EnumEntries<E : Enum<E>> : List<E>

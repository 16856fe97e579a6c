package app.coroutines.internal

/** A unique marker value, shown as <name>. */
class Symbol(@JvmField val symbol: String) {
    /**
     * The angle brackets set a marker apart from a plain string in logs, for example
     * <REMOVE_FROZEN>.
     */
    override fun toString(): String = "<$symbol>"
}

package app.coroutines.internal

/**
 * A set value other than "true" (in any case) reads as false, not as the default.
 */
object SystemProps {
    /** The boolean system property [name], or [defaultValue] when it is not set. */
    @JvmStatic
    fun systemProp(name: String, defaultValue: Boolean): Boolean =
        System.getProperty(name)?.toBoolean() ?: defaultValue
}

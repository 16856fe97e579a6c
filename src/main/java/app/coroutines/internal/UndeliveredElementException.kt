package app.coroutines.internal

/** Thrown when the handler of an element that was never delivered fails. */
class UndeliveredElementException(message: String, cause: Throwable) : RuntimeException(message, cause)

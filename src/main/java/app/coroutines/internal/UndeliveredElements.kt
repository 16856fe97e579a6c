/*
 * Runs a handler on an element that was not delivered and wraps a throw from it in an
 * UndeliveredElementException; callUndeliveredHandler reports that exception through
 * handleCoroutineException with the context, and UndeliveredHandler makes the same call as a
 * (Throwable) -> Unit.
 */
@file:OptIn(InternalCoroutinesApi::class)

package app.coroutines.internal

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlin.coroutines.CoroutineContext

object UndeliveredElements {
    fun<E> createUndeliveredHandler(
        handler: (E)->Unit, element: E, context: CoroutineContext
    ): (Throwable) -> Unit = UndeliveredHandler(handler, element, context)


    fun<E> callUndeliveredHandler(handler: (E)->Unit, element: E, context: CoroutineContext) {
        invokeUndeliveredHandler(handler, element, null)?.let {
                handleCoroutineException(context, it)
            }
    }

    fun<E>  invokeUndeliveredHandler(
        handler: (E)->Unit, element: E, cause: UndeliveredElementException? = null
    ): UndeliveredElementException? = try  {
        handler(element)
        cause
    } catch (ex: Throwable) {
        // A new exception is made when cause is null or is already caused by ex; otherwise ex is
        // added to cause as suppressed and cause is returned.
        if (cause == null || cause.cause === ex) UndeliveredElementException("Exception in undelivered element handler for $element", ex)
        else { cause.addSuppressed(ex); cause }
    }

    private class UndeliveredHandler<E>(
            private val handler:  (E)->Unit, private val  element: E, private val context: CoroutineContext
    ): (Throwable) -> Unit{
        /**
         * The passed throwable is ignored.
         */
        override fun invoke(p1: Throwable) {
            callUndeliveredHandler(handler, element, context)
        }
    }
}

package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * A frame of a coroutine started undispatched: it keeps the thread context it must put back
 * (context and old value) when it completes on this thread.
 */
internal abstract class ThreadLocalFrame<T> : CoroutineStackFrame {
    /**
     * The state is per thread, as the frame may resume on another thread. It holds the context and
     * the value to put back.
     */
    private val threadStateToRecover = ThreadLocal<Pair<CoroutineContext, Any?>>()

    fun saveThreadContext(context: CoroutineContext, oldValue: Any?) {
        threadStateToRecover.set(context to oldValue)
    }
}

/** Marks a dispatched frame: a search for an undispatched caller stops there. */
internal interface UndispatchedMarker

/** Present in a context whose coroutine may have an undispatched caller to restore. */
internal object ThreadLocalKey : CoroutineContext.Element, CoroutineContext.Key<ThreadLocalKey> {
    /**
     * The element is its own key, so a context holds at most one of it.
     */
    override val key: CoroutineContext.Key<*> get() = this
}

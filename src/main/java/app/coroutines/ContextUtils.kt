/*
 * Merges a parent context into a child context, copying or merging copyable thread-context
 * elements instead of simply overwriting them, and adds the default dispatcher when no interceptor
 * is present. Two private objects supply the fold callbacks: one detects any copyable element, and
 * the other copies such elements for a child. The stack-frame helpers walk caller frames to find a
 * ThreadLocalFrame and pass it the context and the old value to save.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal fun mergeContexts(coroutineContext: CoroutineContext, context: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext {
    val hasThreadLocal = coroutineContext.hasThreadLocalElement()
    val hasThreadLocal2: Boolean = context.hasThreadLocalElement()
    // With no copyable elements on either side, plain plus is enough, and right-hand elements
    // replace left-hand elements that share a key.
    if (!hasThreadLocal && !hasThreadLocal2) return coroutineContext + context
    var leftRemaining: CoroutineContext =
        context
    val folded = coroutineContext.fold<CoroutineContext>(EmptyCoroutineContext
    ) { acc, element ->
        if (element !is CopyableThreadContextElement<*>) return@fold acc + element
        // A copyable left element with a same-key right element is merged with it, and that key is
        // dropped from leftRemaining so it is not added a second time. Without a match, the
        // element is copied only for a new coroutine.
        val removed = leftRemaining[element.key]
        if (removed === null) {
            acc + (if (isNewCoroutine) element.copyForChild() else element)
        } else {
            leftRemaining = leftRemaining.minusKey(element.key)
            acc + element.mergeForChild(removed)
        }
    }
    // Unmatched right-hand elements go through ElementCombiner only when the right context itself
    // holds copyable elements; otherwise they are added unchanged.
    return if (hasThreadLocal2) {
        folded + leftRemaining.fold(EmptyCoroutineContext, ElementCombiner::combine)
    } else folded + leftRemaining
}


internal fun withDefaultDispatcher(scope: CoroutineScope, context: CoroutineContext): CoroutineContext {
    var result: CoroutineContext = mergeContexts(scope.coroutineContext, context, true)
    val default = Dispatchers.Default
    // Dispatchers.Default is appended only when the merged context has no ContinuationInterceptor,
    // so an explicit dispatcher always takes precedence.
    if (result !== default && result[ContinuationInterceptor] == null) result += default
    return result
}

private object ElementCombiner {
    fun combine(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        return acc + (if (element is CopyableThreadContextElement<*>) element.copyForChild() else element)
    }
}

private object ThreadLocalCheck {
    fun accumulateThreadLocal(acc: Boolean, element: CoroutineContext.Element): Boolean {
        return acc || element is CopyableThreadContextElement<*>
    }
}

internal fun nameOf(
    coroutineContext: CoroutineContext
): String? {
    return  null
}

/**
 * True when any element is a CopyableThreadContextElement.
 */
internal fun CoroutineContext.hasThreadLocalElement(): Boolean = fold(false, ThreadLocalCheck::accumulateThreadLocal)

/**
 * Returns null at an UndispatchedMarker or at the end of the caller chain. The starting frame is
 * checked only for the marker and is never itself returned.
 */
internal fun CoroutineStackFrame.findUndispatchedCaller(): ThreadLocalFrame<*>? {
    var caller = this
    while (true) {
        if (caller is UndispatchedMarker) return null
        caller = caller.callerFrame ?: return null
        if (caller is ThreadLocalFrame<*>) return caller
    }
}

/**
 * Returns null unless this continuation is a stack frame and the context holds a ThreadLocalKey
 * element.
 */
internal fun <T> Continuation<T>.updateThreadContext(context: CoroutineContext, oldValue: Any?): ThreadLocalFrame<*>? {
    if (this !is CoroutineStackFrame) return null
    if (context[ThreadLocalKey] == null) return null
    val frame = findUndispatchedCaller()
    frame?.saveThreadContext(context, oldValue)
    return frame
}

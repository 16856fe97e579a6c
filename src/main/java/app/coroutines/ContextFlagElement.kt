/*
 * A coroutine context element holding one mutable flag, looked up in a context by its companion
 * key.
 */
package app.coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class ContextFlagElement : AbstractCoroutineContextElement(ContextFlagKey)
{
    @JvmField
    var entered = false

    companion object ContextFlagKey : CoroutineContext.Key<ContextFlagElement>
}

/*
 * An abstract dispatcher that is also Closeable. Its companion key is polymorphic under the
 * dispatcher Key, so a lookup returns the context's dispatcher only when it is an
 * ExecutorDispatcher.
 */
package app.coroutines

import kotlin.coroutines.AbstractCoroutineContextKey
import java.io.Closeable
import kotlinx.coroutines.CoroutineDispatcher

internal abstract class ExecutorDispatcher : CoroutineDispatcher(), Closeable {
    @OptIn(ExperimentalStdlibApi::class)
    companion object DispatcherKey : AbstractCoroutineContextKey<CoroutineDispatcher, ExecutorDispatcher>(Key, { it as? ExecutorDispatcher })
}

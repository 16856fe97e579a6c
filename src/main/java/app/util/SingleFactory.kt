package app.util

import hd.f_2
import hd.g_2

object SingleFactory {

    private fun <T> emitResult(action: () -> T?, emitter: g_2<T>) {
        try {
            val result = action.invoke()
            // Nothing is emitted when emitter.c() is true. A null result is reported as an error,
            // not emitted.
            if (!emitter.c()) {
                result?.also {
                    emitter.d(it)
                } ?: run {
                    emitter.onError(Exception("Not Found Result"))
                }
                emitter.a()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Exceptions from action go to onError under the same emitter.c() check.
            if (!emitter.c()) {
                emitter.onError(e)
            }
        }
    }

    fun <T> createSingle(action: () -> T?): f_2<T> {
        return f_2.c { emitter -> emitResult(action, emitter) }
    }

}

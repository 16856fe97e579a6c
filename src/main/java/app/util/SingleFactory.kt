package app.util

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.FlowableEmitter

object SingleFactory {

    private fun <T : Any> emitResult(action: () -> T?, emitter: FlowableEmitter<T>) {
        try {
            val result = action.invoke()
            // Nothing is emitted when emitter.isCancelled is true. A null result is reported as an error,
            // not emitted.
            if (!emitter.isCancelled) {
                result?.also {
                    emitter.onNext(it)
                } ?: run {
                    emitter.onError(Exception("Not Found Result"))
                }
                emitter.onComplete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Exceptions from action go to onError under the same emitter.isCancelled check.
            if (!emitter.isCancelled) {
                emitter.onError(e)
            }
        }
    }

    fun <T : Any> createSingle(action: () -> T?): Flowable<T> {
        return Flowable.create({ emitter -> emitResult(action, emitter) }, BackpressureStrategy.BUFFER)
    }

}

package app.usecase

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

/**
 * Observer of a use case result whose callbacks are exposed as consumers
 * and an action, ready to be passed to a subscription.
 */
abstract class ResultObserver<T : Any> {

    abstract fun onNext(result: T)

    abstract fun onError(e: Throwable)

    abstract fun onComplete()

    open fun onStart() {
    }

    /**
     * Each consumer forwards to the abstract callback of the same name, so subclasses override
     * only the methods and hand these fields to a subscription.
     */
    val onNext: Consumer<T> = Consumer {
        onNext(it)
    }
    val onError: Consumer<in Throwable> = Consumer {
        onError(it!!)
    }
    val onComplete: Consumer<Any> = Consumer {
        onComplete()
    }
    val onDispose: Action = Action {
        onStart()
    }
}

package app.usecase

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

abstract class UseCase<I : UseCase.Params, O> {

    /**
     * Container of disposables that can be released from memory later. This is a mechanism that
     * allows us to free memory.
     */
    var disposables = CompositeDisposable()

    /**
     * Params which passed to [createObservable] method.
     */
    abstract class Params

    /**
     * Create a usecase observable
     */
    abstract fun createObservable(params: I): O

    /*Container of disposables. Just clear them*/
    open fun release() {
        // Releases every subscription added through addDisposable; call it when the owner of this
        // use case goes away.
        disposables.clear()
    }

    /*Container of disposables. Just add a disposable to it*/
    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }
}

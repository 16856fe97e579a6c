package app.usecase

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Usecase which execute a request and return a result which
 * supports success and error handling.
 */
abstract class SubscribingUseCase<I : UseCase.Params, O : Any> : UseCase<I, Flowable<O>>() {

    /**
     * Execute usecase using the request params and subscribe to given observer
     *
     * @param params     Request params
     * @param observable Result consumer
     */
    fun execute(params: I, observable: ResultObserver<O>) {
        // Work is subscribed on a background scheduler and observed on the main thread, so
        // observer callbacks may touch views.
        val disposable: Disposable = createObservable(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { observable.onStart() }
                .subscribe(observable.onNext, observable.onError) { observable.onComplete() }
        // Kept in the bag so clear() can cancel it; otherwise the subscription outlives the
        // caller.
        addDisposable(disposable)
    }
}

package app.factory

import io.reactivex.rxjava3.core.Flowable
import app.usecase.CacheResult
import app.usecase.CacheParams
import app.usecase.SubscribingUseCase
import app.util.SingleFactory

public abstract class BaseCacheUseCase : SubscribingUseCase<CacheParams, CacheResult>() {
    /**
     * The same CacheResult instance is emitted on every run, after refreshCache returns.
     */
    private val cacheState = CacheResult()
    override fun createObservable(input: CacheParams): Flowable<CacheResult> {
        return SingleFactory.createSingle {
            refreshCache()
            cacheState
        }
    }

    abstract fun refreshCache()
}

package app.factory

import app.rx.Flow
import app.usecase.CacheState
import app.usecase.DecodeState
import app.usecase.SubscribingUseCase
import app.util.SingleFactory

public abstract class BaseCacheUseCase : SubscribingUseCase<DecodeState, CacheState>() {
    /**
     * The same CacheState instance is emitted on every run, after refreshCache returns.
     */
    private val cacheState = CacheState()
    override fun execute(input: DecodeState): Flow<CacheState> {
        return SingleFactory.createSingle {
            refreshCache()
            cacheState
        }
    }

    abstract fun refreshCache()
}

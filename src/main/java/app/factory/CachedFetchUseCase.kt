/*
 * Serves paged list results by combining a cached list use case with a pluggable fetcher. Callers
 * must set fetcher and pager before page 0 is requested, and the pager and offlineMode setters
 * mirror their values into the cache use case. For page 0 the code picks between fetched and
 * cached data, saves good online results to the cache, and falls back to cached data on failure.
 * Each loaded page is reported to the result listener.
 */
package app.factory

import app.paging.PageLoadListener
import app.paging.PageState
import io.reactivex.rxjava3.core.Flowable
import app.usecase.PageRequest
import app.usecase.SubscribingUseCase
import app.holder.BindingHolder
import com.app.domain.entity.AppResult
import javax.inject.Inject

/**
 * The first page (0) reads the cache first and fetches only when a refresh is needed. Later pages
 * always fetch.
 */
class CachedFetchUseCase<T, R : BindingHolder> @Inject constructor(
    private val repository: R,
    private val cacheUserCase: CachedListUseCase<T>
) : SubscribingUseCase<PageRequest, AppResult<T>>() {
    var fetcher: Fetcher<T, R>? = null
    var pager: PageState? = null
        set(value) {
            field = value
            cacheUserCase.pager = value
        }

    var offlineMode = false
        set(value) {
            field = value
            cacheUserCase.loadedOnce = value
        }
    var allowEmptyResults = false
    var resultListener: PageLoadListener<T>? = null

    override fun release() {
        super.release()
        cacheUserCase.release()
    }

    override fun createObservable(input: PageRequest): Flowable<AppResult<T>> {

        if (input.page > 0) {
            val result = fetcher!!.fetch(repository, input)
            return result.doOnNext { result: AppResult<T> ->
                resultListener?.onPageLoaded(result.datas, input.page, result.status == AppResult.STATUS_RESULT_ONLINE_OK, true)
            }
        }
        cacheUserCase.pager = pager
        cacheUserCase.loadedOnce = offlineMode

        return cacheUserCase.createObservable(input)
            .flatMap { cachedDatas ->

                val cachedResultSize = cachedDatas.size
                var flowable: Flowable<AppResult<T>>? = null
                if (!pager!!.isCacheOnly) {

                    // A fetch is wanted in offline mode, when empty results are allowed and the
                    // cache is empty, or when the pager asks to refresh on empty. For example,
                    // allowEmptyResults set to true with 0 cached items fetches if isFetchAllowed
                    // is true.
                    val needsRefresh = offlineMode
                            || (allowEmptyResults && cachedResultSize == 0)
                            || pager!!.isRefreshOnEmpty

                    if (needsRefresh && pager!!.isFetchAllowed)
                        flowable = fetcher!!.fetch(repository, input)
                }

                // When no fetch was chosen, for example with a cache-only pager, the cached list
                // is emitted wrapped as an offline result.
                if (flowable == null) {
                    flowable = Flowable.just(AppResult<T>(AppResult.STATUS_RESULT_OFFLINE, "Offline").also {
                        it.datas = cachedDatas
                    })
                }

                flowable
            }.doOnNext { r: AppResult<T> ->
                if (r.status == AppResult.STATUS_RESULT_ONLINE_OK && r.isNotEmpty()) {
                    // Only non-empty online results are saved, and only when the pager enables
                    // saving and has a positive cache limit.
                    if (pager!!.isSaveToCache && pager!!.cacheLimit > 0) {
                        cacheUserCase.saveList(r.datas!!)
                    }
                } else if (pager!!.isFallbackToCache) {
                    // With fallback on, an empty or failed result is filled from a clone of the
                    // cached list before the listener receives it as page 0.
                    if (r.datas.isNullOrEmpty()) {
                        r.datas = cacheUserCase.loadCachedList()?.clone() as? ArrayList<T>
                    }
                }
                resultListener?.onPageLoaded(r.datas, 0, r.status == AppResult.STATUS_RESULT_ONLINE_OK, false)
            }.doOnError {
                // The error still propagates, but with fallback on, the listener first receives
                // the cached list flagged as not online.
                if (pager!!.isFallbackToCache) {
                    val cached = cacheUserCase.loadCachedList()
                    resultListener?.onPageLoaded(cached?.clone() as? ArrayList<T>, 0, false, false)
                }
            }

    }

    public interface Fetcher<T, R : BindingHolder> {
        fun fetch(repository: R, pageRequest: PageRequest): Flowable<AppResult<T>>
    }
}

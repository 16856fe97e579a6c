package app.factory

import app.cache.CacheManager
import app.usecase.PageRequest
import app.usecase.SubscribingUseCase
import app.util.SingleFactory
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject
import app.paging.PageState

/**
 * This is helper for cached list.
 *
 * Methods:
 * - `loadCachedList()` - load cached list to
 *                        have possibility to load more items.
 *
 */
class CachedListUseCase<T> @Inject constructor(
    private val cacheManager: CacheManager
) : SubscribingUseCase<PageRequest, ArrayList<T>>() {

    //region FIELDS
    var pager: PageState? = null
    /**
     * While false, later pages may still be served from cache; once true, only the first page
     * reads from cache.
     */
    var loadedOnce = false
    //endregion

    //region USE-CASE METHODS

    override fun createObservable(input: PageRequest): Flowable<ArrayList<T>> {
        // input is ignored; paging comes from pager, which must be set first or buildListFlow
        // throws.
        return buildListFlow()
    }

    fun loadCachedList(): ArrayList<T>? {
        if (pager != null) {
            // The page number is the cache key, so each page is stored under its own key.
            val pageNumber = pager!!.page

            // Load video list with `key` from cache.
            var videoList = cacheManager.getList<T>(pageNumber)

            // If video list is null, load it into the cache and read again.
            if (videoList == null) {
                // A miss triggers one load of that key and a second read; if that still finds
                // nothing, null is returned.
                cacheManager.loadById(pageNumber)

                videoList = cacheManager.getList(pageNumber)
            }

            return videoList
        }
        return null
    }

    fun buildListFlow(): Flowable<ArrayList<T>> {
        return SingleFactory.createSingle {
            var videoList: ArrayList<T>? = null

            // If is first video list request,
            // try to load video list from cache.
            if (pager!!.isFirstPage())
                videoList = loadCachedList()
            // Else check if loaded more video from cache.
            else if (!loadedOnce) {
                // Do this only if has more video for loading.
                if (pager!!.hasPage() && pager!!.page > 0) {
                    videoList = loadCachedList()
                }
            }

            // A cache miss emits an empty list, not an error.
            videoList
                // Return empty list if nothing found.
                ?: ArrayList()
        }
    }

    fun saveList(listModels: ArrayList<T>) {
        // Save last loaded video list to cache.
        if (pager != null) {
            // Stored under the current page number, the key loadCachedList reads; with no pager
            // nothing is saved.
            cacheManager.setData(pager!!.page, listModels)
        }
    }

    //endregion
}

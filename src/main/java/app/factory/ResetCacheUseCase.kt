/*
 * Resets the remote source, empties the cached lists under keys 1, 3 and 9, and then trims the
 * cached favorites under key 7 to the items flagged as M3u.
 */
package app.factory

import app.cache.CacheManager
import app.remote.VideoRemoteSource
import com.app.data.model.NMVideoModel
import javax.inject.Inject

class ResetCacheUseCase @Inject constructor(
    private val cacheManager: CacheManager,
    private val repository: VideoRemoteSource
) : BaseCacheUseCase() {

    override fun refreshCache() {
        repository.reset()
        // Clear cached lists and keep only M3u items among favorites (key 7).
        cacheManager.setData(1, ArrayList<Any>())
        cacheManager.setData(3, ArrayList<Any>())
        cacheManager.setData(9, ArrayList<Any>())

        // If key 7 holds no list, the favorites cache is left untouched rather than emptied.
        val favoriteCache = cacheManager.getList<NMVideoModel>(7)
        if (favoriteCache != null) {
            val m3uItems = ArrayList<NMVideoModel>()
            for (item in favoriteCache) {
                if (item.isM3u) {
                    m3uItems.add(item)
                }
            }
            cacheManager.setData(7, m3uItems)
        }
    }

}

/*
 * Refreshes cached content and a stored package flag each time the inherited use case runs.
 * Construction registers four array model types with the cache manager under fixed keys. Each
 * refresh then loads all registered entries and records in shared preferences whether the database
 * holds any package.
 */
package app.factory

import app.cache.CacheManager
import app.storage.AppSharedPrefStorage
import com.app.data.model.NMCategoryModel
import com.app.data.model.NMHomeModel
import com.app.data.model.NMSeriesModel
import com.app.data.model.NMVideoModel
import com.app.data.repository.database.DatabaseRepository
import javax.inject.Inject

class CacheRefreshUseCase @Inject constructor(
    private val cacheManager: CacheManager,
    private var sharedPrefStorage: AppSharedPrefStorage,
    private val dbRepository: DatabaseRepository
) : BaseCacheUseCase() {
    init {
        cacheManager.register(1, Array<NMHomeModel>::class)
        cacheManager.register(7, Array<NMVideoModel>::class)
        cacheManager.register(3, Array<NMCategoryModel>::class)
        cacheManager.register(9, Array<NMSeriesModel>::class)
    }

    override fun refreshCache() {
        cacheManager.loadAll()
        dbRepository.getPackageCount().also {
            sharedPrefStorage.setHasPackage(it > 0)
        }
    }
}

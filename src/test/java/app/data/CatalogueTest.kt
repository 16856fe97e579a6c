/*
 * Checks the catalogue side of the data layer: cache initialisation, paged lists from the API and
 * their cached first page, the offline fallback to the cache, the home screen with its "more for
 * you" packages, and favourites across a cache reset. The view models are wired by hand from the
 * app.factory use cases around the remote source, cache and database of DataTestBase. Most tests
 * first run InitCacheViewModel.initCache and await its result, so the cache is loaded before they
 * read or write it.
 */
package app.data

import app.factory.CacheRefreshUseCase
import app.factory.CachedFetchUseCase
import app.factory.CachedListUseCase
import app.factory.FetchMfuPackagesUseCase
import app.factory.FetchTalneMexUseCase
import app.factory.FetchXVidUseCase
import app.factory.GetLinkUseCase
import app.factory.GetSeriesUseCase
import app.factory.GetVideoUseCase
import app.factory.PairParams
import app.factory.ResetCacheUseCase
import app.factory.ToggleFavoriteUseCase
import app.factory2.HomeViewModel
import app.factory2.InitCacheViewModel
import app.factory2.LinkViewModel
import app.factory2.SeriesPagingViewModel
import app.paging.PageLoadListener
import app.paging.PageState
import app.talnemex.TalneMexRepository
import com.app.data.model.NMSeriesModel
import com.app.data.model.NMVideoModel
import com.app.data.repository.database.model.LocalPackageModel
import com.app.data.repository.lowcost.ApiRepository
import com.app.domain.entity.AppResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CatalogueTest : DataTestBase() {
    private val initCache by lazy { InitCacheViewModel(CacheRefreshUseCase(cache, prefs, db)) }

    /** The cache init loads the caches and sets has_package from the database. */
    @Test
    fun cacheInitSetsHasPackage() {
        initCache.initCache()
        await(initCache.cacheResultLiveData)
        // The database has no package yet, so the first init leaves has_package false;
        // findBundleId, run through io, leaves the Demo bundle in the database, which the second
        // init sees.
        assertFalse(prefs.hasPackage())
        io { db.findBundleId(LocalPackageModel("Demo", server.host())) }
        initCache.initCache()
        await(initCache.cacheResultLiveData)
        assertTrue(prefs.hasPackage())
    }

    /** A paged list from the API, its first page kept in the cache, and a search. */
    @Test
    fun pagedListIsFetchedCachedAndSearched() {
        initCache.initCache()
        await(initCache.cacheResultLiveData)
        val viewModel = SeriesPagingViewModel(CachedFetchUseCase(remote, CachedListUseCase(cache)))
        // page = 9 is also the key under which the cache keeps the first page, as the later
        // getList(9) shows; with pageSize 2 the three series span two pages.
        viewModel.pagingInfo = PageState(page = 9, pageSize = 2, cacheLimit = 20)
        viewModel.loadFirstPage(false, true, null)
        val first = await(viewModel.resultLiveData)
        assertEquals(200, first.status)
        assertEquals(listOf(1L, 2L), first.datas!!.map { it.id })
        // The first page is full at 2 items, so more can load; the second page holds only 1 item,
        // fewer than pageSize 2, so canLoadMore turns false.
        assertTrue(viewModel.canLoadMore(first, 0))

        viewModel.loadPage(1)
        val second = await(viewModel.resultLiveData)
        assertEquals(listOf(3L), second.datas!!.map { it.id })
        assertFalse(viewModel.canLoadMore(second, 2))
        // Only the first page is cached: after page 1 is loaded, key 9 still holds ids 1 and 2 and
        // not 3.
        assertEquals(listOf(1L, 2L), cache.getList<NMSeriesModel>(9)!!.map { it.id })

        // The last argument is a search text; the lowercase "kitchen" still finds "Kitchen
        // Stories".
        viewModel.loadFirstPage(false, true, "kitchen")
        assertEquals(listOf("Kitchen Stories"), await(viewModel.resultLiveData).datas!!.map { it.name })
    }

    /** Offline: the error reaches the screen state and the listener gets the cached first page. */
    @Test
    fun offlineFallsBackToTheCachedList() {
        initCache.initCache()
        await(initCache.cacheResultLiveData)
        // Key 9 is seeded before the server closes, so this entry is the only source left for the
        // list.
        cache.setData(9, arrayListOf(NMSeriesModel(5, "cached")))
        server.close()
        val viewModel = SeriesPagingViewModel(CachedFetchUseCase(remote, CachedListUseCase(cache)))
        viewModel.pagingInfo = PageState(page = 9, cacheLimit = 20)
        var handed: List<NMSeriesModel>? = null
        // The listener keeps only a list handed over with isSuccess false, which is the fallback
        // path.
        viewModel.setFilter(object : PageLoadListener<NMSeriesModel> {
            override fun onPageLoaded(newList: ArrayList<NMSeriesModel>?, timeArg: Int, isSuccess: Boolean, shouldClear: Boolean) {
                if (!isSuccess) handed = newList
            }
        })
        viewModel.loadFirstPage(false, true, null)
        // The error goes to responseLiveData, while the cached list reaches the listener, so the
        // two are checked on separate channels.
        assertEquals(AppResponse.STATUS_ERROR, await(viewModel.responseLiveData).state)
        assertEquals(listOf("cached"), handed!!.map { it.name })
    }

    /** The home catalogue, "more for you" packages and their decrypted content. */
    @Test
    fun homeAndMoreForYou() {
        val talneMex = TalneMexRepository(context, okHttp, prefs)
        val viewModel = HomeViewModel(
            CachedFetchUseCase(remote, CachedListUseCase(cache)), FetchMfuPackagesUseCase(talneMex),
            FetchTalneMexUseCase(talneMex, prefs), ToggleFavoriteUseCase(cache)
        )
        // Only pageSize is set, so page and cacheLimit keep PageState's defaults.
        viewModel.pagingInfo = PageState(pageSize = 12)
        viewModel.loadFirstPage(false, true, null)
        val home = await(viewModel.resultLiveData).firstModel()!!
        // The featured ids step by 4, from 1 to 21, six in all.
        assertEquals(listOf(1L, 5L, 9L, 13L, 17L, 21L), home.featuredMovies!!.map { it.id })

        viewModel.loadMoreForYou()
        val more = await(viewModel.moreListLiveData).datas!!
        assertEquals(listOf(1L, 2L, 4L, 5L), more.map { it.id })
        assertEquals("Sports Corner", more[0].getIvPttName())

        viewModel.decryptContent(PairParams(server.host(), more[1].abcXyz))
        assertEquals("Kids Club", await(viewModel.moreForYouLiveData).firstModel()!!.getIvPttName())
    }

    /** Favourites kept in the cache, and reset cache keeping only M3U favourites. */
    @Test
    fun favouritesAreKeptAndResetCacheDropsServerOnes() {
        initCache.initCache()
        await(initCache.cacheResultLiveData)
        val favorites = ToggleFavoriteUseCase(cache)
        val viewModel = HomeViewModel(
            CachedFetchUseCase(remote, CachedListUseCase(cache)), FetchMfuPackagesUseCase(TalneMexRepository(context, okHttp, prefs)),
            FetchTalneMexUseCase(TalneMexRepository(context, okHttp, prefs), prefs), favorites
        )
        val video = NMVideoModel(7, "Server video")
        // The same ToggleFavoriteUseCase instance is kept in favorites, so the checks after the
        // reset see this view model's changes.
        viewModel.updateFavorite(video, true)
        assertTrue(await(viewModel.videoLiveData).isFavorite)
        // isM3u true marks this favourite as a playlist video; the reset below keeps it but drops
        // server video 7.
        viewModel.updateFavorite(NMVideoModel(3, "M3U video", isM3u = true), true)
        await(viewModel.videoLiveData)
        // a new cache reads the favourites back from the cache file
        val reloaded = ToggleFavoriteUseCase(app.cache.CacheManager(app.cache.CacheModel(app.cache.CacheDirectory(context))).also {
            // Only the use case's constructor is called on the new cache, yet reloaded still finds
            // id 7, so toggling a favourite stores it where a new CacheManager reads it back.
            CacheRefreshUseCase(it, prefs, db)
        })
        assertTrue(reloaded.isInFavorites(7))
        // One series is put under key 9 so the reset can be seen to empty that list.
        cache.setData(9, arrayListOf(NMSeriesModel(1, "cached")))

        val links = LinkViewModel(
            GetLinkUseCase(remote), ResetCacheUseCase(cache, remote), FetchXVidUseCase(ApiRepository()),
            GetVideoUseCase(remote), GetSeriesUseCase(remote)
        )
        links.resetCache()
        await(links.inputState)
        // After resetCache the list under key 9 still exists but is empty, server favourite 7 is
        // gone and M3U favourite 3 stays.
        assertEquals(0, cache.getList<NMSeriesModel>(9)!!.size)
        assertFalse(favorites.isInFavorites(7))
        assertTrue(favorites.isInFavorites(3))
    }
}

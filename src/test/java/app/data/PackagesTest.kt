/*
 * Covers the packages tab and playlist browsing through PackageViewModel and M3uViewModel. Their
 * paged fetch runs over the database rather than the remote source. Each test first stores the
 * World playlist with addWorldPlaylist and then works on the bundle id it returns. Both view
 * models page with isSaveToCache false.
 */
package app.data

import app.factory.BundleUriInput
import app.factory.CachedFetchUseCase
import app.factory.CachedListUseCase
import app.factory.GetGroupNamesUseCase
import app.factory.ImportM3uUseCase
import app.factory.ToggleFavoriteUseCase
import app.factory.UpdateBundleUseCase
import app.factory2.M3uInput
import app.factory2.M3uViewModel
import app.factory2.PackageViewModel
import app.paging.PageState
import com.app.data.repository.database.model.LocalPackageModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PackagesTest : DataTestBase() {
    /**
     * addWorldPlaylist inserts the bundle and gets its id, then imports the entries; it fails the
     * test unless the import reports 1, and returns the id.
     */
    private fun addWorldPlaylist(): Long {
        val uri = "http://${server.host()}/playlists/world.m3u"
        val id = io { db.findBundleId(LocalPackageModel("World", uri, isM3u = 1)) }
        // The import runs on the io thread and blocks for its first emission.
        val imported = io { ImportM3uUseCase(m3u, db).createObservable(BundleUriInput(id, uri)).blockingFirst() }
        assertEquals(1, imported)
        return id
    }

    /** The packages tab lists, reloads and deletes packages. */
    @Test
    fun packagesAreListedReloadedAndDeleted() {
        val id = addWorldPlaylist()
        val viewModel = PackageViewModel(
            UpdateBundleUseCase(db, prefs), ImportM3uUseCase(m3u, db),
            CachedFetchUseCase(db, CachedListUseCase(cache))
        )
        viewModel.pagingInfo = PageState(isSaveToCache = false)
        viewModel.loadFirstPage(false, true, null)
        assertEquals(listOf("World"), await(viewModel.resultLiveData).datas!!.map { it.name })

        // Reloading the same bundle from kids.m3u replaces its entries: the count goes from
        // World's 8 to 3, not to 11.
        viewModel.reloadM3uPackage(id, "http://${server.host()}/playlists/kids.m3u")
        // pageCount posts 1 after the reload and 2 after the delete.
        assertEquals(1, await(viewModel.pageCount))
        assertEquals(3, io { db.countByBundle(id) })

        // has_package is set true first, so the check below shows that deleting the package clears
        // it.
        prefs.setHasPackage(true)
        viewModel.deletePackage(id)
        assertEquals(2, await(viewModel.pageCount))
        assertFalse(prefs.hasPackage())
        viewModel.loadFirstPage(false, true, null)
        assertEquals(0, await(viewModel.resultLiveData).getResultSize())
    }

    /** A playlist package's group names, and its videos by group page by page. */
    @Test
    fun groupsAndTheirVideosArePaged() {
        val id = addWorldPlaylist()
        val viewModel = M3uViewModel(
            GetGroupNamesUseCase(db), CachedFetchUseCase(db, CachedListUseCase(cache)), ToggleFavoriteUseCase(cache)
        )
        (viewModel.pageInput as M3uInput).groupId = id
        // groupId must be set on the page input before loadGroups; the groups come back in
        // alphabetical order, although the playlist's first entry is in News.
        viewModel.loadGroups()
        assertEquals(listOf("Music", "News", "Sports"), await(viewModel.groups))

        // With pageSize 2, the three News entries split into a page of 2 and a page of 1.
        viewModel.pagingInfo = PageState(pageSize = 2, isSaveToCache = false)
        (viewModel.pageInput as M3uInput).groupName = "News"
        viewModel.loadFirstPage(false, true, null)
        val first = await(viewModel.resultLiveData).datas!!
        assertEquals(2, first.size)
        assertEquals(listOf("News", "News"), first.map { it.genres })
        viewModel.loadPage(1)
        val second = await(viewModel.resultLiveData).datas!!
        assertEquals(1, second.size)
        // The second page's entry is not on the first page, so paging moves on instead of
        // repeating.
        assertFalse(first.contains(second[0]))
    }
}

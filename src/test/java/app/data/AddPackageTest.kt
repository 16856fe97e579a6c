/*
 * Drives UserManagementViewModel against the StubServer with the database, M3U parser and package
 * repository from DataTestBase. Each call posts its result to a LiveData. await clears that
 * LiveData first, so each assertion reads the result of the call just before it. The playlist test
 * walks the whole add flow: it checks the URI, loads and parses the list, saves it as a bundle,
 * then checks again.
 */
package app.data

import app.factory.BundleM3uInput
import app.factory.CheckPackageExistsUseCase
import app.factory.FindBundleIdUseCase
import app.factory.GetPackageUseCase
import app.factory.LoadM3uUseCase
import app.factory.SaveBundleUseCase
import app.factory2.UserManagementViewModel
import app.packages.PackageRepository
import com.app.data.repository.database.model.LocalPackageModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Add a package, by M3U playlist and by server domain. */
@RunWith(RobolectricTestRunner::class)
class AddPackageTest : DataTestBase() {
    private val viewModel by lazy {
        UserManagementViewModel(
            CheckPackageExistsUseCase(db), GetPackageUseCase(PackageRepository(context, okHttp, prefs)),
            LoadM3uUseCase(m3u), SaveBundleUseCase(db), FindBundleIdUseCase(db)
        )
    }

    @Test
    fun m3uPlaylistIsLoadedAndImportedAsAPackage() {
        val uri = "http://${server.host()}/playlists/world.m3u"
        viewModel.checkUser(uri)
        // For a URI not yet stored the check posts -3; the same check after addM3u posts -1, which
        // is how the test tells that the package now exists.
        assertEquals(-3L, await(viewModel.addUserIdLiveData))

        viewModel.loadM3uList(uri)
        val list = await(viewModel.m3uListLiveData)
        assertEquals(8, list.size)
        assertEquals("News", list[0].group)
        assertTrue(list.all { it.uri!!.startsWith("http") })

        val bundle = LocalPackageModel("World", uri, isM3u = 1)
        viewModel.addM3u(BundleM3uInput(bundle, list))
        // addM3u posts 8, the same number as the parsed entries, and afterwards the database holds
        // a single package.
        assertEquals(8L, await(viewModel.addM3uIdLiveData))

        viewModel.checkUser(uri)
        assertEquals(-1L, await(viewModel.addUserIdLiveData))
        assertEquals(1, io { db.getPackageCount() })
    }

    @Test
    fun aFileThatIsNoPlaylistGivesNoEntries() {
        viewModel.loadM3uList("http://${server.host()}/playlists/none.m3u")
        assertEquals(0, await(viewModel.m3uListLiveData).size)
    }

    @Test
    fun serverDomainHandsOutThePackage() {
        viewModel.validateUser(server.host())
        val result = await(viewModel.resultLiveData)
        assertTrue(result.isResultOnlineOk())
        val pkg = result.firstModel()!!
        assertEquals(3, pkg.versionCode)
        prefs.saveConfig(pkg)
        assertTrue(prefs.isConfigured())

        // This overwrites the key that the base class stored, so the second validation gets status
        // 403 instead of a package.
        prefs.put("abc_xyz_key", "wrong")
        viewModel.validateUser(server.host())
        assertEquals(403, await(viewModel.resultLiveData).status)
    }
}

package app.lists

import android.view.View
import app.binding.MainBinding
import app.data.DataTestBase
import com.app.data.repository.database.model.LocalPackageModel
import com.brivetor.cinecalidad.app.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Adding an M3U package and the packages tab through the screens, against the stand-in server (helpers of [MainScreenTest] and [DataTestBase]). */
@RunWith(RobolectricTestRunner::class)
class PackageScreenTest {
    private val ui = MainScreenTest()
    /**
     * An anonymous subclass of DataTestBase lends this test its db and io helpers.
     */
    private val data = object : DataTestBase() {}
    private val db get() = data.db

    @Before
    fun setUp() = ui.setUp()

    @After
    fun tearDown() {
        ui.tearDown()
        // Closed only when still open, and after the UI teardown, so a test that already closed it
        // does not fail here.
        if (db.database.isOpen) db.database.close()
    }

    private fun playlist(name: String) = "http://${ui.server.host()}/playlists/$name"

    private fun submit(form: AddPlaylistFragment, uri: String) {
        form.binding.searchEdit.setText(uri)
        form.binding.btnAdd.performClick()
        // Lets the work started by the click post back before the caller asserts on toasts or the
        // database.
        ui.idle()
    }

    /** A name that isn't .m3u is refused; an M3U playlist is downloaded and stored with its 8 entries. */
    @Test
    fun theFormRefusesANonPlaylistAndStoresAnM3uPlaylist() {
        // Starts with no package stored, so the later single() sees only the one this form adds.
        ui.configure(withPackage = false)
        val activity = ui.launch().get()
        (ui.home(activity).binding as MainBinding).actionBar.buttonLogin.performClick()
        ui.idle()
        val form = activity.supportFragmentManager.findFragmentById(activity.binding.contentMain.frameEnd.id) as AddPlaylistFragment
        submit(form, playlist("list.txt"))
        assertEquals("Invalid URL", ShadowToast.getTextOfLatestToast())

        form.binding.titleEdit.setText("World")
        submit(form, playlist("world.m3u"))
        ui.waitFor("playlist stored") { ShadowToast.getTextOfLatestToast() == "Package added" }
        // single() fails if the form stored none or more than one package.
        val stored = data.io { db.getPackages() }.single()
        assertEquals(listOf("World", playlist("world.m3u")), listOf(stored.name, stored.uri))
        assertEquals(8, data.io { db.countByBundle(stored.id) })
    }

    /** The tab lists a package; a tap on it reloads its playlist, a tap on its Delete control deletes it. */
    @Test
    fun thePackagesTabListsReloadsAndDeletesAPackage() {
        ui.configure()
        // The package is stored before launch, and its id is kept to count the entries the reload
        // writes.
        val id = data.io { db.findBundleId(LocalPackageModel("World", playlist("world.m3u"), isM3u = 1)) }
        val activity: MainActivity = ui.launch().get()
        val packages = ui.tab(activity, 3)
        ui.waitFor("package listed") { ui.texts(packages).contains("World") }

        ui.clickRow(packages, "World")
        ui.waitFor("playlist reloaded") { data.io { db.countByBundle(id) } == 8 }

        // single() requires exactly one Delete control in the tab, so a second listed row would
        // fail this lookup.
        ArrayList<View>().also { packages.findViewsWithText(it, "Delete", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        // Checks both the list and the database, so a row removed only from the screen does not
        // pass.
        ui.waitFor("package deleted") { !ui.texts(packages).contains("World") && data.io { db.getPackages() }.isEmpty() }
    }
}

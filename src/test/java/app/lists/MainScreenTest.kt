/*
 * Robolectric tests that start a StubServer before each test, launch MainActivity, and drive its
 * home screen's tabs, action-bar search, list rows, back key and login form, then assert on
 * visible text and attached fragments. Preferences written by configure decide whether the screen
 * starts with the empty state or the five tabs, so a test calls configure before launch. Network
 * and database work runs off the main thread, so idle and waitFor alternate real sleeps with
 * running the main looper, and waitFor polls until a condition holds or 15 seconds pass.
 */
package app.lists

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.factory2.InitCacheViewModel
import app.binding.MainBinding
import app.storage.AppSharedPrefStorage
import app.storage.BaseSharedPrefStorage
import com.brivetor.cinecalidad.app.ui.fragment.FragmentHome
import com.brivetor.cinecalidad.app.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import com.app.data.repository.database.DatabaseRepository
import com.app.data.repository.database.model.LocalPackageModel
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** The main screen and its tabs, as a user taps through them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * Set in setUp, so each test gets a fresh server, which tearDown closes.
     */
    lateinit var server: StubServer
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * configure writes the settings through this before launch, and the login test later polls
     * isConfigured on it.
     */
    val prefs = AppSharedPrefStorage(BaseSharedPrefStorage(context))

    @Before
    fun setUp() {
        server = StubServer.start()
        // The INTERNET capability goes on the shadow of the active network, so a capability check
        // on that network finds a connection.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @After
    fun tearDown() = server.close()

    /** The remote settings the app reads, pointed at the stand-in server, and with [withPackage] a saved package. */
    fun configure(withPackage: Boolean = true) {
        // The first six keys are always written; the package keys below are added only when
        // withPackage is true.
        prefs.put("abc_xyz_key", "demo-package-key")
        prefs.put("iptv_fld", server.data.folder)
        prefs.put("url_more_pkg", server.host())
        prefs.put("abc_xyz_iv_key", server.data.ivKey)
        prefs.put("auth_key", "c2ZelhS6HNoxhO6aMy91mQLabBPoeU8dPx8zzEDkkr5jBN==")
        prefs.put("token_expired_in_sec", 3600L)
        // With withPackage false, has_package and the endpoint keys stay unset, so the app starts
        // without a package, which the login test needs.
        if (!withPackage) return
        prefs.put("has_package", true)
        prefs.put("url_endpoint", server.host())
        prefs.put("api_key", "demo-api-key")
        prefs.put("sha_key", "demo-sha")
        prefs.put("version_code", 3)
    }

    /** [configure], and the saved package has its row in the database, as the add-package form leaves it (the cache init counts it). */
    fun configureWithSavedPackage() {
        configure()
        // The insert runs on another thread, and get() blocks the test until it finishes,
        // rethrowing any failure wrapped in an ExecutionException.
        Executors.newSingleThreadExecutor().submit<Long> {
            DatabaseRepository(context).findBundleId(LocalPackageModel("Demo", server.host(), "demo-api-key", "demo-sha"))
        }.get()
    }

    /**
     * Splits ms into five real sleeps (300 gives 60 ms each) so background threads get wall-clock
     * time. After each sleep it runs main-looper tasks due within the next 100 ms of simulated
     * time, so every call advances the looper by 500 ms.
     */
    fun idle(ms: Long = 300) {
        repeat(5) {
            Thread.sleep(ms / 5)
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        }
    }

    /** Runs the main looper until [check] holds (network and database work run on other threads). */
    fun waitFor(what: String, check: () -> Boolean) {
        // The deadline is wall-clock time. Each round is idle(100), five 20 ms sleeps, and check
        // runs after idling, so the first check already sees posted results.
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            idle(100)
            if (check()) return
        }
        throw AssertionError("never: $what " + debug())
    }

    /**
     * Its output is appended to waitFor's failure message; the default adds nothing.
     */
    var debug: () -> String = { "" }

    /**
     * Walks the tree depth-first and stops at any view that is INVISIBLE or GONE, so text under a
     * hidden parent is never collected. Blank texts are skipped.
     */
    fun texts(view: View, out: MutableList<String> = ArrayList()): List<String> {
        if (view.visibility != View.VISIBLE) return out
        if (view is TextView && !view.text.isNullOrBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    /**
     * setup() takes the activity through create, start, resume and visible before the first idle.
     */
    fun launch(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }

    /**
     * first() throws NoSuchElementException if no FragmentHome is attached yet.
     */
    fun home(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<FragmentHome>().first()

    /** The tab pages: children of the home screen. */
    fun pages(activity: MainActivity) = home(activity).childFragmentManager.fragments

    fun back(activity: MainActivity) {
        // Only an ACTION_DOWN event is sent, and it goes straight to onKeyDown.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        idle()
    }

    /** Taps the action bar's search icon, which opens the field, and types [keyword] into it on the keyboard. */
    fun typeInSearch(activity: MainActivity, keyword: String) {
        val searchView = (home(activity).binding as MainBinding).actionBar.searchView
        // search_button is the collapsed icon inside the appcompat SearchView, and clicking it
        // expands the field.
        searchView.findViewById<View>(androidx.appcompat.R.id.search_button)!!.performClick()
        idle()
        assertFalse(searchView.isIconified)
        val field = searchView.findViewById<TextView>(androidx.appcompat.R.id.search_src_text)!!
        // Asking the shadowed InputMethodManager to show the keyboard lets the series test check
        // isSoftInputVisible.
        context.getSystemService(InputMethodManager::class.java)!!.showSoftInput(field, 0)
        // An empty keyword opens the field without text, which the Back-closes-the-field step
        // uses.
        if (keyword.isNotEmpty()) field.text = keyword
        idle()
    }

    /** Back from a screen over the tabs: the tabs show again, rebuilt, and nothing covers them. */
    fun backToTabs(activity: MainActivity) {
        back(activity)
        val binding = home(activity).binding as MainBinding
        waitFor("tabs again") { activity.supportFragmentManager.backStackEntryCount == 0 && binding.tabs.tabCount == 5 && binding.pager.isShown }
        // The frame over the tabs must hold no fragment after the back stack empties.
        assertEquals(null, activity.supportFragmentManager.findFragmentById(activity.binding.contentMain.frameEnd.id))
    }

    @Test
    fun withoutAnEndpointTheEmptyStateAndLoginShow() {
        val activity = launch().get()
        val binding = home(activity).binding as MainBinding
        assertEquals(View.VISIBLE, binding.emptyStates.root.visibility)
        assertEquals(View.VISIBLE, binding.actionBar.buttonLogin.visibility)
        assertEquals(View.GONE, binding.pager.visibility)
        // Either check passes, so the FAB counts whether or not its ancestors are shown.
        assertTrue(binding.fab.isShown || binding.fab.visibility == View.VISIBLE)
    }

    @Test
    fun withAnEndpointTheFiveTabsAndTheHomeCatalogueShow() {
        configure()
        val activity = launch().get()
        val binding = home(activity).binding as MainBinding
        val tabs = (0 until binding.tabs.tabCount).map { binding.tabs.getTabAt(it)!!.text.toString() }
        assertEquals(listOf("Home", "Series", "Categories", "Packages", "Videos"), tabs)
        // These section titles come from the StubServer's home data. The pager holds every page,
        // so the search covers all visible pages.
        waitFor("home sections") { texts(binding.pager).containsAll(listOf("Featured", "Newest", "Genres", "Series", "Editor's choice")) }
        waitFor("more for you") { texts(binding.pager).contains("More for you") }
        // a partner package's content is encrypted with a key the app lacks: the server decrypts it
        clickRow(binding.pager, "Kids Club")
        waitFor("decrypted package") { ShadowToast.getTextOfLatestToast() == "Kids Club" }
    }

    /**
     * Selects the tab at position (1 Series, 2 Categories, 4 Videos, as the tests use them) and
     * returns the whole pager, not the selected page.
     */
    fun tab(activity: MainActivity, position: Int): View {
        val binding = home(activity).binding as MainBinding
        binding.tabs.getTabAt(position)!!.select()
        idle()
        return binding.pager
    }

    /** The screen opened over the tabs (frame_end). */
    fun screen(activity: MainActivity): View = activity.binding.contentMain.frameEnd

    /** Clicks the list row showing [text]: the first clickable view of that row. */
    fun clickRow(root: View, text: String) {
        // Pre-order search that returns the first match and skips invisible subtrees, like texts.
        fun find(view: View, match: (View) -> Boolean): View? {
            if (view.visibility != View.VISIBLE) return null
            if (match(view)) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
            return null
        }
        // The match is on the exact whole text, case included.
        var row: View = find(root) { it is TextView && it.text.toString() == text } ?: throw AssertionError("no row $text")
        // Climbs to the RecyclerView's direct child, the item view. If the text is not inside a
        // RecyclerView item, the cast eventually fails.
        while (row.parent !is RecyclerView) row = row.parent as View
        // The first clickable view in pre-order may be the item view itself.
        find(row) { it.isClickable }!!.performClick()
        idle()
    }

    @Test
    fun theSeriesTabSearchesInPlaceAndASeriesOpensItsSeasonsAndEpisodes() {
        configure()
        val activity = launch().get()
        val pager = tab(activity, 1)
        waitFor("series") { texts(pager).containsAll(listOf("Northern Stations", "Kitchen Stories", "The Lighthouse Keepers")) }

        // the action bar's search filters the series in place
        typeInSearch(activity, "kitchen")
        // the keyboard stays up while the word is typed
        assertTrue(shadowOf(context.getSystemService(InputMethodManager::class.java)).isSoftInputVisible)
        // single() needs exactly one SeriesListFragment among the pages.
        val series = pages(activity).filterIsInstance<SeriesListFragment>().single().requireView()
        waitFor("series search") { texts(series).contains("Kitchen Stories") && !texts(series).contains("Northern Stations") }
        // Filtering in place pushes no screen on the back stack.
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)

        clickRow(series, "Kitchen Stories")
        waitFor("seasons") { texts(screen(activity)).contains("Season 1") }
        clickRow(screen(activity), "Season 1")
        waitFor("episodes") { texts(screen(activity)).containsAll(listOf("Episode 1", "Episode 2", "Episode 3", "Episode 4")) }
        // Back from the episodes returns to the seasons screen, not to the tabs.
        back(activity)
        waitFor("seasons again") { texts(screen(activity)).contains("Season 1") }
        backToTabs(activity)
        // Returning to the tabs leaves the search field collapsed.
        assertTrue((home(activity).binding as MainBinding).actionBar.searchView.isIconified)
    }

    @Test
    fun aCategoryOpensItsVideos() {
        configure()
        val activity = launch().get()
        tab(activity, 2)
        val genres = pages(activity).filterIsInstance<CategoryFragment>().single().requireView()
        waitFor("genres") { texts(genres).containsAll(listOf("Drama", "Comedy", "Action", "Documentary", "Animation")) }
        clickRow(genres, "Comedy")
        // genre 2: videos 1, 3, 6, 11, 16, 18, 21
        val videos = activity.supportFragmentManager.findFragmentById(activity.binding.contentMain.frameEnd.id) as VideoListFragment2
        // The ids must match in this order, not just as a set.
        waitFor("comedy videos") { videos.items?.map { it.id } == listOf(1L, 3L, 6L, 11L, 16L, 18L, 21L) }
        assertTrue(texts(screen(activity)).containsAll(listOf("Harbor Lights", "Paper Kites")))
        backToTabs(activity)
    }

    @Test
    fun aSearchFromTheActionBarShowsTheMatchesPageByPage() {
        configure()
        val activity = launch().get()
        val searchView = (home(activity).binding as MainBinding).actionBar.searchView
        // single with a predicate throws if no fragment, or more than one, has this keyword. The
        // search screen must therefore be attached before the first check runs.
        fun results(keyword: String) =
            activity.supportFragmentManager.fragments.filterIsInstance<VideoListFragment2>().single { it.keyword == keyword }

        // Home tab: the typed word opens the search screen, and the field closes
        typeInSearch(activity, "e")
        // On the Home tab, typing opens a separate results screen and the field collapses.
        assertTrue(searchView.isIconified)
        // 22 names hold an "e": the first page has 21 of them, the next one the last
        waitFor("first page") { results("e").items?.size == 21 }
        // Asks the list for its next page.
        results("e").binding.recycler.triggerLoadMore()
        waitFor("second page") { results("e").items?.size == 22 }
        // The case-insensitive check covers every loaded row, both pages included.
        assertTrue(results("e").items!!.all { it.name!!.lowercase().contains("e") })
        backToTabs(activity)

        // Videos tab, the second search
        tab(activity, 4)
        typeInSearch(activity, "harbor")
        waitFor("harbor") { results("harbor").items?.map { it.name } == listOf("Harbor Lights") }
        backToTabs(activity)

        // Back closes an open field
        typeInSearch(activity, "")
        back(activity)
        assertTrue(searchView.isIconified)
        // The activity is not finishing, so the field consumed the back key.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theHeartTogglesAFavouriteThatShowsAfterARestart() {
        configureWithSavedPackage()
        var controller = launch()
        // the cache init of the start path, which registers the favourites list
        val init = ViewModelProvider(controller.get(), controller.get().viewModeFactory)[InitCacheViewModel::class.java]
        init.initCache()
        // A non-null result means the cache init has finished, whatever its outcome.
        waitFor("cache init") { init.cacheResultLiveData.value != null }
        var pager = tab(controller.get(), 4)
        // The Videos tab's own list has no keyword, which sets it apart from a search results
        // screen.
        fun videos() = pages(controller.get()).filterIsInstance<VideoListFragment2>().single { it.keyword == null }
        waitFor("videos") { (videos().items?.size ?: 0) > 0 }
        // the tab pages: 21 videos, then the other 5 of the catalogue's 26 that are not episodes
        assertEquals(21, videos().items!!.size)
        videos().binding.recycler.triggerLoadMore()
        waitFor("second page") { videos().items!!.size == 26 }
        val first = videos().items!![0]
        val row = videos().binding.recycler.findViewHolderForAdapterPosition(0)!!.itemView
        (row as ViewGroup).let { (it.getChildAt(0) as ViewGroup).getChildAt(1).performClick() }
        waitFor("favourite saved") { videos().items!!.first { it.id == first.id }.isFavorite }

        // The preferences and database stay in the application, so the second launch reads the
        // same favourite.
        controller.pause().stop().destroy()
        controller = launch()
        pager = tab(controller.get(), 4)
        waitFor("favourite after restart") { videos().items?.firstOrNull { it.id == first.id }?.isFavorite == true }
        assertTrue(pager.isShown)
    }

    @Test
    fun theLoginButtonAddsAServerPackageAndTheTabsAppear() {
        configure(withPackage = false)
        val activity = launch().get()
        val binding = home(activity).binding as MainBinding
        binding.actionBar.buttonLogin.performClick()
        idle()
        // The cast fails unless the login button opened AddPlaylistFragment over the tabs.
        val form = activity.supportFragmentManager.findFragmentById(activity.binding.contentMain.frameEnd.id) as AddPlaylistFragment
        form.binding.searchEdit.setText(server.host())
        form.binding.btnAdd.performClick()
        // Both conditions must hold: the package is saved and the form has closed.
        waitFor("package saved") { prefs.isConfigured() && activity.supportFragmentManager.backStackEntryCount == 0 }
        waitFor("tabs") { binding.tabs.tabCount == 5 && binding.pager.visibility == View.VISIBLE }
    }

    @Test
    fun aVideoOpensItsDetailWhereTheLikeButtonKeepsTheFavourite() {
        configureWithSavedPackage()
        val activity = launch().get()
        val init = ViewModelProvider(activity, activity.viewModeFactory)[InitCacheViewModel::class.java]
        init.initCache()
        waitFor("cache init") { init.cacheResultLiveData.value != null }
        tab(activity, 4)
        // single() needs exactly one video list, so no search screen may be open.
        val videos = pages(activity).filterIsInstance<VideoListFragment2>().single()
        waitFor("videos") { (videos.items?.size ?: 0) > 0 }
        val video = videos.items!![0]
        clickRow(videos.requireView(), video.name!!)
        val detail = activity.supportFragmentManager.findFragmentById(activity.binding.contentMain.frameEnd.id) as VideoDetailFragment
        waitFor("detail") { texts(detail.requireView()).contains(video.name!!) }
        detail.binding.likeBar.likeButton.performClick()
        // Checks the stored favourite through the detail view model's use case, not the button's
        // look.
        waitFor("liked") { detail.viewModel.favoriteUseCase.isInFavorites(video.id) }
        backToTabs(activity)
    }
}

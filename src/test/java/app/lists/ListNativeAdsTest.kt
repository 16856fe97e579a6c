/*
 * Launches the app's MainActivity under Robolectric against a StubServer and reads the items of
 * the video list shown for a category, to check where native ad rows go. comedyList marks the
 * network online, writes the server and ad settings into shared preferences, opens category 2, and
 * polls until the newest VideoListFragment2 holds at least seven items. Ad rows are mapped to id
 * 0, so a whole list can be compared in one assertion.
 */
package app.lists

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import ads.DefaultAdModel
import app.storage.AppSharedPrefStorage
import app.storage.BaseSharedPrefStorage
import com.app.data.model.NMCategoryModel
import com.brivetor.cinecalidad.app.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer
import java.util.concurrent.TimeUnit

/** The video lists get a native ad row before every freq_native_ad-th video, none for iron. */
@RunWith(RobolectricTestRunner::class)
class ListNativeAdsTest {
    /**
     * The server starts when JUnit creates the instance for a test and is closed in tearDown.
     */
    private val server = StubServer.start()
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = AppSharedPrefStorage(BaseSharedPrefStorage(context))

    @After
    fun tearDown() = server.close()

    /** Opens genre 2 (videos 1, 3, 6, 11, 16, 18, 21) with these ad settings; gives the list's ids, 0 for an ad row. */
    private fun comedyList(adType: String): List<Long> {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // ad_types is the only setting that differs between the two calls in the test.
        listOf("iptv_fld" to server.data.folder, "url_endpoint" to server.host(), "abc_xyz_iv_key" to server.data.ivKey,
            "auth_key" to "c2ZelhS6HNoxhO6aMy91mQLabBPoeU8dPx8zzEDkkr5jBN==", "api_key" to "demo-api-key",
            "sha_key" to "demo-sha", "ad_types" to adType).forEach { (k, v) -> prefs.put(k, v) }
        prefs.put("token_expired_in_sec", 3600L)
        prefs.put("version_code", 3)
        // With freq_native_ad 5, the ad row comes right after the fifth video: ids 1, 3, 6, 11 and
        // 16, then the ad, then 18 and 21.
        prefs.put("freq_native_ad", 5L)

        // Each call builds a new MainActivity, so the second call reads its own list, while the
        // server and prefs are shared.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.onCategorySelected(NMCategoryModel(2, "Comedy"))
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            // lastOrNull takes the most recently added list fragment; a missing fragment or a null
            // items list just means the list has not loaded yet.
            val list = activity.supportFragmentManager.fragments.filterIsInstance<VideoListFragment2>().lastOrNull()
            val items = list?.items ?: continue
            // Fewer than seven items means the seven comedy videos are not all there yet.
            if (items.size < 7) continue
            // Every ad row present must carry a DefaultAdModel.
            assertTrue(items.filter { it.nativeAd != null }.all { it.nativeAd is DefaultAdModel })
            return items.map { if (it.nativeAd != null) 0L else it.id }
        }
        throw AssertionError("the comedy videos never showed")
    }

    @Test
    fun anAdRowGoesBeforeTheFifthVideoAndNoneForIron() {
        assertEquals(listOf(1L, 3L, 6L, 11L, 16L, 0L, 18L, 21L), comedyList("facebook"))
        assertEquals(listOf(1L, 3L, 6L, 11L, 16L, 18L, 21L), comedyList("iron"))
    }
}

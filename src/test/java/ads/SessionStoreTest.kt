/*
 * Checks the ad stores that SessionStore.Factory.create builds for the type strings "admob",
 * "gam", "facebook" and "iron", under Robolectric. The init block gives the active network the
 * INTERNET capability, so each test starts online unless it clears the capabilities itself.
 * stores() builds one store per type, calling initSdk(null) on the iron one. Each test loops over
 * the stores and drives their posted callbacks by idling the main looper. The tests cover which
 * class each type maps to, interstitial callbacks, banner slots online and offline, and the
 * repeating interstitial.
 */
package ads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SessionStoreTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets a fresh activity and runs
     * the init block again.
     */
    private val activity = Robolectric.setupActivity(Activity::class.java)
    private val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    init {
        // Robolectric's default network has no INTERNET capability: the tests go online first
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /**
     * The four unit ids are passed by position and the sizes 11 by 22 by name; the factory test
     * expects the 22 back as bannerHeight for facebook.
     */
    private fun create(type: String) = SessionStore.Factory.create(
        activity, type, "banner-unit", "interstitial-unit", "native-unit", "video-unit",
        width = 11, height = 22, rewardedInterstitialId = "test-device", appId = "iron-key"
    )

    /**
     * With 0 this runs only tasks that are already due; a positive count also moves the looper
     * clock on, which is what lets a delayed timeout fire, as idle(20) does.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).run { if (seconds > 0) idleFor(seconds, TimeUnit.SECONDS) else idle() }

    /**
     * The order is fixed as admob, gam, facebook, iron, and the !! fails the test if create gives
     * null for any of these four.
     */
    private fun stores() = listOf("admob", "gam", "facebook", "iron").map { type ->
        create(type)!!.also { if (it is IronSourceAds) it.initSdk(null) }
    }

    @Test
    fun factoryPicksTheAdapterOfEachAdTypeAndNoneForOthers() {
        assertEquals(AdItemModel::class.java, create("admob")!!.javaClass)
        assertEquals(AdItemModel2::class.java, create("gam")!!.javaClass)
        assertEquals(FacebookAdManager::class.java, create("facebook")!!.javaClass)
        assertEquals(IronSourceAds::class.java, create("iron")!!.javaClass)
        assertEquals(22, create("facebook")!!.bannerHeight)
        // iron is returned before the sizes are set
        assertEquals(0, create("iron")!!.bannerHeight)
        // Type matching is case-sensitive, so "AdMob" gives null just as an unknown or empty type
        // does.
        assertNull(create("AdMob"))
        assertNull(create(""))
    }

    @Test
    fun interstitialShowsOnLoadAndCallsBackOnceWhenClosed() {
        for (store in stores()) {
            var done = 0
            store.loadInterstitial(true) { done++ }
            // One idle must be enough for the load to finish; done counts calls, so a second
            // callback would show up as 2.
            idle()
            assertEquals(store.javaClass.simpleName, 1, done)
            // the load cancelled the timeout: nothing calls back again
            idle(20)
            assertEquals(store.javaClass.simpleName, 1, done)
        }
    }

    @Test
    fun onlineTheBannerFillsAnEmptySlotAndShowsIt() {
        for (store in stores()) {
            val slot = FrameLayout(activity)
            store.showBanner(slot, true, null)
            idle()
            // One child means the store added exactly one view to the empty slot, and VISIBLE
            // means it left the slot shown.
            assertEquals(store.javaClass.simpleName, 1, slot.childCount)
            assertEquals(store.javaClass.simpleName, FrameLayout.VISIBLE, slot.visibility)
        }
    }

    @Test
    fun offlineTheInterstitialFlowGoesOnAtOnceAndTheBannerSlotHides() {
        // Setting null capabilities on the active network puts the stores offline for the rest of
        // this test only, since the next test gets a new instance.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, null)
        for (store in stores()) {
            var done = 0
            store.loadInterstitial(true) { done++ }
            // This is checked before any idle, so offline the callback must run inside the
            // loadInterstitial call itself.
            assertEquals(store.javaClass.simpleName, 1, done)
            val slot = FrameLayout(activity)
            store.showBanner(slot, true, null)
            idle()
            // Offline the slot gets no child and is set GONE rather than left visible and empty.
            assertEquals(0, slot.childCount)
            assertEquals(FrameLayout.GONE, slot.visibility)
        }
    }

    @Test
    fun repeatingInterstitialIsPreloadedShownAndPreloadedAgain() {
        // The iron store is left out of the repeating check.
        for (store in stores().filter { it !is IronSourceAds }) {
            val shown = mutableListOf<Boolean>()
            // The first show reports false because nothing is ready yet; after hideBanner and an
            // idle, the second show reports true; the third, with no idle before it, also reports
            // true, so the expected list is false, true, true.
            store.showInterstitial { shown += it }
            store.hideBanner()
            idle()
            store.showInterstitial { shown += it }
            idle()
            // after the close the next one is loaded, so a second show works too
            store.showInterstitial { shown += it }
            assertEquals(store.javaClass.simpleName, listOf(false, true, true), shown)
        }
    }
}

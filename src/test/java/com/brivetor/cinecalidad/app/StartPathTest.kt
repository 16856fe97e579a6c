/*
 * Drives the app start under Robolectric, from launching SplashActivity to either starting
 * MainActivity or showing a MaterialDialog, and checks the preferences each launch writes. Remote
 * settings come from a temporary properties file whose URI is put in the system property named by
 * FirebaseRemoteConfig.SOURCE_PROPERTY, and clearSource removes that property after each test so
 * one test's settings do not reach the next. online gives the shadow ConnectivityManager an active
 * network with internet capability, and tests that skip it run offline. The preference store
 * outlives a single launch inside one test, which is how the terms and 48-hour tests see what an
 * earlier launch stored.
 */
package com.brivetor.cinecalidad.app

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import admanager.AdManager
import android.widget.TextView
import app.resource.StringIds
import com.afollestad.materialdialogs.MaterialDialog
import com.app.data.repository.database.DatabaseRepository
import com.app.data.repository.database.model.LocalPackageModel
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.brivetor.cinecalidad.app.ui.main.MainActivity
import com.brivetor.cinecalidad.app.ui.splash.SplashActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.onesignal.OneSignal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

/** The start from NMApplication through SplashActivity to MainActivity, and Back on the main screen. */
@RunWith(RobolectricTestRunner::class)
class StartPathTest {
    /**
     * A getter, so each access reads the current application rather than one captured when the
     * test instance is built.
     */
    private val app get() = RuntimeEnvironment.getApplication() as NMApplication
    /**
     * Also a getter, read through the application's component on every access.
     */
    private val prefs get() = app.appComponent.preferences()

    @After
    fun clearSource() {
        System.clearProperty(FirebaseRemoteConfig.SOURCE_PROPERTY)
    }

    private fun remoteSettings(text: String) {
        // The file is removed when the JVM exits, not after the test, so it stays readable for
        // every launch in the test.
        val file = File.createTempFile("remote-config", ".properties").apply { deleteOnExit() }
        file.writeText(text)
        // The URI string is what the remote config reads its key=value lines from, as the tests'
        // expectations show.
        System.setProperty(FirebaseRemoteConfig.SOURCE_PROPERTY, file.toURI().toString())
    }

    private fun online() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        // Only the internet capability is added, which is what the launches here need to count as
        // online.
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    private fun launch(agreed: Boolean = true): SplashActivity {
        // With agreed false nothing is written, so a value stored earlier still applies; this is
        // why the terms test stores false again before its second launch.
        if (agreed) prefs.put("agree_term", true)
        // setup runs the activity through create, start and resume before returning it.
        return Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    }

    /** Runs the main looper (and lets background work post back) until [done] or 20 s. */
    private fun runUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            // Each round advances the main looper's clock by 500 ms, which runs delayed posts such
            // as splash timers, then sleeps 50 ms so background threads can post their results
            // back.
            shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS)
            if (done()) return true
            Thread.sleep(50)
        }
        // Reached after 20 s of wall time; callers wrap the result in assertTrue, so a timeout
        // fails the test.
        return false
    }

    /**
     * peekNextStartedActivity does not consume the intent, so the check can repeat on every round.
     */
    private fun openedMain(splash: SplashActivity) =
        runUntil { shadowOf(splash).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }

    /**
     * Null both when no dialog was shown and when the latest one is not a MaterialDialog.
     */
    private fun shownDialog() = ShadowDialog.getLatestDialog() as? MaterialDialog

    /**
     * Collects text depth first, so a dialog's message and its button labels, which are TextViews,
     * all appear in the list.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun startBuildsTheGraphStartsPushAndAdsAndShowsTheSplashProgress() {
        val splash = launch()
        assertEquals(app.getString(StringIds.oneSignalId), OneSignal.appId)
        assertTrue(com.facebook.ads.AudienceNetworkAds.isInitialized(app))
        assertEquals(View.VISIBLE, splash.viewBinding.progressBar.visibility)
        // A positive value shows the launch stored the current time as the update pivot.
        assertTrue(splash.sharedPrefStorage["pivot_update_app", Long::class] > 0)
    }

    @Test
    fun termsAgreeStoresTheChoiceAndGoesOnDisagreeCloses() {
        online()
        val splash = launch(agreed = false)
        val terms = shownDialog()!!
        // While the terms dialog is open the progress bar is hidden; agreeing makes it visible
        // again.
        assertEquals(View.GONE, splash.viewBinding.progressBar.visibility)
        terms.getActionButton(WhichButton.POSITIVE).performClick()
        assertTrue(prefs["agree_term", Boolean::class])
        assertEquals(View.VISIBLE, splash.viewBinding.progressBar.visibility)

        prefs.put("agree_term", false)
        val second = launch(agreed = false)
        shownDialog()!!.getActionButton(WhichButton.NEGATIVE).performClick()
        assertTrue(second.isFinishing)
    }

    @Test
    fun newerRemoteVersionPromptsOnlyAfter48Hours() {
        online()
        // 99 is meant to be above the app's own version code, so the remote version counts as
        // newer.
        remoteSettings("version_code=99\n")
        val first = launch()
        assertTrue(openedMain(first))
        // The first launch goes straight to main with no prompt, because the pivot it just stored
        // is less than 48 hours old.
        assertNull(shownDialog())

        // 49 × 3600 × 1000 = 176,400,000 ms puts the pivot 49 hours back, past the 48-hour limit.
        prefs.put("pivot_update_app", System.currentTimeMillis() - 49L * 3600 * 1000)
        launch()
        assertTrue(runUntil { shownDialog() != null })
        assertTrue(texts(shownDialog()!!.window!!.decorView).contains(app.getString(StringIds.need_update)))
        // After prompting, the pivot is reset to the current time, within 60 s here.
        assertTrue(System.currentTimeMillis() - prefs["pivot_update_app", Long::class] < 60_000)
    }

    @Test
    fun bannedAppPromptsAndCancelCloses() {
        online()
        remoteSettings("isBanned=true\n")
        val splash = launch()
        assertTrue(runUntil { shownDialog() != null })
        shownDialog()!!.getActionButton(WhichButton.NEGATIVE).performClick()
        assertTrue(splash.isFinishing)
        // Cancelling the ban prompt finishes the splash and shows the need_update text as a toast.
        assertEquals(app.getString(StringIds.need_update), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun offlineSkipsTheFetchAndOpensMainAfterTheCache() {
        // No online call, so the device is offline and the fetch never runs.
        remoteSettings("ad_types=admob\n")
        val splash = launch()
        assertTrue(openedMain(splash))
        // the remote settings were not fetched, so not copied into the prefs
        assertEquals("none", prefs["ad_types", String::class, "none"])
    }

    @Test
    fun adTypeFromRemoteSettingsPicksTheAdapterWhoseInitRunsBeforeTheCache() {
        online()
        remoteSettings("ad_types=gam\nfreq_splash_ad=4\n")
        val db = DatabaseRepository(app)
        // The lookup runs on its own thread, and join makes sure it has finished before the splash
        // starts.
        Thread { db.findBundleId(LocalPackageModel(name = "Demo", uri = "127.0.0.1:1")) }.apply { start(); join() }
        val splash = launch()
        assertTrue(openedMain(splash))
        assertEquals("gam", prefs["ad_types", String::class])
        // freq_splash_ad is read back as a Long.
        assertEquals(4L, prefs["freq_splash_ad", Long::class])
        // the Ad Manager adapter was built: its test device is set, then its init led to the cache and main
        assertEquals("9E1711EE46CA1AE703DFD8826FA34DF7", AdManager.getInstance().testDeviceId)
        // the cache init counted the stored package
        assertTrue(prefs["has_package", Boolean::class])
        // One launch has been counted.
        assertEquals(1, prefs["splash_click", Int::class])
    }

    @Test
    fun backClosesTheOpenScreenThenAsksForASecondPressWhichExits() {
        // MainActivity is built directly, without going through the splash.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        main.openLogin()
        shadowOf(Looper.getMainLooper()).idle()
        // openLogin pushes exactly one fragment back-stack entry.
        assertEquals(1, main.supportFragmentManager.backStackEntryCount)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, main.supportFragmentManager.backStackEntryCount)
        assertFalse(main.isFinishing)

        // With the back stack empty, the first Back only shows the toast and the second one
        // finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertEquals(app.getString(StringIds.pressBackAgainToExit), ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertTrue(main.isFinishing)
    }
}

/*
 * Checks the splash interstitial across three launches in one test, with remote settings for
 * facebook ads, freq_splash_ad of 2 and the welcome dialog switched on. remoteSettings also marks
 * the network online and stores agree_term, so no terms dialog gets in the way. launch steps the
 * splash until it either shows a dialog newer than the one seen before it started or starts the
 * next activity, and returns which of the two happened. Launches share the preference store, so
 * the counter that decides the interstitial moves from one launch to the next.
 */
package com.brivetor.cinecalidad.app.ui.splash

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import app.resource.ViewIds
import com.brivetor.cinecalidad.app.NMApplication
import com.brivetor.cinecalidad.app.ui.main.MainActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.util.concurrent.TimeUnit

/** The splash interstitial every freq_splash_ad-th launch, after the welcome dialog for facebook. */
@RunWith(RobolectricTestRunner::class)
class SplashAdsTest {
    private val app = RuntimeEnvironment.getApplication() as NMApplication

    private fun remoteSettings(text: String) {
        val file = File.createTempFile("remote", ".properties").apply { writeText(text); deleteOnExit() }
        System.setProperty(FirebaseRemoteConfig.SOURCE_PROPERTY, file.toURI().toString())
        // Online is needed here because an offline start skips the fetch, so the settings file
        // would never be read.
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        app.appComponent.preferences().put("agree_term", true)
    }

    @After
    fun clearSettings() {
        System.clearProperty(FirebaseRemoteConfig.SOURCE_PROPERTY)
    }

    /** Launches the splash and runs it until it opens the next screen or shows a new dialog. */
    private fun launch(): Pair<SplashActivity, Dialog?> {
        // Kept so that a dialog left over from an earlier launch is not mistaken for a new one.
        val before = ShadowDialog.getLatestDialog()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Up to 100 rounds of 50 ms sleep plus 500 ms of looper time, about 5 s of wall time and
        // 50 s of scheduled time.
        repeat(100) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS)
            val dialog = ShadowDialog.getLatestDialog()
            // The dialog also has to be showing, since getLatestDialog still returns one that has
            // been dismissed.
            if (dialog != null && dialog !== before && dialog.isShowing) return splash to dialog
            if (shadowOf(splash).peekNextStartedActivity() != null) return splash to null
        }
        return splash to null
    }

    private fun opensMain(splash: SplashActivity) =
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)

    @Test
    fun everySecondLaunchShowsTheWelcomeDialogThenTheInterstitialThenMain() {
        remoteSettings("ad_types=facebook\nfreq_splash_ad=2\nshow_welcome=true\nshowing_ads_without_pkg=true\n" +
            "welcome_msg_en=Welcome\nwelcome_msg_es=Bienvenido\nwelcome_btn_en=Go\nwelcome_btn_es=Ir\n")

        // With freq_splash_ad = 2 the first launch shows nothing and goes straight to main.
        val (first, noDialog) = launch()
        assertNull(noDialog)
        opensMain(first)

        val (second, welcome) = launch()
        assertNotNull(welcome)
        // While the welcome dialog is open, main has not been started.
        assertNull(shadowOf(second).peekNextStartedActivity())
        welcome!!.findViewById<android.view.View>(ViewIds.button)!!.performClick()
        // Ten one-second steps let the interstitial that follows the welcome button run through to
        // the start of MainActivity.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS) }
        opensMain(second)
        assertEquals(1, app.appComponent.preferences()["open_clicks", Int::class])

        val (_, third) = launch()
        // The third launch again shows no dialog, so only every second launch gets the ad.
        assertNull(third)
    }
}

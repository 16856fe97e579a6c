/*
 * Exercises MainActivity's play and download paths against a local StubServer. setUp starts the
 * server, builds the activity, marks the network online and writes into the activity's preferences
 * the folder, endpoint, IV key, auth key and token lifetime that point the remote source at the
 * stub. video fetches a model off the main thread, the test then calls playVideo or downloadVideo,
 * and runUntil steps the main looper until the resulting Intent or DownloadManager request shows
 * up. tearDown closes the server after each test.
 */
package com.brivetor.cinecalidad.app.ui.main

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.app.data.model.NMVideoModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer
import java.util.concurrent.Executors

/** From the main screen: play and download go through link resolution. */
@RunWith(RobolectricTestRunner::class)
class PlayVideoTest {
    private lateinit var server: StubServer
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        server = StubServer.start()
        // The activity exists before the preferences are written; the values are read later, when
        // play or download runs.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val cm = main.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        main.sharedPrefStorage.apply {
            put("iptv_fld", server.data.folder)
            put("url_endpoint", server.host())
            put("abc_xyz_iv_key", server.data.ivKey)
            put("auth_key", "c2ZelhS6HNoxhO6aMy91mQLabBPoeU8dPx8zzEDkkr5jBN==")
            // Token lifetime in seconds, stored as a Long.
            put("token_expired_in_sec", 3600L)
        }
    }

    @After
    fun tearDown() = server.close()

    private fun video(id: Long): NMVideoModel =
        Executors.newSingleThreadExecutor().submit<NMVideoModel> { main.videoRemoteSource.getVideo(id).blockingFirst().firstModel() }.get()

    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        // Each round idles the main looper, then sleeps 20 ms so network threads can post back;
        // after 15 s the assertion fails with "timed out".
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun anEncryptedLinkIsResolvedByTheServerAndPlayed() {
        // Video 2 in the stub data carries an encrypted link that the server has to resolve before
        // it can be played.
        main.playVideo(video(2))
        var started: Intent? = null
        // nextStartedActivity consumes the intent, so it is kept in started the first time it
        // appears.
        runUntil { shadowOf(main).nextStartedActivity?.also { started = it } != null }
        assertEquals(Intent.ACTION_VIEW, started!!.action)
        assertEquals("video/*", started!!.type)
        // The resolved link must point at the stub server, not at the encrypted value.
        assertTrue(started!!.dataString!!.startsWith("http://${server.host()}/"))
    }

    @Test
    fun aLowCostPageIsDownloadedInItsBestQuality() {
        // Video 3 leads to a page offering several qualities, and the download must pick 720.
        main.downloadVideo(video(3))
        val downloads = shadowOf(main.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        runUntil { downloads.requestCount == 1 }
        // The id of the queued request is not known, so the first non-null request among ids 0 to
        // 9 is taken.
        assertEquals("http://${server.host()}/media/ok1-720.mp4", shadowOf((0L..9L).firstNotNullOf { downloads.getRequest(it) }).uri.toString())
    }
}

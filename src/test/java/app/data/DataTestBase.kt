/*
 * Builds the app's data objects by hand over the Robolectric application context and points them
 * at a fresh StubServer before each test. startServer writes the server's host, data folder and
 * keys into the shared preferences that these objects read. stopServer closes the server and the
 * Room database. Subclasses read view model results through await, which polls a LiveData while
 * idling the main looper, and run database calls through io.
 */
package app.data

import android.content.Context
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import org.robolectric.RuntimeEnvironment
import app.cache.CacheDirectory
import app.cache.CacheManager
import app.cache.CacheModel
import app.http2.AppSignatureHelper
import app.http2.OkHttpProvider
import app.playlist.M3uParser
import app.remote.VideoRemoteSource
import app.storage.AppSharedPrefStorage
import app.storage.BaseSharedPrefStorage
import com.app.data.repository.database.DatabaseRepository
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The data layer joined as the app's DI graph joins it, pointed at the stand-in server.
 */
abstract class DataTestBase {
    /**
     * The server is assigned in startServer, so reading it from a field initialiser would throw.
     */
    lateinit var server: StubServer
    val context: Context = RuntimeEnvironment.getApplication()
    val prefs = AppSharedPrefStorage(BaseSharedPrefStorage(context))
    val okHttp = OkHttpProvider(AppSignatureHelper())
    val cache = CacheManager(CacheModel(CacheDirectory(context)))
    /**
     * remote, db and m3u are lazy, so they are built on first use inside a test, after startServer
     * has filled prefs.
     */
    val remote by lazy { VideoRemoteSource(context, okHttp, prefs) }
    val db by lazy { DatabaseRepository(context) }
    val m3u by lazy { M3uParser(okHttp) }

    @Before
    fun startServer() {
        server = StubServer.start()
        // All these keys are in prefs before any lazy object is built; a subclass may overwrite
        // one, as AddPackageTest does with abc_xyz_key.
        prefs.put("iptv_fld", server.data.folder)
        prefs.put("url_endpoint", server.host())
        prefs.put("url_more_pkg", server.host())
        prefs.put("abc_xyz_iv_key", server.data.ivKey)
        prefs.put("abc_xyz_key", "demo-package-key")
        prefs.put("auth_key", "c2ZelhS6HNoxhO6aMy91mQLabBPoeU8dPx8zzEDkkr5jBN==")
        prefs.put("token_expired_in_sec", 3600L)
    }

    @After
    fun stopServer() {
        server.close()
        // db is lazy, so this check builds the database if the test never used it; the database is
        // closed only when it is open.
        if (db.database.isOpen) db.database.close()
    }

    /** Runs [block] off the main thread, as Room asks. */
    fun <T> io(block: () -> T): T = java.util.concurrent.Executors.newSingleThreadExecutor().submit(block).get()

    /** Runs the main looper until the use case has handed its result to [live]. */
    fun <T> await(live: MutableLiveData<T>): T {
        // Clearing the LiveData first keeps a value from an earlier call from being returned; only
        // a value posted after this point ends the wait.
        live.value = null
        // After 15 seconds of wall time the wait gives up and throws AssertionError.
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            live.value?.let { return it }
            // The sleep gives the background threads time to post their result between idles.
            Thread.sleep(10)
        }
        throw AssertionError("no result")
    }
}

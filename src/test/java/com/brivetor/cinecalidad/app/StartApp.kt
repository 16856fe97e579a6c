/*
 * Runs the app from SplashActivity under Robolectric with native graphics. It follows each
 * activity that is started and each dialog that is shown, prints the visible texts of each and
 * saves a PNG of it. start first makes sure a remote config source is set, then polls for up to 30
 * seconds. On each pass, a newly showing dialog is captured and its Agree text clicked; otherwise
 * the next started intent is built into an activity. The loop stops at the first non-splash
 * activity, at an intent with no component, or at the deadline.
 */
package com.brivetor.cinecalidad.app

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brivetor.cinecalidad.app.ui.splash.SplashActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The README's start command (`mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`):
 * starts NMApplication and the launcher activity in Robolectric, follows the activities it starts,
 * prints the visible texts of each screen and dialog and saves a screenshot of it in target/screens/.
 * Remote settings: -Dremote.config.url=<file: or loopback URL of key=value lines>; without it the run
 * writes target/screens/remote-config.properties (newest version and ad type "facebook") and uses it.
 * On the terms dialog it presses Agree.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val out = File("target/screens").apply { mkdirs() }
    private var shots = 0

    @Test
    fun start() {
        // A source given as a system property takes precedence; only without one is a settings
        // file written and its URI set as the source.
        if (System.getProperty(FirebaseRemoteConfig.SOURCE_PROPERTY) == null) {
            val settings = File(out, "remote-config.properties")
            settings.writeText("ad_types=facebook\nversion_code=0\nfreq_splash_ad=3\nshow_welcome=false\n")
            System.setProperty(FirebaseRemoteConfig.SOURCE_PROPERTY, settings.toURI().toString())
        }
        // The network is made online before setup() runs the splash activity's lifecycle.
        goOnline()

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var activity: Activity = splash
        show(activity)
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            idle()
            val dialog = ShadowDialog.getLatestDialog()
            // dialog !== lastDialog keeps one dialog from being captured and clicked on every
            // pass, since getLatestDialog keeps returning the most recent dialog.
            if (dialog != null && dialog.isShowing && dialog !== lastDialog) {
                lastDialog = dialog
                show(activity, dialog)
                // After a click on Agree, the activity's screen is captured again to record the
                // state behind the closed dialog.
                if (clickText(dialog.window!!.decorView, activity.getString(app.resource.StringIds.agree))) show(activity)
                continue
            }
            // nextStartedActivity takes the intent out of the queue, so each started activity is
            // followed once.
            val next = shadowOf(activity).nextStartedActivity ?: continue
            activity = startNext(next) ?: break
            show(activity)
            // Another SplashActivity keeps the loop going; any other activity is the last screen.
            if (activity !is SplashActivity) break
        }
        println("start: ${shots} screens saved in ${out.path}")
    }

    /**
     * Holds the last dialog handled, which is compared by reference.
     */
    private var lastDialog: Dialog? = null

    private fun startNext(intent: Intent): Activity? {
        // Only intents with a component can be followed, and others give null; asSubclass throws
        // if the named class is not an Activity.
        val cls = Class.forName(intent.component?.className ?: return null).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun goOnline() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Runs the main looper, giving background work (cache init, fetch) a moment to post back. */
    private fun idle() {
        // The sleep gives background threads real time, then idleFor moves the looper clock on by
        // half a second so that delayed posts due in that window run.
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS)
    }

    private fun show(activity: Activity, dialog: Dialog? = null) {
        idle()
        // A dialog is captured from its own window's decor view, not from the activity's.
        val root = dialog?.window?.decorView ?: activity.window.decorView
        val name = activity.javaClass.simpleName + if (dialog != null) "-dialog" else ""
        val texts = ArrayList<String>()
        collectTexts(root, texts)
        println("== screen ${++shots}: $name")
        texts.forEach { println("   $it") }
        // Files are numbered in the order taken, for example 01-SplashActivity.png and then
        // 02-SplashActivity-dialog.png.
        save(root, File(out, "%02d-%s.png".format(shots, name)))
    }

    private fun collectTexts(view: View, texts: MutableList<String>) {
        // A view that is not VISIBLE is skipped with all its children, so INVISIBLE and GONE
        // subtrees give no text.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && !view.text.isNullOrBlank()) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), texts)
    }

    private fun clickText(view: View, text: String): Boolean {
        // The search is depth-first and stops at the first match; only a clickable TextView with
        // exactly this text counts, and the result is what performClick returns.
        if (view is TextView && view.text.toString() == text && view.isClickable) return view.performClick()
        if (view is ViewGroup) for (i in 0 until view.childCount) if (clickText(view.getChildAt(i), text)) return true
        return false
    }

    private fun save(view: View, file: File) {
        // A view that has not been laid out has zero size and is skipped, since no bitmap can be 0
        // pixels wide.
        if (view.width <= 0 || view.height <= 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // The bitmap is filled white first, so transparent areas come out white in the PNG.
        bitmap.eraseColor(Color.WHITE)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

package admanager

import android.app.Activity
import android.os.Handler

/**
 * Start-up ad helper: keeps the test device id of the ad requests, and prepares the splash
 * interstitial: the callback runs on the given handler once the activity is still showing.
 */
class AdManager private constructor() {

    var testDeviceId: String? = null
        private set

    fun setTestDeviceId(id: String) {
        testDeviceId = id
    }

    fun prepare(activity: Activity, handler: Handler, callback: () -> Unit) {
        handler.postDelayed({
            if (!activity.isFinishing && !activity.isDestroyed) callback()
        }, PREPARE_DELAY_MS)
    }

    companion object {
        private const val PREPARE_DELAY_MS = 500L
        private val instance = AdManager()

        @JvmStatic
        fun getInstance(): AdManager = instance
    }
}

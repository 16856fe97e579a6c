package admanager

import android.app.Activity
import android.os.Handler
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration

/**
 * Start-up ad helper: sets the test device of the ad requests, and prepares the splash
 * interstitial: the callback runs on the given handler once the activity is still showing.
 */
class AdManager private constructor() {

    var testDeviceId: String? = null
        private set

    fun setTestDeviceId(id: String) {
        testDeviceId = id
        // From here on, every ad request built is marked as coming from this test device. The id
        // is also kept in testDeviceId.
        MobileAds.setRequestConfiguration(RequestConfiguration.Builder().setTestDeviceIds(listOf(id)).build())
    }

    fun prepare(activity: Activity, handler: Handler, callback: () -> Unit) {
        // The callback runs on the handler's thread after 500 ms. It is dropped if the activity
        // started finishing or was destroyed during the wait.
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

/*
 * Returns the display size as [width, height], with the two swapped if needed to match the current
 * orientation. Returns null when the orientation is neither landscape nor portrait.
 */
package app.utils

import android.app.Activity
import android.content.res.Configuration
import android.util.DisplayMetrics

object ScreenUtils {

    fun getScreenSize(mContext: Activity): IntArray? {
        val metrics = DisplayMetrics()
        mContext.windowManager.defaultDisplay.getMetrics(metrics)
        var screenWidth = metrics.widthPixels
        var screenHeight = metrics.heightPixels

        return when (mContext.resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                // Landscape forces width ≥ height, e.g. metrics 1080x1920 give [1920, 1080].
                if (screenHeight > screenWidth) {
                    var temp = screenWidth
                    screenWidth = screenHeight
                    screenHeight = temp
                }
                intArrayOf(screenWidth, screenHeight)
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                // Portrait forces height ≥ width, e.g. metrics 1920x1080 give [1080, 1920].
                if (screenWidth > screenHeight) {
                    var temp = screenHeight
                    screenHeight = screenWidth
                    screenWidth = temp
                }
                intArrayOf(screenWidth, screenHeight)
            }
            else -> null
        }
    }
}

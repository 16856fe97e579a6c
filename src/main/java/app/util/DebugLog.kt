/*
 * Routes error and debug logging through one flag that starts false, so nothing reaches Log until
 * setEnabled(true) is called.
 */
package app.util

import android.util.Log

object DebugLog {
    private var enabled = false
    fun logError(tag: String, string: String) {
        if (enabled) {
            Log.e(tag, string)
        }
    }

    fun logD(tag: String, string: String) {
        if (enabled) {
            Log.d(tag, string)
        }
    }

    fun validateLog(tag: String, string: String) {
        // Intentionally does nothing.
    }

    fun setEnabled(value: Boolean) {
        enabled = value
    }
}

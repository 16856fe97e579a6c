package app.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/**
 * Opens a link in the browser (or the app that handles it); a blank or unhandled link does nothing.
 */
object LinkOpener {
    fun openLink(activity: Activity, url: String?) {
        if (url.isNullOrBlank()) return
        // Uri.parse does not check the link. A link that no app handles ends in the catch, not in
        // a crash.
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}

/*
 * Reads this app's own version code and version name from the PackageManager entry for its package
 * name. Either method prints any exception it meets and returns a fallback: 0 for the code and an
 * empty string for the name.
 */
package app.util

import androidx.core.content.pm.PackageInfoCompat
import android.content.Context

object AppVersion {

    fun getVersionCode(mContext: Context): Long {
        try {
            val manager = mContext.packageManager
            val info = manager.getPackageInfo(mContext.packageName, 0)
            // From API 28 the version code comes from PackageInfoCompat.getLongVersionCode; older levels only expose the int
            // versionCode, widened to Long.
            return if (SdkVersion.isAtLeastP()) {
                PackageInfoCompat.getLongVersionCode(info)
            } else {
                info.versionCode.toLong()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    fun getVersionName(mContext: Context): String {
        try {
            val manager = mContext.packageManager
            val info = manager.getPackageInfo(mContext.packageName, 0)
            // The !! turns a null versionName into an exception, which the catch turns into the
            // empty-string result.
            return info.versionName!!
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

}

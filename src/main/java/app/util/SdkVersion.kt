/*
 * Checks the running API level; each check is true from the named release on. isPieOrLater simply
 * calls isAtLeastP. supportsLightNavBar and isOreoOrAbove both test O.
 */
package app.util

import android.os.Build

object SdkVersion {
    fun isAtLeastN(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

    fun isAtLeastP(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

    fun isPieOrLater(): Boolean = isAtLeastP()

    fun isQOrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    fun isLollipopOrNewer(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

    /**
     * Light status bar icons start at M.
     */
    fun supportsLightStatusBar(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    fun supportsLightNavBar(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    fun isAndroid11OrNewer(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    fun isOreoOrAbove(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}

package app.util

import android.os.Build

object SdkVersion {
    fun isAtLeastN(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

    fun isAtLeastP(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

    fun isPieOrLater(): Boolean = isAtLeastP()

    fun isQOrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}

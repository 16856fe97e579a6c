package app.adservices

import android.annotation.SuppressLint
import android.os.Build
import android.os.ext.SdkExtensions

/** The AdServices extension version of this device (0 before Android 11). */
object AdServicesVersion {
    /**
     * SdkExtensions exists only from Android 11 (R). That is why the call is guarded and the
     * NewApi lint check is suppressed.
     */
    @JvmStatic
    @SuppressLint("NewApi")
    fun current(): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES) else 0
}

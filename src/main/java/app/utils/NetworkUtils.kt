/*
 * Holds stateless helpers that query Android system services: hiding the soft keyboard, checking
 * whether a package is installed and enabled, checking permissions, reporting whether the active
 * network has internet capability, and reading the layout direction of the locale. Every helper
 * except hasPermissions catches exceptions and prints them. It then returns false, or does
 * nothing, instead of throwing.
 */
package app.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.util.SdkVersion
import androidx.core.content.ContextCompat
import java.util.Locale

object NetworkUtils {

    fun hideKeyboard(mContext: Context, myEditText: View) {
        try {
            val imm =
                mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            // The as? cast and ?. call make this a no-op when the service is not an
            // InputMethodManager.
            imm?.hideSoftInputFromWindow(myEditText.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isPackageInstalled(mContext: Context, packageName: String): Boolean {
        var isEnabled = false
        try {
            // The result is unused; a missing package throws here, skips to the catch and leaves
            // the result false.
            mContext.packageManager.getPackageInfo(
                packageName, PackageManager.GET_ACTIVITIES
            )

            val ai = mContext.packageManager.getApplicationInfo(packageName, 0)
            // An installed but disabled package also returns false.
            isEnabled = ai.enabled
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return isEnabled
    }

    fun hasPermissions(
        mContext: Context, permissions: Array<out String>? = null, grantResults: IntArray? = null
    ): Boolean {
        // Non-empty grantResults take priority and permissions is then ignored, e.g. [GRANTED,
        // DENIED] returns false.
        if ((grantResults?.isEmpty() ?: true).not()) {
            grantResults!!
            grantResults.forEach { result ->
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
            return true
        } else if (permissions.isNullOrEmpty().not()) {
            permissions!!
            permissions.forEach { permission ->
                if (ContextCompat.checkSelfPermission(
                        mContext,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return false
                }
            }
            return true
        }
        // Reached when both arrays are null or empty.
        return false
    }

    @SuppressLint("MissingPermission")
    fun isNetworkConnected(mContext: Context): Boolean {
        try {
            val mgr = mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

            // From Android Q, the active network's capabilities decide; a missing network or
            // missing capabilities falls through to false.
            if (SdkVersion.isQOrLater()) {
                val mNetworkCapabilities = mgr?.getNetworkCapabilities(mgr.activeNetwork)
                if (mNetworkCapabilities != null) {
                    return mNetworkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                }
            } else {
                // Below Q, the deprecated activeNetworkInfo is used and must report connected.
                val info = mgr?.activeNetworkInfo
                if (info != null && info.isConnected) {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun isRtl(): Boolean {
        try {
            // Judged from the default locale, not from any view or configuration.
            return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }
}

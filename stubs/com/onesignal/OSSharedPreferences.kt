// Stand-in for the push SDK's shared preferences (push SDK internals, not served as a package): what outcomes/ names.
package com.onesignal

interface OSSharedPreferences {
    fun getBool(prefsName: String, key: String, defValue: Boolean): Boolean
}

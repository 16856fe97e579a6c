// Stand-in for Firebase Remote Config's settings (com.google.firebase:firebase-config, not served).
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(builder: Builder) {
    val minimumFetchIntervalInSeconds = builder.minimumFetchInterval
    val fetchTimeoutInSeconds = builder.fetchTimeout

    class Builder {
        internal var minimumFetchInterval = 43200L
        internal var fetchTimeout = 60L

        fun setMinimumFetchIntervalInSeconds(seconds: Long) = apply { minimumFetchInterval = seconds }

        /**
         * Negative values pass here; the real builder throws.
         */
        fun setFetchTimeoutInSeconds(seconds: Long) = apply { fetchTimeout = seconds }

        fun build() = FirebaseRemoteConfigSettings(this)
    }
}

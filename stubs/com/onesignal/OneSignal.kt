// Stand-in for the OneSignal push SDK (com.onesignal:OneSignal, not served here): keeps the
// app id and the log levels the app sets; it reaches no push server.
package com.onesignal

import android.content.Context

object OneSignal {
    enum class LOG_LEVEL { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

    @JvmStatic var appContext: Context? = null
        private set
    @JvmStatic var appId: String? = null
        private set
    @JvmStatic var logLevel = LOG_LEVEL.WARN
        private set
    @JvmStatic var visualLogLevel = LOG_LEVEL.NONE
        private set

    @JvmStatic
    fun setLogLevel(logLevel: LOG_LEVEL, visualLogLevel: LOG_LEVEL) {
        this.logLevel = logLevel
        this.visualLogLevel = visualLogLevel
    }

    @JvmStatic
    fun initWithContext(context: Context) {
        // Only stores the context; the SDK's own init does more.
        appContext = context.applicationContext
    }

    @JvmStatic
    fun setAppId(newAppId: String) {
        appId = newAppId
    }
}

// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here).
// Defaults come from the app's xml resource (<defaultsMap><entry><key/><value/></entry>...);
// fetchAndActivate() reads "key=value" lines (java.util.Properties) from the settings source named
// by the system property "remote.config.url" or the environment variable REMOTE_CONFIG_URL
// (a file: URL or a loopback http URL). Without a source, or when it can't be read, the fetch fails.
package com.google.firebase.remoteconfig

import android.app.Application
import android.content.res.XmlResourceParser
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.net.URL
import java.util.Properties

class FirebaseRemoteConfig private constructor(private val app: Application) {
    private val defaults = HashMap<String, String>()
    private val activated = HashMap<String, String>()
    private var settings = FirebaseRemoteConfigSettings.Builder().build()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        val parser: XmlResourceParser = app.resources.getXml(resourceId)
        var tag: String? = null
        var key: String? = null
        var value: String? = null
        parser.use {
            while (parser.next() != XmlResourceParser.END_DOCUMENT) {
                when (parser.eventType) {
                    XmlResourceParser.START_TAG -> tag = parser.name
                    XmlResourceParser.TEXT -> if (tag == "key") key = parser.text.trim() else if (tag == "value") value = parser.text
                    XmlResourceParser.END_TAG -> {
                        if (parser.name == "entry" && key != null) defaults[key!!] = value ?: ""
                        if (parser.name == "entry") { key = null; value = null }
                        tag = null
                    }
                }
            }
        }
        return Tasks.forResult(null)
    }

    /** Fetches the settings source and activates its values; the task fails when it can't be read. */
    fun fetchAndActivate(): Task<Boolean> {
        val source = System.getProperty(SOURCE_PROPERTY) ?: System.getenv(SOURCE_ENV)
            ?: return Tasks.forException(FirebaseRemoteConfigException("no remote config source is set"))
        return try {
            val connection = URL(source).openConnection()
            connection.connectTimeout = (settings.fetchTimeoutInSeconds * 1000).toInt()
            connection.readTimeout = (settings.fetchTimeoutInSeconds * 1000).toInt()
            val fetched = Properties()
            connection.getInputStream().use { fetched.load(it) }
            activated.clear()
            fetched.stringPropertyNames().forEach { activated[it] = fetched.getProperty(it) }
            Tasks.forResult(true)
        } catch (e: Exception) {
            Tasks.forException(FirebaseRemoteConfigException("fetch failed: $e"))
        }
    }

    private fun value(key: String): String? = activated[key] ?: defaults[key]

    fun getString(key: String): String = value(key) ?: ""

    fun getLong(key: String): Long = value(key)?.trim()?.toLongOrNull() ?: 0L

    fun getBoolean(key: String): Boolean = value(key)?.trim()?.lowercase() in TRUE_VALUES

    class FirebaseRemoteConfigException(message: String) : Exception(message)

    companion object {
        const val SOURCE_PROPERTY = "remote.config.url"
        const val SOURCE_ENV = "REMOTE_CONFIG_URL"
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")
        private var instance: FirebaseRemoteConfig? = null

        /** One instance per running application, as the real SDK keeps one per FirebaseApp. */
        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseRemoteConfig {
            val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
            return instance?.takeIf { it.app === app } ?: FirebaseRemoteConfig(app).also { instance = it }
        }
    }
}

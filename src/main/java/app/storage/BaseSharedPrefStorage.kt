/*
 * Reads and writes typed values in one private SharedPreferences file named app_share_prefs. It
 * picks the getter from the requested class and the putter from the runtime type of the value.
 */
package app.storage

import android.content.Context
import javax.inject.Inject
import kotlin.reflect.KClass

data class BaseSharedPrefStorage @Inject constructor(private val context: Context) {

    private val prefs = context.getSharedPreferences("app_share_prefs", Context.MODE_PRIVATE)

    /**
     * A missing key, or a default of the wrong type, yields the typed zero value: empty text, 0,
     * 0L, 0f or false. Any other class is read as a string.
     */
    operator fun <T : Any> get(key: String, type: KClass<T>, defaultValue: T? = null): T {
        return when (type) {
            String::class -> prefs.getString(key, defaultValue as? String ?: "") as T
            Int::class -> prefs.getInt(key, defaultValue as? Int ?: 0) as T
            Long::class -> prefs.getLong(key, defaultValue as? Long ?: 0L) as T
            Float::class -> prefs.getFloat(key, defaultValue as? Float ?: 0f) as T
            Boolean::class -> prefs.getBoolean(key, defaultValue as? Boolean ?: false) as T
            else -> prefs.getString(key, defaultValue as? String ?: "") as T
        }
    }

    fun <T> put(key: String, value: T) {
        try {
            with(prefs.edit()) {
                when (value) {
                    is String -> putString(key, value)
                    is Int -> putInt(key, value)
                    is Long -> putLong(key, value)
                    is Boolean -> putBoolean(key, value)
                    is Float -> putFloat(key, value)
                    else -> {
                        putString(key, value.toString())
                    }
                }
                // apply updates the in-memory values at once and writes to disk in the background.
                // A thrown exception is only printed, so callers never learn that a write failed.
                apply()
            }
        } catch (ex: Exception)
        {
            ex.printStackTrace()
        }
    }
}

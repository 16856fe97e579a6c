package app.cache

import android.content.Context
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Root folder of the list caches (cache_<id>.dat).
 */
@Singleton
class CacheDirectory @Inject constructor(private val context: Context) {
    /**
     * This is the app's cache directory itself, so the system may delete these files when storage
     * runs low.
     */
    fun directory(): File = context.cacheDir
}

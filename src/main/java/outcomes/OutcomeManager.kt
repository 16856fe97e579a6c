/*
 * Picks the outcome source that matches the store's isIamEnabled setting and caches it: IamSource
 * over RestSource, or DirectSource over DirectRepository. getCurrentSource reuses the cached
 * source while its type matches the setting. Otherwise it builds a new one through createSource,
 * which replaces the cache.
 */
package outcomes

import app.influence.OutcomeSourceRef
import com.onesignal.OneSignalAPIClient
import com.onesignal.OneSignalDb
import com.onesignal.OSSharedPreferences
import com.onesignal.OSLogger

class OutcomeManager(
    private val logger: OSLogger,
    private val apiClient: OneSignalAPIClient,
    prefs: OSSharedPreferences?,
    cache: OneSignalDb?
) {
    /**
     * The !! operators make construction throw when prefs or cache is null.
     */
    private val store = OutcomeStore(logger, prefs!!, cache!!)
    private var activeSource: OutcomeSourceRef? = null

    private fun createSource(): OutcomeSourceBase {
        return if (store.isIamEnabled()) {
            IamSource(logger, store, RestSource(apiClient))
        } else {
            DirectSource(logger, store, DirectRepository(apiClient))
        }.also { activeSource = it }
    }

    fun getCurrentSource(): OutcomeSourceRef {
        return when {
            store.isIamEnabled() && activeSource is IamSource -> activeSource!!
            !store.isIamEnabled() && activeSource is DirectSource -> activeSource!!
            else -> createSource()
        }
    }

    fun resolveSource(): OutcomeSourceRef {
        // With nothing cached, a new source is built directly.
        return if (activeSource != null) getCurrentSource() else createSource()
    }
}

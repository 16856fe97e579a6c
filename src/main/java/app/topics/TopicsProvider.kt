package app.topics

import android.annotation.SuppressLint
import android.content.Context
import app.adservices.AdServicesVersion

/**
 * Abstract factory for fetching topics.
 *
 * Implementations are chosen at runtime depending on the AdServices version:
 * - version 5 and later: [ModernTopicsProvider]
 * - version 4: [LegacyTopicsProvider]
 *
 * Usage example:
 * ```
 * val provider = TopicsProvider.createProvider(context)
 * val topics = provider?.fetchTopics(TopicsRequest())
 * ```
 */
abstract class TopicsProvider {

    /**
     * Fetch topics asynchronously.
     *
     * @param request [TopicsRequest] describing the ads SDK and observation settings.
     * @return [TopicsResponse] containing the fetched [Topic] items.
     */
    abstract suspend fun fetchTopics(request: TopicsRequest): TopicsResponse

    /** Companion object acts as a factory to select the correct implementation. */
    companion object Factory {

        /**
         * Creates the appropriate [TopicsProvider] implementation
         * for the current AdServices version, or `null` if none fits.
         */
        @SuppressLint("NewApi", "ClassVerificationFailure")
        fun createProvider(context: Context): TopicsProvider? {
            // Version 5 and above is checked first. Only exactly 4 gets the legacy provider, and
            // anything lower gives null, which callers must handle.
            return when {
                // current() is read again for each branch.
                AdServicesVersion.current() >= 5 -> ModernTopicsProvider(context)
                AdServicesVersion.current() == 4 -> LegacyTopicsProvider(context)
                else -> null
            }
        }
    }
}

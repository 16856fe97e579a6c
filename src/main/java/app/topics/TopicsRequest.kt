package app.topics

/**
 * Represents a request to fetch ad-tech relevant topics.
 *
 * This class mirrors the parameters of
 * `android.adservices.topics.GetTopicsRequest` and is passed to [TopicsProvider].
 *
 * @property adsSdkName The name of the SDK requesting topics.
 * @property shouldRecordObservation Whether to record the topics fetch as a topic observation.
 */
class TopicsRequest(
    val adsSdkName: String = "",
    val shouldRecordObservation: Boolean = false
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopicsRequest) return false

        // Both fields take part, so a built request and a constructed one with the same values are
        // equal.
        return adsSdkName == other.adsSdkName && shouldRecordObservation == other.shouldRecordObservation
    }

    /**
     * Uses the same two fields as equals, so equal requests always hash alike.
     */
    override fun hashCode(): Int = adsSdkName.hashCode() * 31 + shouldRecordObservation.hashCode()

    /**
     * Returns a readable string representation of this request.
     */
    override fun toString(): String =
        "GetTopicsRequest: adsSdkName=$adsSdkName, shouldRecordObservation=$shouldRecordObservation"

    /**
     * Builder for [TopicsRequest].
     *
     * Provides a fluent interface for constructing [TopicsRequest] objects:
     *
     * ```
     * val request = TopicsRequest.Builder()
     *     .setAdsSdkName("sdk")
     *     .setShouldRecordObservation(true)
     *     .build()
     * ```
     */
    class Builder {
        /** The name of the ads SDK (required before building). */
        var adsSdkName: String = ""

        /** Indicates whether to record topic fetch observations (default = true). */
        var shouldRecordObservation: Boolean = true

        /**
         * Sets the name of the SDK making the request.
         *
         * @param adsSdkName The SDK's name or identifier.
         */
        fun setAdsSdkName(adsSdkName: String): Builder =
            apply { this.adsSdkName = adsSdkName }

        /**
         * Sets whether to record a topic observation.
         *
         * @param shouldRecordObservation True to record the call as an observation.
         */
        fun setShouldRecordObservation(shouldRecordObservation: Boolean): Builder =
            apply { this.shouldRecordObservation = shouldRecordObservation }

        /**
         * Builds a new [TopicsRequest] instance.
         *
         * @throws IllegalStateException if [adsSdkName] is not set.
         */
        fun build(): TopicsRequest {
            // An empty name fails here even though the constructor default is empty. The builder's
            // observation default is true, while the constructor's is false.
            check(adsSdkName.length > 0) { "adsSdkName must be set" }

            // The builder goes through the public constructor, so its result compares equal to a
            // directly constructed request.
            return TopicsRequest(adsSdkName, shouldRecordObservation)
        }
    }
}

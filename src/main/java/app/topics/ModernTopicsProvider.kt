package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.TopicsManager
import android.annotation.SuppressLint
import android.content.Context

/**
 * [TopicsProvider] implementation used with AdServices version 5 and later.
 *
 * Builds requests that also carry the record-observation flag.
 */
@SuppressLint("NewApi", "ClassVerificationFailure")
class ModernTopicsProvider(
    context: Context
) : BaseTopicsProvider(context.getSystemService(TopicsManager::class.java)) {

    /**
     * Builds a [GetTopicsRequest] using the provided [TopicsRequest].
     *
     * @param request [TopicsRequest] containing SDK name and observation flag.
     * @return [GetTopicsRequest] ready for use with [TopicsManager].
     */
    override fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        // run makes the builder the receiver, so the setters apply to it and the value of build()
        // is returned.
        return GetTopicsRequest.Builder().run {
            setAdsSdkName(request.adsSdkName)
            // Passes the request's observation flag into the platform request.
            setShouldRecordObservation(request.shouldRecordObservation)
            build()
        }
    }
}

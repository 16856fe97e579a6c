/*
 * Turns the callback-based TopicsManager into a suspend call. fetchTopics builds the platform
 * request, suspends until the OutcomeReceiver answers, and maps each returned topic to the library
 * Topic type. Subclasses can override buildRequest to set more options.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import android.annotation.SuppressLint
import android.os.OutcomeReceiver
import androidx.privacysandbox.ads.adservices.topics.Topic
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * [TopicsProvider] over the system [TopicsManager]: sends the request built by [buildRequest] and
 * hands back the topics of the answer.
 */
@SuppressLint("NewApi", "ClassVerificationFailure")
open class BaseTopicsProvider(private val mTopicsManager: TopicsManager?) : TopicsProvider() {

    override suspend fun fetchTopics(request: TopicsRequest): TopicsResponse {
        // The coroutine resumes with the result, or throws onError's exception from fetchTopics.
        // Runnable::run runs the receiver on whatever thread the manager delivers it. A null
        // manager throws at the `!!` inside this block.
        val response = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
            mTopicsManager!!.getTopics(buildRequest(request), Runnable::run,
                object : OutcomeReceiver<GetTopicsResponse, Exception> {
                    override fun onResult(result: GetTopicsResponse) = continuation.resume(result)
                    override fun onError(error: Exception) = continuation.resumeWithException(error)
                })
        }
        // Each topic copies its taxonomy version, model version and topic id, in the order the
        // Topic constructor takes them.
        return TopicsResponse(response.topics.map { Topic(it.taxonomyVersion, it.modelVersion, it.topicId) })
    }

    /**
     * Only the ads SDK name is carried over from the request.
     */
    open fun buildRequest(request: TopicsRequest): GetTopicsRequest =
        GetTopicsRequest.Builder().setAdsSdkName(request.adsSdkName).build()
}

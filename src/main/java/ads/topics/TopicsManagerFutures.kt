package ads.topics

import android.content.Context
import app.topics.TopicsProvider
import app.topics.TopicsRequest
import app.topics.TopicsResponse
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.guava.asListenableFuture

abstract class TopicsManagerFutures {
    companion object {
        @JvmStatic
        fun from(context: Context): TopicsManagerFutures? {
            val topicsManager = TopicsProvider.createProvider(context)
            // Null when createProvider gives no manager for this context, so callers must handle a
            // missing instance.
            return topicsManager?.let { Api33Ext4JavaImpl(it) }
        }
    }

    abstract fun getTopicsAsync(request: TopicsRequest): ListenableFuture<TopicsResponse>

    class Api33Ext4JavaImpl(private val mTopicsManager: TopicsProvider) : TopicsManagerFutures() {
        override fun getTopicsAsync(request: TopicsRequest): ListenableFuture<TopicsResponse> {
            // Runs the suspending topics request and exposes the result as a future.
            return CoroutineScope(Dispatchers.Default).async { mTopicsManager.fetchTopics(request) }.asListenableFuture()
        }
    }
}

package ads.topics

import aa.d_2
import android.content.Context
import app.topics.b_2
import app.topics.c_2
import app.topics.f_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.coroutines.s0_2

abstract class TopicsManagerFutures {
    companion object {
        @JvmStatic
        fun a(context: Context): TopicsManagerFutures? {
            val topicsManager = f_2.a.a(context)
            // Null when f_2.a.a gives no manager for this context, so callers must handle a
            // missing instance.
            return topicsManager?.let { Api33Ext4JavaImpl(it) }
        }
    }

    abstract fun getTopicsAsync(request: b_2): d_2<c_2>

    class Api33Ext4JavaImpl(private val mTopicsManager: f_2) : TopicsManagerFutures() {
        override fun getTopicsAsync(request: b_2): d_2<c_2> {
            // Runs the suspending topics request and exposes the result as a future.
            return z1.b_2.c(CoroutineScope(s0_2.c()).async { mTopicsManager.a(request) }, null, 1, null)
        }
    }
}

package app.topics

import android.adservices.topics.TopicsManager
import android.annotation.SuppressLint
import android.content.Context

/**
 * [TopicsProvider] implementation used with AdServices version 4,
 * backed by the system `TopicsManager`.
 */
@SuppressLint("NewApi", "ClassVerificationFailure")
class LegacyTopicsProvider(context: Context) : 
        BaseTopicsProvider(context.getSystemService(TopicsManager::class.java))

package app.http2

import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds a no-cache header, the Authorization: Bearer header when a token is given
 * and, if caching is enabled, a 30 minute max-age Cache-Control header.
 * */
class AuthCacheInterceptor(val token: String?, val cacheEnabled: Boolean) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        // Method and body are re-set unchanged, so only the headers differ from the original
        // request.
        val builder =
            original.newBuilder().addHeader("Cache-Control", "no-cache").method(
                original.method,
                original.body
            )

        // An empty token is treated like null and sends no Authorization header.
        if (!token.isNullOrEmpty()) {
            builder.addHeader("Authorization", "Bearer $token")
        }

        if (cacheEnabled) {
            val cacheControl = CacheControl.Builder()
                .maxAge(30, TimeUnit.MINUTES)
                .build()
            // addHeader appends, so the earlier no-cache value is removed first to avoid two
            // Cache-Control headers. The result is "max-age=1800".
            builder.removeHeader("Pragma")
                .removeHeader("Cache-Control")
                .addHeader("Cache-Control", cacheControl.toString())
        }
        val request = builder.build()

        return chain.proceed(request)
    }
}

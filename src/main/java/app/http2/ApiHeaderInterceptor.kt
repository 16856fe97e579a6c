package app.http2

import android.content.Context
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app identification headers (package, X-App-Cert, language, version code,
 * API key, platform) and, if caching is enabled, a 30 minute max-age Cache-Control header.
 * */
class ApiHeaderInterceptor(
    val context: Context,
    val cert: String,
    val provider: OkHttpProvider,
    val versionCode: Int,
    val apiKey: String?,
    val cacheEnabled: Boolean
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        val builder = original.newBuilder()
            .addHeader("X-App-Package", context.packageName)
            .addHeader("X-App-Cert", cert)
            .addHeader("X-App-Hl", provider.currentLocale())
            .addHeader("X-App-Version-Code", versionCode.toString())

        // The X-Api-Key header is only added when an apiKey is set.
        if (apiKey != null) builder.addHeader("X-Api-Key", apiKey)
        val builder2 = builder
            .addHeader("X-Platform", "android")
            .addHeader("Cache-Control", "no-cache")
            .method(original.method, original.body)
        if (cacheEnabled) {
            val cacheControl = CacheControl.Builder()
                .maxAge(30, TimeUnit.MINUTES)
                .build()
            builder2.removeHeader("Pragma")
                .removeHeader("Cache-Control")
                .addHeader("Cache-Control", cacheControl.toString())
        }
        val request = builder2.build()

        return chain.proceed(request)
    }
}

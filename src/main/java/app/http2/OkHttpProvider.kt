/*
 * Builds OkHttp clients that share the timeouts set in createBaseBuilder. buildClient adds a
 * bearer-token interceptor, while buildApiClient adds app identification headers through
 * ApiHeaderInterceptor. buildApiClient passes this provider to that interceptor so it can call
 * currentLocale. Both builders can attach a disk cache under the context cache directory and a
 * body-level logger. fetchUrl performs a plain synchronous GET with an undecorated client.
 */
package app.http2

import android.content.Context
import app.util.DebugLog
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

@Singleton
class OkHttpProvider @Inject constructor(
    val signature: AppSignatureHelper
) {

    fun buildClient(
        context: Context? = null,
        token: String? = null,
        log: Boolean = false,
        cacheEnabled: Boolean = true
    ): OkHttpClient {
        val builder = createBaseBuilder()
        // Application interceptors run in the order they are added, so the logger added later sees
        // the Authorization header and has to redact it.
        builder.addInterceptor(AuthCacheInterceptor(token, cacheEnabled))

        if (context != null) {
            try {
                if (context.cacheDir != null) {
                    val cacheDirectory = File(context.cacheDir, "http-cache")
                    // 10L * 1024 * 1024 is 10,485,760 bytes for cached responses; any failure here
                    // is printed and the client is built without a cache.
                    val cache = Cache(cacheDirectory, 10L * 1024 * 1024)
                    builder.cache(cache)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (log) {
            val loggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger {
                logRequest(it)
            })
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            // Keep the bearer token out of the log output
            loggingInterceptor.redactHeader("Authorization")
            builder.addInterceptor(loggingInterceptor)
        }
        return builder.build()
    }

    /**
     * Connects and writes time out after 20 seconds, reads after 30; callers add interceptors and
     * the cache themselves.
     */
    fun createBaseBuilder(): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
        return builder
    }

    fun buildApiClient(
        context: Context? = null,
        apiKey: String? = null,
        cert: String? = null,
        versionCode: Int = 0,
        log: Boolean = false,
        cacheEnabled: Boolean = true
    ): OkHttpClient {
        val builder = createBaseBuilder()

        if (context != null) {
            // An explicit cert takes precedence over the computed hash. When both are null, no
            // ApiHeaderInterceptor is added, so requests go out with neither the identification
            // headers nor its Cache-Control rewrite.
            val certHash = cert ?: signature.getSignatureHash(context)
            if (certHash != null) {
                builder.addInterceptor(
                    ApiHeaderInterceptor(
                        context,
                        certHash,
                        this,
                        versionCode,
                        apiKey,
                        cacheEnabled
                    )
                )
            }
            try {
                if (context.cacheDir != null) {
                    val cacheDirectory = File(context.cacheDir, "http-cache")
                    val cache = Cache(cacheDirectory, 10L * 1024 * 1024)
                    builder.cache(cache)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (log) {
            val loggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger {
                logResponse(it)
            })
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            // Keep the API key out of the log output
            loggingInterceptor.redactHeader("X-Api-Key")
            builder.addInterceptor(loggingInterceptor)
        }
        return builder.build()
    }

    fun fetchUrl(url: String): Response? {
        var response: Response? = null
        try {
            val request: Request = Request.Builder()
                .url(url)
                .build()
            // A new client with no interceptors or cache is created for each call. execute blocks
            // the calling thread, any exception yields null, and the caller must close the
            // returned Response.
            val client: OkHttpClient = createBaseBuilder().build()
            response = client.newCall(request).execute()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return response
    }


    /**
     * Joins language and country with a hyphen, so en and US give en-US; a locale with no country
     * gives en-.
     */
    fun currentLocale(): String {
        return try {
            with(Locale.getDefault()) {
                "${this.language}-${this.country}"
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "EN"
        }
    }

    /**
     * Both helpers write every logger line to the error log under the same tag and prefix.
     */
    companion object {
        private fun logRequest(log: String) {
            DebugLog.logError("IPTV", "======>$log")
        }

        private fun logResponse(log: String) {
            DebugLog.logError("IPTV", "======>$log")
        }
    }
}

/*
 * Provides shared HTTP plumbing for scrapers whose subclasses turn a URL into a Flowable of
 * models. fetchString calls executeRequest, which builds a fresh client through buildClient on
 * each call. That client uses newClientBuilder's timeouts plus an interceptor that adds
 * defaultHeaders to every request. POST bodies come from buildRequestBody, and failures are
 * printed and returned as null rather than thrown.
 */
package app.scraper

import app.holder.BindingHolder
import com.app.data.repository.lowcost.model.BaseXVidModel
import io.reactivex.rxjava3.core.Flowable
import java.util.HashMap
import java.util.concurrent.TimeUnit

abstract class BaseScraper<T : BaseXVidModel> : BindingHolder {
    companion object {
    }

    open fun defaultHeaders(): HashMap<String, String> {
        val h = HashMap<String, String>()
        h["User-Agent"] =
            "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19"
        return h
    }

    open fun buildRequestBody(): okhttp3.RequestBody? = null

    fun newClientBuilder(): okhttp3.OkHttpClient.Builder {
        val builder = okhttp3.OkHttpClient.Builder()
        builder.connectTimeout(20, TimeUnit.SECONDS)
        builder.writeTimeout(20, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        return builder
    }

    abstract fun createRequest(url: String): Flowable<T>

    fun buildClient(): okhttp3.OkHttpClient {
        val builder = newClientBuilder()
        // Adds the default headers to every outgoing request
        builder.addInterceptor { chain ->
            val original = chain.request()
            // Keeps the original method and body so the headers below are layered onto the request
            // unchanged; addHeader appends, so a header already present gains a second value
            // instead of being replaced.
            val requestBuilder = original.newBuilder()
                .method(original.method, original.body)
            val headers = defaultHeaders()
            if (headers.isNotEmpty()) {
                headers.forEach { entry ->
                    requestBuilder.addHeader(entry.key, entry.value)
                }
            }
            chain.proceed(requestBuilder.build())
        }
        return builder.build()
    }

    /**
     * Reads the whole body as text and closes the response on success and failure alike; yields
     * null when the request or the read failed.
     */
    fun fetchString(url: String, method: HttpMethod = HttpMethod.GET): String? {
        val response = executeRequest(url, method)
        return try {
            val result = response?.body?.string()
            response?.close()
            result
        } catch (exception: Exception) {
            exception.printStackTrace()
            response?.close()
            null
        }
    }

    fun executeRequest(url: String, method: HttpMethod): okhttp3.Response? {
        return try {
            val client = buildClient()
            val requestBuilder = okhttp3.Request.Builder()
                .url(url)
            // When buildRequestBody returns null, the request stays the builder's default GET.
            if (method == HttpMethod.POST) {
                buildRequestBody()?.let { body ->
                    requestBuilder.post(body)
                }
            }
            val request = requestBuilder.build()
            client.newCall(request).execute()
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }
    }

    open fun lastPathSegment(url: String): String? {
        // Example: "a/b/c.mp4" gives "c.mp4"; a trailing "/" gives an empty string, and no "/"
        // gives null.
        val index = url.lastIndexOf("/")
        return if (index >= 0) {
            url.substring(index + 1)
        } else {
            null
        }
    }
}

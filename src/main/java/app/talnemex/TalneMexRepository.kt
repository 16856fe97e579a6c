/*
 * Builds a Retrofit client for the TalneMex API on every request and exposes its fetch and post
 * calls as RxJava Flowables. Each public call replaces the api field with a fresh instance,
 * reading host and key values from shared preferences, so changed preferences take effect on the
 * next call. loadTalneMex derives a language code and an MD5 key from stored values before
 * fetching. postTalneMex sends the given string as a form body to a host chosen by the caller.
 */
package app.talnemex

import android.content.Context
import app.holder.BindingHolder
import app.http2.OkHttpProvider
import app.storage.AppSharedPrefStorage
import app.util.StringUtils
import com.app.data.model.TalneMexModel
import com.app.domain.entity.AppResult
import io.reactivex.rxjava3.core.Flowable
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.Retrofit
import java.util.Locale
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class TalneMexRepository @Inject constructor(
    private val context: Context,
    private val appOkHttp: OkHttpProvider,
    private val sharedPrefStorage: AppSharedPrefStorage
) : BindingHolder {
    private var api: TalneMexApi? = null

    /**
     * Wraps the raw string as one body labelled multipart/form-data; no boundary or separate parts
     * are built.
     */
    private fun createMultipartBody(value: String): RequestBody = value.toRequestBody("multipart/form-data".toMediaType())

    fun createApi(host: String?): TalneMexApi {
        // host is inserted as given, so a null host produces the text null in the URL; Retrofit
        // requires the trailing slash kept here.
        val baseUrl = "https://$host/api/"
        // The stored key is passed to buildClient, with logging and caching turned off for this
        // client.
        val apiKey = sharedPrefStorage["abc_xyz_api_key", String::class] as String?
        val client = appOkHttp.buildClient(context, apiKey, log = false, cacheEnabled = false)

        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(TalneMexApi::class.java)
    }

    fun loadTalneMex(page: Int, limit: Int): Flowable<AppResult<TalneMexModel>> {
        api = null
        api = createApi(sharedPrefStorage["url_more_pkg", String::class] as String?)
        val pkg = sharedPrefStorage["url_endpoint", String::class] as String?
        val temp = Locale.getDefault().language
        // Only Spanish is kept: a default locale language of es gives es, and any other, for
        // example fr, falls back to en.
        val lang = if (temp.lowercase(Locale.ROOT) == "es") {
            "es"
        } else {
            "en"
        }
        // keyAt is the MD5 of pkg, iv and lang joined in that order; a null value joins as the
        // text null, and a null md5 result becomes an empty string.
        val iv = sharedPrefStorage["abc_xyz_iv_key", String::class] as String?
        val keyAt = StringUtils
            .md5(pkg + iv + lang) ?: ""

        // The !! holds because api was assigned just above.
        return api!!.fetchTalneMex(packageName = pkg, channelsNavigator = lang, keyAt = keyAt, page = page, limit = limit)
    }

    fun postTalneMex(uri: String, encrypted: String): Flowable<AppResult<TalneMexModel>> {
        api = null
        api = createApi(uri)
        return api!!.postForm(createMultipartBody(encrypted))
    }
}

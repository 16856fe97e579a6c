/*
 * Fetches the package list from a server whose domain is passed on each call. Every fetchPackages
 * call rebuilds the Retrofit PackageApi for that domain. The OkHttp client is built with a token
 * from generateToken, which gets the host and three minutes in milliseconds. The request then
 * carries an MD5 key built from the host, the app package name and a stored preference value.
 */
package app.packages

import android.content.Context
import android.text.format.DateUtils
import app.http2.OkHttpProvider
import app.holder.BindingHolder
import app.storage.AppSharedPrefStorage
import app.util.StringUtils
import com.app.data.model.PackageModel
import com.app.domain.entity.AppResult
import io.reactivex.rxjava3.core.Flowable
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class PackageRepository @Inject constructor(
    private val context: Context,
    private val okHttpProvider: OkHttpProvider,
    private val preferenceStore: AppSharedPrefStorage
) : BindingHolder {

    companion object {
    }

    /**
     * Replaced on every fetchPackages call, and read only there after createApi has set it.
     */
    private var apiService: PackageApi? = null

    private fun createApi(domain: String): PackageApi {

        val host = domain.replace("http://", "").replace("https://", "")
        val hash: String = preferenceStore.generateToken(
            context, host, DateUtils.MINUTE_IN_MILLIS.times(3), true
        )

        val iptvFolder = preferenceStore.get("iptv_fld", String::class)
        val baseurl =
            "${if (domain.startsWith("http")) "" else "https://"}${domain}/${iptvFolder}/api/"

        val client: OkHttpClient =
            okHttpProvider.buildClient(context, hash, false, false)

        return Retrofit.Builder().baseUrl(baseurl)
            .client(client)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(PackageApi::class.java)
    }

    fun fetchPackages(uri: String): Flowable<AppResult<PackageModel>> {
        apiService = null
        apiService = createApi(uri)

        val host = uri.replace("http://", "").replace("https://", "")
        val emailAppr = preferenceStore.get("abc_xyz_key", String::class) + ""
        // The key changes whenever the domain, the app package or the stored value changes.
        val token = host + context.packageName + emailAppr + "android"
        // Falls back to an empty key when md5 returns null.
        val apiKey = StringUtils.md5(token) ?: ""

        return apiService!!.getPackages(
            apiKey, context.packageName, "android"
        )
    }
}

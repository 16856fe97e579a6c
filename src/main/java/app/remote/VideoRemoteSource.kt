/*
 * Builds a Retrofit client for the video API and exposes one call per screen or resource. Every
 * request method first calls createApi, which reads the endpoint, token lifetime and folder from
 * shared preferences, generates a token and builds a fresh OkHttp client and Retrofit instance.
 * Changes to the stored settings therefore apply to the next request without any cached state.
 * Most list calls route a non-empty query to a search endpoint and otherwise to a plain fetch
 * endpoint.
 */
package app.remote

import android.content.Context
import com.app.data.model.LinkModel
import com.app.domain.entity.AppResult
import app.storage.AppSharedPrefStorage
import app.http2.OkHttpProvider
import retrofit2.Retrofit
import app.holder.BindingHolder
import io.reactivex.rxjava3.core.Flowable
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@Singleton
class VideoRemoteSource @Inject constructor(
    val context: Context,
    val appOkHttp: OkHttpProvider,
    val sharePrefs: AppSharedPrefStorage
) : BindingHolder {
    /**
     * No instance is cached, so each call repeats the preference reads, token generation and
     * client construction.
     */
    fun createApi(): ApiService {
        val urlEndpoint: String = sharePrefs.get("url_endpoint", String::class)
        val expires: Long = sharePrefs.get("token_expired_in_sec", Long::class)
        // The stored lifetime is multiplied by 1000 before token generation, so a stored 3600 is
        // passed as 3600000.
        val token = sharePrefs.generateToken(context, urlEndpoint, expires * 1000)
        val iptvFolder: String = sharePrefs.get("iptv_fld", String::class)
        // The generated token is handed to the client builder, together with a false flag.
        val client = appOkHttp.buildClient(context, token, false)

        // Endpoints stored without a scheme default to plain http.
        val baseUrl =
            "${if (urlEndpoint.startsWith("http")) "" else "http://"}${urlEndpoint}/${iptvFolder}/api/"
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .create(ApiService::class.java)
    }

    fun reset() {

    }

    /**
     * Wraps a plain string as a request body labelled multipart/form-data, for use as a single
     * form part.
     */
    fun createTokenBody(
        token: String
    ): RequestBody {
        return token.toRequestBody("multipart/form-data".toMediaType())
    }

    /**
     * The home feed has no search variant, so only page and perPage are forwarded.
     */
    fun getHome(page: Int, perPage: Int) = createApi().fetchHome(
        page = page,
        perPage = perPage
    )

    /**
     * A null or empty query selects fetchEpisodes; any other text, even whitespace, selects
     * searchEpisodes for the same series.
     */
    fun getEpisodes(seriesId: Long, page: Int, perPage: Int, query: String?) = createApi().run {
        if (!query.isNullOrEmpty()) {
            searchEpisodes(
                seriesId = seriesId,
                page = page,
                perPage = perPage,
                query = query
            )
        } else {
            fetchEpisodes(
                seriesId = seriesId,
                page = page,
                perPage = perPage
            )
        }
    }

    fun getVideos(page: Int, perPage: Int, query: String?) = createApi().run {
        if (!query.isNullOrEmpty()) {
            searchVideos(
                page = page,
                perPage = perPage,
                query = query
            )
        } else {
            fetchVideos(
                page = page,
                perPage = perPage,
            )
        }
    }

    fun getCategories() = createApi().fetchCategories()

    fun getVideo(videoId: Long) = createApi().fetchVideo(
        videoId = videoId,
    )

    fun getVideosBySeries(seriesId: Long, page: Int, perPage: Int, query: String?) = createApi().run {
        if (!query.isNullOrEmpty()) {
            searchSeriesVideos(
                seriesId = seriesId,
                page = page,
                perPage = perPage,
                query = query
            )
        } else {
            fetchSeriesVideos(
                seriesId = seriesId,
                page = page,
                perPage = perPage,
            )
        }
    }

    /**
     * With a query, this calls the general searchVideos endpoint, the same one used by getVideos
     * and getVideoList; only the no-query path uses the category-specific fetch.
     */
    fun getVideosByCategory(page: Int, perPage: Int, query: String?) =
        createApi().run {
            if (!query.isNullOrEmpty()) {
                searchVideos(
                    page = page,
                    perPage = perPage,
                    query = query
                )
            } else {
                fetchCategoryVideos(
                    page = page,
                    perPage = perPage,
                )
            }
        }

    /**
     * Follows the same query rule as getEpisodes, with both branches scoped to seriesId.
     */
    fun getSeasons(seriesId: Long, page: Int, perPage: Int, query: String?) = createApi().run {
        if (!query.isNullOrEmpty()) {
            searchSeasons(
                seriesId = seriesId,
                page = page,
                perPage = perPage,
                query = query
            )
        } else {
            fetchSeasons(
                seriesId = seriesId,
                page = page,
                perPage = perPage
            )
        }
    }

    fun getSeries(page: Int, perPage: Int, query: String?) = createApi().run {
        if (!query.isNullOrEmpty()) {
            searchSeries(
                page = page,
                perPage = perPage,
                query = query
            )
        } else {
            fetchSeries(
                page = page,
                perPage = perPage
            )
        }
    }

    fun getVideoList(page: Int, perPage: Int, query: String?) = createApi().run {
        if (!query.isNullOrEmpty()) {
            searchVideos(
                page = page,
                perPage = perPage,
                query = query
            )
        } else {
            fetchVideoList(
                page = page,
                perPage = perPage
            )
        }
    }

    fun getSeriesById(seriesId: Long) = createApi().fetchSeriesById(
        seriesId = seriesId
    )

    /**
     * The id part is always the literal "la", and null play or download links are sent as empty
     * strings rather than omitted.
     */
    fun getMovieLinks(movieLink: LinkModel): Flowable<AppResult<LinkModel>> = createApi().run {
        fetchMovieLinks(
            id = createTokenBody("la"),
            linkPlay = createTokenBody(movieLink.linkPlay.orEmpty()),
            linkDownload = createTokenBody(movieLink.linkDownload.orEmpty()),
        )
    }

    companion object
}

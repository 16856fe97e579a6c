/*
 * Retrofit declaration of the catalogue endpoints. Each call emits a Flowable of an AppResult
 * around its model type. List calls take page and per_page, search variants add a query, and
 * series-scoped calls add series_id. Detail calls take a single id. fetchMovieLinks is the only
 * POST; it sends three multipart parts.
 */
package app.remote

import com.app.data.model.LinkModel
import com.app.data.model.NMCategoryModel
import com.app.data.model.NMEpisodeModel
import com.app.data.model.NMHomeModel
import com.app.data.model.NMSeasonModel
import com.app.data.model.NMSeriesModel
import com.app.data.model.NMVideoModel
import com.app.domain.entity.AppResult
import io.reactivex.rxjava3.core.Flowable
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Catalogue API, relative to http://{url_endpoint}/{iptv_fld}/api/. Pages are 0-based.
 */
interface ApiService {
    @GET("home")
    fun fetchHome(@Query("page") page: Int, @Query("per_page") perPage: Int): Flowable<AppResult<NMHomeModel>>

    /**
     * The episodes of one series, paged.
     */
    @GET("episodes")
    fun fetchEpisodes(@Query("series_id") seriesId: Long, @Query("page") page: Int, @Query("per_page") perPage: Int): Flowable<AppResult<NMEpisodeModel>>

    @GET("episodes/search")
    fun searchEpisodes(@Query("series_id") seriesId: Long, @Query("page") page: Int, @Query("per_page") perPage: Int, @Query("query") query: String): Flowable<AppResult<NMEpisodeModel>>

    /**
     * fetchVideos, fetchVideoList and fetchCategoryVideos take the same arguments and differ only
     * by path.
     */
    @GET("videos")
    fun fetchVideos(@Query("page") page: Int, @Query("per_page") perPage: Int): Flowable<AppResult<NMVideoModel>>

    @GET("videos/search")
    fun searchVideos(@Query("page") page: Int, @Query("per_page") perPage: Int, @Query("query") query: String): Flowable<AppResult<NMVideoModel>>

    @GET("videos/list")
    fun fetchVideoList(@Query("page") page: Int, @Query("per_page") perPage: Int): Flowable<AppResult<NMVideoModel>>

    /**
     * A single video by id, still wrapped in an AppResult.
     */
    @GET("video")
    fun fetchVideo(@Query("id") videoId: Long): Flowable<AppResult<NMVideoModel>>

    /**
     * The only call with no parameters.
     */
    @GET("categories")
    fun fetchCategories(): Flowable<AppResult<NMCategoryModel>>

    @GET("categories/videos")
    fun fetchCategoryVideos(@Query("page") page: Int, @Query("per_page") perPage: Int): Flowable<AppResult<NMVideoModel>>

    @GET("series")
    fun fetchSeries(@Query("page") page: Int, @Query("per_page") perPage: Int): Flowable<AppResult<NMSeriesModel>>

    @GET("series/search")
    fun searchSeries(@Query("page") page: Int, @Query("per_page") perPage: Int, @Query("query") query: String): Flowable<AppResult<NMSeriesModel>>

    /**
     * A single series by id, wrapped like the list calls.
     */
    @GET("series/detail")
    fun fetchSeriesById(@Query("id") seriesId: Long): Flowable<AppResult<NMSeriesModel>>

    @GET("series/videos")
    fun fetchSeriesVideos(@Query("series_id") seriesId: Long, @Query("page") page: Int, @Query("per_page") perPage: Int): Flowable<AppResult<NMVideoModel>>

    @GET("series/videos/search")
    fun searchSeriesVideos(@Query("series_id") seriesId: Long, @Query("page") page: Int, @Query("per_page") perPage: Int, @Query("query") query: String): Flowable<AppResult<NMVideoModel>>

    /**
     * The seasons of one series, paged; series_id picks the series.
     */
    @GET("seasons")
    fun fetchSeasons(@Query("series_id") seriesId: Long, @Query("page") page: Int, @Query("per_page") perPage: Int): Flowable<AppResult<NMSeasonModel>>

    /**
     * Takes the same arguments as fetchSeasons plus the search text.
     */
    @GET("seasons/search")
    fun searchSeasons(@Query("series_id") seriesId: Long, @Query("page") page: Int, @Query("per_page") perPage: Int, @Query("query") query: String): Flowable<AppResult<NMSeasonModel>>

    /**
     * Retrofit sends each RequestBody as a form part under the annotated name, with the body's own
     * content type.
     */
    @Multipart
    @POST("links")
    fun fetchMovieLinks(@Part("id") id: RequestBody, @Part("link_play") linkPlay: RequestBody, @Part("link_download") linkDownload: RequestBody): Flowable<AppResult<LinkModel>>
}

/*
 * Retrofit declaration of two calls that both emit AppResult<TalneMexModel>. One is a paged GET on
 * "packages" filtered by package name, channel navigator and key. The other is a multipart POST on
 * "decrypt" that carries one form part.
 */
package app.talnemex

import com.app.data.model.TalneMexModel
import com.app.domain.entity.AppResult
import io.reactivex.rxjava3.core.Flowable
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * "More for you" server, relative to https://{host}/api/.
 */
interface TalneMexApi {
    /**
     * packageName may be null, and Retrofit then leaves that query parameter out of the URL.
     */
    @GET("packages")
    fun fetchTalneMex(@Query("package_name") packageName: String?, @Query("channels_navigator") channelsNavigator: String, @Query("key_at") keyAt: String, @Query("page") page: Int, @Query("limit") limit: Int): Flowable<AppResult<TalneMexModel>>

    @Multipart
    @POST("decrypt")
    fun postForm(@Part("abc_xyz") content: RequestBody): Flowable<AppResult<TalneMexModel>>
}

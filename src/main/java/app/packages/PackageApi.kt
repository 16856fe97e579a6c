/*
 * Retrofit declaration of one GET on "packages". The api key, package name and platform go as
 * query parameters, and the call emits the AppResult as a Flowable.
 */
package app.packages

import com.app.data.model.PackageModel
import com.app.domain.entity.AppResult
import io.reactivex.rxjava3.core.Flowable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Package server, relative to https://{domain}/{iptv_fld}/api/.
 */
interface PackageApi {
    @GET("packages")
    fun getPackages(@Query("api_key") apiKey: String, @Query("package_name") packageName: String, @Query("platform") platform: String): Flowable<AppResult<PackageModel>>
}

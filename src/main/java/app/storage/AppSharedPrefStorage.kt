/*
 * Wraps the shared-preference store with app-level operations: it builds encrypted request tokens
 * from stored keys, and it reads, saves, clears and checks the server configuration, the package
 * flags and the click counters. Every read and write goes through the injected
 * BaseSharedPrefStorage, so the keys that saveConfig writes must match the keys that generateToken
 * and isConfigured read. Call saveConfig before generateToken when isCapiy is false, because the
 * token headers come from the api_key and sha_key entries it stores.
 */
package app.storage

import android.content.Context
import com.app.data.model.PackageModel
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.io.Decoders
import io.jsonwebtoken.security.Keys
import app.util.AesCipher
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.KClass
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

@Singleton
data class AppSharedPrefStorage @Inject constructor(private val sharePrefs: BaseSharedPrefStorage) {

    // Builds a signed JWT for the endpoint and returns it encrypted with the stored IV key.
    fun generateToken(context: Context, urlEndpoint: String, ttlMillis: Long, isCapiy: Boolean = false): String {
        // The stored auth key is Base64 text. Once decoded, it must be long enough for
        // Keys.hmacShaKeyFor, which throws instead of returning a weak key.
        val authKey = sharePrefs["auth_key", String::class]
        val createdDate = DateTime().withZone(DateTimeZone.UTC).toDate()
        // Expiry is the issue time plus ttlMillis, so a ttlMillis of 60000 makes the token valid
        // for one minute from createdDate.
        val expirationDate = Date(createdDate.time + ttlMillis)
        val secretKey = Keys.hmacShaKeyFor(Decoders.BASE64.decode(authKey))
        val jwtBuilder = Jwts.builder().apply {
            setIssuer(urlEndpoint)
            setNotBefore(createdDate)
            setExpiration(expirationDate)
            setIssuedAt(createdDate)
            setAudience(context.packageName)
            // When isCapiy is true, the token carries no certificate or API key headers. The
            // platform header is added in either case.
            if (!isCapiy) {
                val shaKey = sharePrefs["sha_key", String::class]
                val apiKey = sharePrefs["api_key", String::class]
                setHeaderParam("X-App-Cert", shaKey)
                setHeaderParam("X-Api-Key", apiKey)
            }
            setHeaderParam("X-Platform", "android")
            // Given a Key, jjwt picks the HMAC algorithm from the key's length.
            signWith(secretKey)
        }

        val token = jwtBuilder.compact()

        val ivKey = sharePrefs["abc_xyz_iv_key", String::class]

        // If the cipher returns null, the result becomes an empty string, so callers get empty
        // text instead of an exception.
        return AesCipher.encrypt(ivKey, token) ?: ""
    }

    operator fun <T : Any> get(key: String, type: KClass<T>, defaultValue: T? = null): T {
        return sharePrefs[key, type, defaultValue]
    }

    fun hasPackage(): Boolean {
        // Either flag is enough, so setHasPackage(false) still leaves this true while
        // showing_ads_without_pkg is set.
        return sharePrefs["has_package", Boolean::class] ||
                sharePrefs["showing_ads_without_pkg", Boolean::class]
    }
    fun isConfigured(): Boolean {
        val urlEndpoint = sharePrefs["url_endpoint", String::class]
        val apiKey = sharePrefs["api_key", String::class]
        val shaKey = sharePrefs["sha_key", String::class]
        val versionCode = sharePrefs["version_code", Int::class]
        // Missing entries read as empty text or 0, so a fresh install or a clearConfig call makes
        // this false.
        return (urlEndpoint.isNotEmpty() && apiKey.isNotEmpty() && shaKey.isNotEmpty() && versionCode > 0)
    }
    fun resetClickCounts()
    {
        sharePrefs.put("video_click", 0)
        sharePrefs.put("genre_click", 0)
        sharePrefs.put("season_click", 0)
        sharePrefs.put("episode_click", 0)
        sharePrefs.put("bundle_click", 0)
        sharePrefs.put("series_click", 0)
    }
    fun clearConfig() {
        sharePrefs.put("url_endpoint", "")
        sharePrefs.put("api_key", "")
        sharePrefs.put("sha_key", "")
        sharePrefs.put("version_code", 0)
    }

    fun saveConfig(packageModel: PackageModel) {
        sharePrefs.put("url_endpoint", packageModel.uri)
        sharePrefs.put("api_key", packageModel.apiKey)
        sharePrefs.put("sha_key", packageModel.sha1)
        sharePrefs.put("version_code", packageModel.versionCode)
    }
    fun <T> put(key: String, value: T) {
        sharePrefs.put(key, value)
    }

    fun setHasPackage(value: Boolean) {
        sharePrefs.put("has_package", value)
    }


}

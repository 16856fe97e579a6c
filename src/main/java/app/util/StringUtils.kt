/*
 * Holds stateless text helpers: turning HTML and URLs into display text, checking URLs, shaping
 * counts and long text for display, and hashing. Several methods catch exceptions, print them and
 * return a fallback (false, null or the bare count) instead of throwing.
 */
package app.util

import android.content.Context
import android.text.Html
import android.util.Patterns
import android.webkit.URLUtil

import java.math.BigInteger
import java.net.URL
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object StringUtils {

    @JvmStatic
    fun toPlainText(text: String): CharSequence {
        // On API 24 and later, FROM_HTML_MODE_LEGACY gives the same parsing as the one-argument
        // fromHtml used on older levels.
        return if (SdkVersion.isAtLeastN()) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(text)
        }
    }

    fun isValidWebUrl(url: String?): Boolean {
        if (url.isNullOrEmpty() || url.startsWith("rtsp")) return false
        try {
            val urlFinal = if (url.startsWith("http") || url.startsWith("https://")) {
                if (URLUtil.isValidUrl(url)) {
                    return true
                }
                "https://$url"
            } else "https://$url"


            return Patterns.WEB_URL.matcher(urlFinal).matches()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun getFileNameFromUrl(url: String): String? {
        try {
            val finalUrl =
                if (url.startsWith("http")) url
                else "https://$url"
            val fileUrl = URL(finalUrl).path
            if (fileUrl.isNotEmpty()) {
                val idx = fileUrl.indexOf("/")
                if (idx >= 0 && fileUrl.length > 1) {
                    // This drops only the leading slash, so "/dir/a.pdf" yields "dir/a.pdf" rather
                    // than the last segment. A path of "/" alone fails the length check and
                    // returns null.
                    val removeMainUrl = fileUrl.substring(idx + 1)
                    // Strip query string and fragment
                    val withoutQuery = removeMainUrl.split("\\?".toRegex()).dropLastWhile {
                        it.isEmpty() }.toTypedArray()[0]
                    return withoutQuery
                        .split("#".toRegex()).dropLastWhile {
                            it.isEmpty()
                        }.toTypedArray()[0]
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }


    fun truncate(text: String?, position: Int = 27): String? {
        // Text of length position or more is cut to position characters plus "...". With the
        // default 27, a 27-character text becomes 30 characters. Null text is returned as null.
        return if ((text?.length ?: 0) >= position) {
            "${text?.substring(0, position)}..."
        } else {
            text
        }
    }

    fun formatCount(mContext: Context, count: Long, unit: Int, unitPlural: Int): String {
        try {
            var result: String
            // Counts above 1 use the plural resource, while 0, 1 and negatives use the singular
            // one. The count is passed as text, so a %s placeholder takes it. A mismatched format
            // throws, and the catch returns the bare count.
            if (count > 1) {
                result = mContext.getString(unitPlural)
                result = String.format(result, count.toString())
            } else {
                result = mContext.getString(unit)
                result = String.format(result, count.toString())
            }
            return result

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return count.toString()
    }

    fun md5(input: String): String? {
        return try {
            val digest = MessageDigest.getInstance("MD5")
            val bytes = input.toByteArray(Charsets.UTF_8)
            val messageDigest = digest.digest(bytes)
            // Signum 1 keeps the 16 digest bytes non-negative. toString(16) drops leading zero
            // digits, so the loop pads back to 32 hex characters. For example, a digest whose
            // first byte is 0x0A gives "a…" with 31 characters, which is padded to "0a…".
            val number = BigInteger(1, messageDigest)
            var md5 = number.toString(16)
            while (md5.length < 32) md5 = "0$md5"
            return md5
        } catch (e: NoSuchAlgorithmException) {
            return null
        }
    }
}

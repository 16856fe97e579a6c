/*
 * Fetches a page with a desktop browser User-Agent and extracts the first source tag's src
 * attribute. The result is wrapped in an XVidModel emitted through a Single.
 */
package app.xvid2

import com.app.data.repository.lowcost.model.XVidModel
import app.scraper.BaseScraper
import app.util.DebugLog
import app.util.SingleFactory
import java.util.regex.Pattern

class XVidRepository : BaseScraper<XVidModel>() {

    /**
     * Starts from the base scraper's headers and overrides only the User-Agent.
     */
    override fun defaultHeaders(): HashMap<String, String> {
        val map = super.defaultHeaders()
        map["User-Agent"] = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36"
        return map
    }

    /**
     * A failed fetch, a missing match or an empty URL all emit XVidModel("") rather than an error,
     * so callers must check for an empty URL.
     */
    override fun createRequest(url: String) = SingleFactory.createSingle {
        var xVidModel: XVidModel? = null
        val html = fetchString(url)
        if (html != null) {
            val finalUrl = findSourceUrl(html)
            DebugLog.logError("XVid", "========>SendVidRepository finalUrl=$finalUrl")
            if (finalUrl?.isNotEmpty() == true) {
                xVidModel =
                    XVidModel(finalUrl)
                // The model carries the same User-Agent that was used to fetch the page.
                xVidModel.userAgent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36"
            }
        }
        xVidModel ?: XVidModel("")
    }

    /**
     * The non-greedy group stops at the first closing quote, and only the first match is returned.
     * MULTILINE has no effect because the pattern uses no anchors.
     */
    private fun findSourceUrl(html: String): String? {
        val pattern = "<source src=\"(.*?)\""
        val p = Pattern.compile(pattern, Pattern.MULTILINE)
        val m = p.matcher(html)
        return if (m.find()) {
            m.group(1)
        } else null
    }

}

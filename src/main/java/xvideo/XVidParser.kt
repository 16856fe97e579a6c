/*
 * Turns a video page URL into one playable stream. It rewrites the URL to its https embed form and
 * fetches the page. Then it reads the entity-escaped JSON in the page's first data-options
 * attribute and emits the highest-quality entry it can parse. A missing page, missing attribute or
 * no usable entry gives an XVidModel with an empty URL instead of an error.
 */
package xvideo

import app.scraper.BaseScraper
import app.util.DebugLog
import app.util.SingleFactory
import com.app.data.repository.lowcost.model.XVidModel
import io.reactivex.rxjava3.core.Flowable
import org.json.JSONObject
import html.PageFetcher
import java.util.regex.Matcher
import java.util.regex.Pattern

class XVidParser : BaseScraper<XVidModel>() {

    override fun createRequest(url: String): Flowable<XVidModel> {
        val parserUrl = normalizeUrl(url)
        DebugLog.logError("XVid", "====>okRuJson parser URL=$parserUrl")
        return SingleFactory.createSingle {
            val pageHtml = fetchString(parserUrl)
            if (pageHtml != null) {
                val dataOptions = extractDataOptions(pageHtml)
                if (dataOptions != null) {
                    val videos = parseVideos(dataOptions)
                    // parseVideos sorts the list from highest to lowest, so first() is the best
                    // quality. For example, entries hd and sd give the 720 one.
                    if (!videos.isNullOrEmpty()) videos.first() else XVidModel("")
                } else XVidModel("")
            } else XVidModel("")
        }
    }

    // Forces https, drops the mobile host prefix and switches to the embed page
    fun normalizeUrl(url: String): String {
        val secureUrl = if (!url.startsWith("https")) url.replace("http", "https") else url
        val parserUrl = if (url.contains("m.")) secureUrl.replace("m.", "") else secureUrl
        return if (url.contains("/video/")) {
            parserUrl.replace("/video/", "/videoembed/")
        } else parserUrl
    }

    fun extractDataOptions(html: String): String? {
        // The lazy group stops at the first closing quote, so the value can hold no raw double
        // quotes. Only the first match in the page is used.
        val pattern = Pattern.compile("""data-options="(.*?)"""", Pattern.MULTILINE)
        val matcher: Matcher = pattern.matcher(html)
        return if (matcher.find()) matcher.group(1) else null
    }

    /**
     * Unknown names give -1, and parseVideos drops any entry with a height that is not positive.
     */
    private fun qualityToHeight(quality: String): Int {
        return when (quality) {
            "full" -> 1080
            "hd"   -> 720
            "sd"   -> 480
            "low"  -> 360
            "mobile" -> 144
            "lowest" -> 240
            else   -> -1
        }
    }

    /**
     * Returns null on empty unescaped text, an empty array or a JSON error; the list can still be
     * empty when no entry has a known name.
     */
    private fun parseVideos(source: String): ArrayList<XVidModel>? {
        return try {
            // The attribute value holds HTML-entity-escaped JSON, so it is unescaped before
            // parsing.
            val json = PageFetcher.unescapeEntities(source)
            if (!json.isNullOrEmpty()) {
                val callCommand = JSONObject(json)
                val flashVars = callCommand.getJSONObject("flashvars")
                // metadata is a JSON string nested inside flashvars, so it needs a second parse.
                val metadata = flashVars.getString("metadata")
                val metaCommand = JSONObject(metadata)
                val jsonArray = metaCommand.getJSONArray("videos")
                DebugLog.logError("XVid", "====>okRuJson jsonArray=$jsonArray")
                val count = jsonArray.length()
                if (count > 0) {
                    val list = ArrayList<XVidModel>()
                    for (i in 0 until count) {
                        // A bad entry is logged and skipped, and the remaining entries are still
                        // read.
                        try {
                            val `object` = jsonArray.getJSONObject(i)
                            val videoUrl = `object`.getString("url")
                            val quality = `object`.getString("name")
                            val height = qualityToHeight(quality)
                            if (height > 0) {
                                list.add(XVidModel(videoUrl).apply {
                                    userAgent = "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19"
                                    this.quality = height
                                    stopDownload = true
                                })
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (list.size > 1) list.sortWith(QualityComparator())
                    list
                } else null
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // Orders videos from the highest quality to the lowest
    private class QualityComparator : Comparator<Any> {
        override fun compare(o1: Any, o2: Any): Int {
            // The arguments are swapped so larger heights sort first. An argument that is not an
            // XVidModel throws ClassCastException.
            return compareValues((o2 as XVidModel).quality, (o1 as XVidModel).quality)
        }
    }
}

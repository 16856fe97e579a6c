/*
 * Fetches a page and turns its http(s) source tags into XVidModel entries, each with a fixed user
 * agent and a resolution taken from its label. createRequest drives the flow: fetchString supplies
 * the HTML, parseSources builds a list sorted best first, and the first entry becomes the single
 * emitted model.
 */
package app.xvid

import app.scraper.BaseScraper
import app.util.DebugLog
import app.util.SingleFactory
import com.app.data.repository.lowcost.model.XVidModel
import io.reactivex.rxjava3.core.Flowable
import org.jsoup.Jsoup

class XVidLinkLoader : BaseScraper<XVidModel>() {

    // Maps a source label to its vertical resolution, or -1 if the label is not known.
    fun qualityFromLabel(label: String) = when (label) {
        "240dp" -> 240
        "360dp" -> 360
        "480dp" -> 480
        "720dp" -> 720
        else -> -1
    }

    // Collects the http(s) <source> links of the page, best quality first; null when the page has none or cannot be parsed.
    fun parseSources(html: String): ArrayList<XVidModel>? {
        try {

            val doc = Jsoup.parse(html)
            val parsedHtml = doc.html()
            // Checks the serialized document, so a page with no source tag skips to the null
            // return.
            if (parsedHtml.contains("<source")) {
                val sources = doc.getElementsByTag("source")
                val results = arrayListOf<XVidModel>()
                for (i in 0..<sources.size) {
                    val src = sources[i]
                    if (src.hasAttr("src")) {
                        val uri = src.attr("src")
                        val label = src.attr("label")
                        DebugLog.logError("XVid", "=====>link FanSubs=$uri")
                        // Relative or empty src values are dropped, because only values starting
                        // with http are kept.
                        if (uri != null && uri.startsWith("http")) {
                            results.add(
                                XVidModel(uri).apply {
                                    userAgent =
                                        "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19"
                                    // A missing or unknown label gives -1, which the comparator
                                    // ranks last.
                                    quality = qualityFromLabel(label)

                                })
                        }
                    }
                }
                if (results.size > 1) {
                    results.sortWith(QualityComparator())
                }
                // The list may be empty when every source was skipped, so callers treat empty the
                // same as null.
                return results
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    override fun createRequest(url: String): Flowable<XVidModel> {
        return SingleFactory.createSingle {
            var videoModel: XVidModel? = null
            fetchString(url)?.let {
                val list = parseSources(it)
                if (!list.isNullOrEmpty()) {
                    // The list is sorted best first, so links at 720 and 360 yield the 720 one.
                    videoModel = list.first()
                    DebugLog.logError("XVid","========>link =${videoModel?.uri}==>quality=${videoModel?.quality}")
                }

            }
            // When no usable link is found, the single still emits a model with an empty uri
            // rather than failing.
            videoModel ?: XVidModel("")
        }
    }

}

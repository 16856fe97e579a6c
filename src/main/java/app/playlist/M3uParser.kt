/*
 * Downloads an M3U playlist over HTTP and turns it into a list of LocalM3uModel entries.
 * loadPlaylist streams the body line by line, passes each #EXTINF line to parseExtInf to fill
 * name, logo and group, and sets the uri of the latest entry from the http line that follows it.
 * Every entry from one load shares a single creation time from currentTimestamp. Errors are
 * printed and turned into an empty list or null instead of being thrown.
 */
package app.playlist

import app.holder.BindingHolder
import com.app.data.repository.database.model.LocalM3uModel
import app.util.DebugLog
import app.http2.OkHttpProvider
import java.io.BufferedReader
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class M3uParser @Inject constructor(private val appOkHttp: OkHttpProvider) : BindingHolder {

    /**
     * Locale.ROOT keeps the output independent of the device locale; if formatting throws, an
     * empty string is returned.
     */
    fun currentTimestamp(): String {
        try {
            val date = Date()
            val formatter =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)
            return formatter.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    // Parses an #EXTINF line into a model; returns null when no name was found.
    fun parseExtInf(line: String, timeStamp: String): LocalM3uModel? {
        try {
            if (line.isNotEmpty()) {
                var line1 = line.replace("#EXTINF:", "")
                // Splitting on commas separates the attribute part from the title. For example, -1
                // tvg-name="A" tvg-logo="l" group-title="G",A TV gives two segments: the attribute
                // block and A TV.
                val arr: List<String> = line1.split(",")
                if (arr.isNotEmpty()) {
                    val model = LocalM3uModel(createdDate = timeStamp)
                    for (a in arr) {
                        val aTmp = a.trim()
                        // Branches are checked in order, so a segment that starts with one key is
                        // handled only for that key. In the example, the first segment starts with
                        // -1, so it reaches the contains branch.
                        when {
                            aTmp.startsWith("tvg-logo=") -> {
                                model.img = aTmp.replace("tvg-logo=", "").trim().replace(Regex("\"+"), "")
                            }

                            aTmp.startsWith("group-title=") -> {
                                model.group = aTmp.replace("group-title=", "").trim()
                                    .replace(Regex("\"+"), "")
                            }

                            aTmp.startsWith("tvg-name=") -> {
                                model.name =
                                    aTmp.replace("tvg-name=", "").trim().replace(Regex("\"+"), "")
                            }

                            aTmp.contains("tvg-logo=") && aTmp.contains("tvg-name=") && aTmp.contains(
                                "group-title="
                            ) -> {
                                // In the example, splitting on a quote followed by a space yields
                                // -1 tvg-name="A, tvg-logo="l and group-title="G". The first piece
                                // does not start with tvg-name=, so only img and group are set
                                // here.
                                val arr1 = aTmp.split("\" ")
                                if (arr1.isNotEmpty()) {
                                    for (b in arr1) {
                                        val bTmp = b.trim()
                                        when {
                                            bTmp.startsWith("tvg-logo=") -> {
                                                model.img = bTmp.replace("tvg-logo=", "").trim()
                                                    .replace(Regex("\"+"), "")
                                            }

                                            bTmp.startsWith("group-title=") -> {
                                                model.group =
                                                    bTmp.replace("group-title=", "").trim()
                                                        .replace(Regex("\"+"), "")
                                            }

                                            bTmp.startsWith("tvg-name=") -> {
                                                model.name =
                                                    bTmp.replace("tvg-name=", "").trim()
                                                        .replace(Regex("\"+"), "")
                                            }
                                        }
                                    }
                                }
                            }

                            else -> {
                                // Any unmatched segment overwrites name, so the last one wins. In
                                // the example, name becomes A TV, and a title that contains a
                                // comma keeps only its last part.
                                model.name = aTmp
                            }
                        }
                    }
                    if (model.name!=null && model.name!!.isNotEmpty()) {
                        return model
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    // Downloads the playlist and assigns each URL line to the #EXTINF entry before it.
    fun loadPlaylist(uri: String): ArrayList<LocalM3uModel> {
        try {
            var finalUri = uri
            if (!finalUri.startsWith("http")) {
                finalUri = "https://$finalUri"
            }
            DebugLog.logD("IPTV", "=======>finalUri=$finalUri")
            val res = appOkHttp.fetchUrl(finalUri)
            var inputStream: java.io.InputStream? = null
            var br: BufferedReader? = null
            // A null response or body skips parsing and falls through to the empty list.
            inputStream = res?.body?.byteStream()
            inputStream?.let { inputStream_ ->
                val timeStamp = currentTimestamp()
                try {
                    br = BufferedReader(InputStreamReader(inputStream_, Charsets.UTF_8), 8192)
                    // use closes the reader and stream even if reading fails, and the return
                    // leaves loadPlaylist directly with the parsed list.
                    return br!!.use { reader ->
                        val dataLoad = arrayListOf<LocalM3uModel>()
                        reader.lineSequence().forEach { line ->
                            if (line.startsWith(EXTINF)) {
                                parseExtInf(line, timeStamp)?.let { dataLoad.add(it) }
                            } else if (line.startsWith("http") && dataLoad.isNotEmpty()) {
                                // URL lines before the first entry are dropped. If an #EXTINF line
                                // fails to parse, the next URL goes to the previous entry instead,
                                // and a later URL overwrites an earlier one.
                                dataLoad.last().uri = line.trim()
                            }
                        }
                        DebugLog.logD("IPTV", "=======>parseM3u size=${dataLoad.size}")
                        dataLoad
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ArrayList()
    }

    companion object {
        /**
         * The same prefix is used to detect entry lines and is stripped again inside parseExtInf.
         */
        private const val EXTINF = "#EXTINF:"
    }
}

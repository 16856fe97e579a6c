/*
 * Chooses a scraper by checking which known path the URL contains and returns its result as a
 * Flowable of BaseXVidModel. The checks run in order, so a URL that matches several paths goes to
 * the first one that matches. File pages are handled here with a blocking POST whose JSON reply is
 * parsed into an FVideoModel. Any other URL gives a Flowable that fails with
 * IllegalArgumentException.
 */
package com.app.data.repository.lowcost

import okhttp3.OkHttpClient
import app.util.SingleFactory
import app.xvid.XVidLinkLoader
import app.xvid2.XVidRepository
import com.app.data.repository.lowcost.model.BaseXVidModel
import com.app.data.repository.lowcost.model.FVideoModel
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Flowable
import okhttp3.FormBody
import okhttp3.Request
import xvid.XVidUri
import xvideo.XVidParser
import javax.inject.Inject

/**
 * Resolves a low-cost video page to a playable link with the scraper that reads that page.
 */
class ApiRepository @Inject constructor() {

    fun searchXVid(url: String): Flowable<BaseXVidModel> = when {
        url.contains(XVidUri.OK_PAGE) || url.contains(XVidUri.OK_EMBED) -> XVidParser().createRequest(url).map { it }
        url.contains(XVidUri.SOURCE_PAGE) -> XVidRepository().createRequest(url).map { it }
        url.contains(XVidUri.PLAYER_PAGE) -> XVidLinkLoader().createRequest(url).map { it }
        url.contains(XVidUri.FILE_PAGE) -> SingleFactory.createSingle<BaseXVidModel> { fetchFileList(url) }
        else -> Flowable.error(IllegalArgumentException("Unsupported link $url"))
    }

    // The file list of a /v/<id> page is posted for at /api/source/<id>.
    private fun fetchFileList(url: String): FVideoModel? {
        // Swaps the file-page path for /api/source/ and posts an empty form there.
        val request = Request.Builder().url(url.replace(XVidUri.FILE_PAGE, "/api/source/"))
            .post(FormBody.Builder().build()).build()
        // use closes the response on every path, including the early return of null.
        OkHttpClient().newCall(request).execute().use { response ->
            val body = response.body?.string() ?: return null
            // Only a reply whose success flag is true is kept; false, a missing flag or unparsable
            // JSON gives null.
            return Gson().fromJson(body, FVideoModel::class.java)?.takeIf { it.success == true }
        }
    }
}

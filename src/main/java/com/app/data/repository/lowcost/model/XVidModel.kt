/*
 * A scraped playable link, with a user agent, a quality and a stop-download flag that callers can
 * set.
 */
package com.app.data.repository.lowcost.model

class XVidModel(override val uri: String?) : BaseXVidModel() {
    var userAgent: String? = null
    var quality: Int = 0
    var stopDownload: Boolean = false
}

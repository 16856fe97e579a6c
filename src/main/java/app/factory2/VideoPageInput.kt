/*
 * Page request with an id, supplied as videoInput by VideoViewModel.
 */
package app.factory2

import app.usecase.PageRequest

class VideoPageInput(
    override var page: Int = 0,
    override var pageCount: Int = 21,
    override var name: String? = null,
    var id: Long = 0L
) :
    PageRequest(page, pageCount, name)

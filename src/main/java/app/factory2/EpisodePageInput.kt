/*
 * Page request that adds an id, passed first to getEpisodes.
 */
package app.factory2

import app.usecase.PageRequest

class EpisodePageInput(
    override var page: Int = 0,
    override var pageCount: Int = 21,
    override var name: String? = null,
    var id: Long = 0L
) : PageRequest(page, pageCount, name = name)

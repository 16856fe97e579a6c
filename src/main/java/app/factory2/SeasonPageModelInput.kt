/*
 * Page request with an id, cast back by SeasonViewModel.
 */
package app.factory2

import app.usecase.PageRequest

class SeasonPageModelInput(
    override var page: Int = 0,
    override var pageCount: Int = 21,
    override var name: String? = null,
    var id: Long = 0L
) : PageRequest(page, pageCount, name)

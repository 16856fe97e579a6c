/*
 * Paging parameters for a use case: page number, page count and an optional name.
 */
package app.usecase

open class PageRequest : UseCase.Params {
    open var page: Int = 0
    open var name: String? = null
    open var pageCount: Int = 0

    constructor(page: Int = 0, pageCount: Int, name: String? = null) {
        this.page = page
        this.pageCount = pageCount
        this.name = name
    }
}

package app.usecase

open class PageRequest : UseCase.Params {
    var page: Int
    var name: String? = null
    var pageCount: Int

    /**
     * page defaults to 0 and name is optional; pageCount must always be given.
     */
    constructor(page: Int = 0, pageCount: Int, name: String? = null) {
        this.page = page
        this.pageCount = pageCount
        this.name = name
    }
}

package app.paging

/**
 * Cache policy of a paged list: page is the id of the cache that holds the list.
 */
class PageState(
    var page: Int = 0,
    var totalPages: Int = 10,
    var pageSize: Int = 21,
    var cacheLimit: Int = 0,
    var isCacheOnly: Boolean = false,
    var isFetchAllowed: Boolean = true,
    var isRefreshOnEmpty: Boolean = true,
    var isSaveToCache: Boolean = true,
    var isFallbackToCache: Boolean = true
) {
    /**
     * Page 0 is first but does not count as having a page. A negative page is neither.
     */
    fun isFirstPage(): Boolean = page == 0

    fun hasPage(): Boolean = page > 0
}

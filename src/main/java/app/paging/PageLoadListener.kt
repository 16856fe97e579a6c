/*
 * Receives a finished page load: its items, whether it succeeded and whether the list should be
 * cleared.
 */
package app.paging

interface PageLoadListener<T> {
    fun onPageLoaded(newList: ArrayList<T>?, timeArg: Int, isSuccess: Boolean, shouldClear: Boolean)
}

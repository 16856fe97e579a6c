/*
 * Callbacks for search open, close, submit and text-change events, each defaulting to a no-op.
 */
package app.search

interface SearchListener {
    
    fun onSearchOpened() {}
    
    fun onSearchClosed() {}
    
    fun onQuerySubmitted(keyword: String) {}

    
    fun onQueryChanged(keyword: String) {}

}

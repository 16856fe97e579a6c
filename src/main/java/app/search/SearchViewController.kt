/*
 * Wires an AppCompat SearchView to one SearchListener and tracks whether search is expanded or
 * collapsed. bindSearchView must be called first: it stores the view, styles its inner text field,
 * removes the clear-button image, and routes query, open and close events to the listener. Every
 * callback reads the listener when it fires, so the listener can be set or replaced at any time.
 * collapseSearch and handleBackPress act only while the view is expanded, and setQueryHint keeps
 * the hint in a field so that a later bind still applies it.
 */
package app.search

import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import app.utils.NetworkUtils
import app.resource.ColorIds
import com.brivetor.cinecalidad.app.libs.activity.BaseFragmentActivity
import androidx.appcompat.R
import androidx.core.content.ContextCompat

/**
 * Controller that manages a SearchView.
 *
 * Centralizes:
 * - Expand/collapse
 * - Query handling
 * - Keyboard behavior
 */
class SearchViewController(private val activity: BaseFragmentActivity) {

    private var searchView: SearchView? = null
    var listener: SearchListener? = null
    private var queryHint: String = ""

    private fun onSearchClick(v: View) {
        // Only reachable through the click listener set in bindSearchView, after searchView is
        // assigned, so the non-null assertion holds.
        searchView!!.onActionViewExpanded()
        listener?.onSearchOpened()
    }

    /**
     * Returning true tells SearchView the close was handled, so its own default close handling is
     * skipped while the listener is still notified.
     */
    private fun onCloseClick(): Boolean {
        listener?.onSearchClosed()
        return true
    }

    fun collapseSearch() {
        searchView?.apply {
            // The guard makes calls on an unbound or already iconified view do nothing.
            if (!isIconified) {
                // Passing false clears the text without firing onQuerySubmitted, though the text
                // listener may still report an empty onQueryChanged.
                setQuery("", false)
                setIconified(true)
                onActionViewCollapsed()
                NetworkUtils.hideKeyboard(activity, this)
            }
        }
    }

    /** Bind SearchView */
    fun bindSearchView(searchView: SearchView) {
        this.searchView = searchView

        // search_src_text is the AppCompat id of the SearchView's inner text field; the ?. skips
        // styling if it is not found.
        searchView.findViewById<EditText>(R.id.search_src_text)?.apply {
            gravity = Gravity.CENTER
            setTextColor(ContextCompat.getColor(activity, ColorIds.textColor))
            setHintTextColor(ContextCompat.getColor(activity, ColorIds.hintColor))
        }

        /* =========================
           CLEAR ICON
           ========================= */
        try {
            // Removing the close button's image hides the clear icon, while the button keeps its
            // click handling; any lookup failure is only logged.
            searchView.findViewById<ImageView?>(R.id.search_close_btn)
                ?.setImageDrawable(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(keyword: String) = run {
                // The keyboard is hidden once the query is submitted, before the listener is told.
                NetworkUtils.hideKeyboard(activity, searchView)
                listener?.onQuerySubmitted(keyword)
                // Returning true marks the submit as handled here, so SearchView takes no default
                // action.
                true
            }

            override fun onQueryTextChange(keyword: String) = run {
                listener?.onQueryChanged(keyword)
                true
            }
        })

        searchView.setOnSearchClickListener { v: View -> onSearchClick(v) }
        searchView.setOnCloseListener { onCloseClick() }
        // Applies a hint that setQueryHint may have stored before this bind.
        searchView.setQueryHint(queryHint)
        // With the submit button hidden, queries are submitted only from the keyboard action.
        searchView.setSubmitButtonEnabled(false)
    }

    /**
     * Returns true when it consumed back by collapsing an expanded search, and false when unbound
     * or already collapsed, so the caller handles back itself.
     */
    fun handleBackPress() = this.searchView.let {
        if (it != null && !it.isIconified) {
            collapseSearch()
            true
        } else {
            false
        }
    }

    fun setQueryHint(value: String) {
        // Stored so that a SearchView bound later still receives the hint.
        queryHint = value
        searchView?.setQueryHint(value)
    }

}

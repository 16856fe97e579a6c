package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.search.SearchListener
import app.search.SearchViewController
import com.brivetor.cinecalidad.app.libs.activity.BaseFragmentActivity

/**
 * A screen drawn from a data-binding layout. The screen's set-up (a PageState) comes in the
 * arguments under "configure_model" or through setState; readArguments reads it before the views
 * are set up.
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {
    lateinit var binding: B
    var pageState: PageState? = null
        private set
    /**
     * True from onSaveInstanceState until onResume or a new view. Fragment transactions committed
     * in that window throw IllegalStateException.
     */
    var isStateLost = false
        private set
    private var destroying = false
    private var active = false
    private var searchController: SearchViewController? = null
    private var searchView: SearchView? = null

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): B

    open fun setupViews() {}

    open fun onViewCreated() {}

    open fun readArguments(savedInstance: Bundle) {
        // A missing key keeps the current state, such as one set earlier through setState.
        savedInstance.getParcelable<PageState>("configure_model")?.let { pageState = it }
    }

    open fun restoreState(savedInstance: Bundle) {}

    fun setState(state: PageState) {
        pageState = state
    }

    fun setDestroying(value: Boolean) {
        destroying = value
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A fragment kept on the back stack gets a new view here, so the flags from its previous
        // view are cleared.
        isStateLost = false
        destroying = false
        binding = inflateBinding(inflater, container)
        // Arguments are read before saved state, so restoreState can override them. Both run
        // before setupViews in onViewCreated.
        arguments?.let { readArguments(it) }
        savedInstanceState?.let { restoreState(it) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        onViewCreated()
    }

    override fun onResume() {
        super.onResume()
        isStateLost = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        isStateLost = true
    }

    open fun showLoading() {}

    open fun hideLoading() {}

    open fun isBusy(): Boolean = false

    /** A search typed in the action bar; forwardSearch asks to pass it on to the search screen. */
    open fun search(keyword: String, forwardSearch: Boolean) {}

    open fun refreshSeries() {}

    /** The page became the visible tab. */
    open fun onShown() {}

    /** Back was pressed while this fragment is on screen; true when it consumed it. */
    open fun onBackPressed(): Boolean = false

    open fun setActive(value: Boolean) {
        active = value
    }

    open fun countValue(): Int = 0

    /** The search keyword of the list's requests, none by default. */
    open fun requestParams(): String? = null

    fun searchController(): SearchViewController? = searchController

    /** Binds the action bar's search field: hint, listener and a controller that collapses it. */
    fun initSearch(activity: BaseFragmentActivity, searchView: SearchView, hintRes: Int, listener: SearchListener) =
        bindSearchView(activity, searchView, hintRes, false, listener)

    fun bindSearchView(activity: BaseFragmentActivity, searchView: SearchView, hintRes: Int, expanded: Boolean, listener: SearchListener) {
        searchController = SearchViewController(activity).also {
            it.bindSearchView(searchView)
            it.setQueryHint(activity.getString(hintRes))
            // The field clears its text as it opens and collapses, inside its own text callback, so
            // its empty queries arrive again: only a changed keyword goes on, and a collapsed field
            // starts the next search from an empty one.
            it.listener = object : SearchListener by listener {
                private var keyword = ""
                override fun onQueryChanged(keyword: String) {
                    if (keyword == this.keyword) return
                    this.keyword = keyword
                    listener.onQueryChanged(keyword)
                }

                override fun onSearchClosed() {
                    keyword = ""
                    listener.onSearchClosed()
                }
            }
        }
        this.searchView = searchView
        // A collapsed field shows only its icon. When expanded is true, the field opens at once.
        searchView.isIconified = !expanded
    }

    /** Opens the bound search field. */
    open fun openSearch(activity: FragmentActivity) {
        // Does nothing before bindSearchView has run.
        searchView?.isIconified = false
    }

    fun goBack(activity: FragmentActivity?) {
        // Goes through the dispatcher so that registered back callbacks run. A null activity does
        // nothing.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    fun openScreen(activity: FragmentActivity?) = goBack(activity)
}

/*
 * Drives a RecyclerView list screen from a view model. loadData prepares the view and asks the
 * view model for the first page. observeViewModel sends response states to handleResponse, and
 * sends results to appendPage when hasPage is true or to handleResultModel otherwise. showItems
 * rebuilds the adapter over a new list, while appendPage grows the shared items list in place and
 * advances the recycler's currentPage when more can load. setupViews relies on the flags that
 * readArguments reads (search bar, pagination, refresh, empty-state hiding) to wire swipe-refresh,
 * search and load-more.
 */
package app.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import base.BaseAdapter
import app.binding.RecyclerScreenBinding
import app.binding.SearchBarBinding
import app.factory2.BaseViewModel
import app.holder.BindingHolder
import app.resource.RawIds
import app.resource.ColorIds
import app.resource.LayoutIds
import app.resource.StringIds
import app.search.SearchListener
import base.BaseFragment
import app.utils.NetworkUtils
import com.app.domain.entity.AppResponse
import com.app.domain.entity.AppResult
import com.brivetor.cinecalidad.app.libs.view.AppRecyclerView
import com.brivetor.cinecalidad.app.ui.main.MainActivity
import app.paging.PageState
import java.util.ArrayList

/**
 * T is the item type and AR the holder type shared with the view model; subclasses supply the
 * adapter, the recycler setup and the layout manager.
 */
abstract class BaseListFragment<T : Any, AR : BindingHolder> : BaseFragment<RecyclerScreenBinding>(),
    AppRecyclerView.OnLoadMoreListener {

    companion object {}

    /**
     * Must be assigned before setupViews runs observeViewModel, since a lateinit read before
     * assignment throws.
     */
    lateinit var viewModel: BaseViewModel<T, AR>
    open var adapter: BaseAdapter<T>? = null
    open val headerView: View? = null
    private var showToolBar = false
    lateinit var mainActivity: MainActivity
    /**
     * Replaced wholesale by showItems; appendPage adds to this same list before notifying the
     * adapter.
     */
    var items: ArrayList<T>? = null
        private set
    private var paginated = false
    private var hideEmptyState = false
    private var refreshEnabled = true

    abstract fun createAdapter(items: ArrayList<T>?): BaseAdapter<T>
    abstract fun setupRecyclerView()
    abstract fun configureLayoutManager()

    open fun getEmptyTextRes(): Int {
        return StringIds.emptyList
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerScreenBinding {
        return RecyclerScreenBinding.inflate(inflater)
    }

    fun isScrolling(): Boolean {
        // Any state other than idle (0) counts as scrolling, including settling after a fling.
        return binding.recycler.scrollState != 0
    }

    open fun refreshAdapter() {
        adapter?.let { adapter ->
            adapter.notifyDataSetChanged()
            // When hideEmptyState is set, the empty-state panel is never refreshed here.
            if (!hideEmptyState) {
                updateEmptyState()
            }
        }
    }

    /**
     * Takes an item index; with a header view the adapter row is one higher, e.g. item 4 becomes
     * row 5.
     */
    open fun notifyItemChangedAt(position: Int) {
        var position2 = position
        adapter?.let { adapter ->
            if (headerView != null) {
                position2++
            }
            adapter.notifyItemChanged(position2)
        }
    }

    open fun clearList() {
        binding.recycler.adapter = null
        adapter = null
        // Retained pages keep their items across clears; pageState!! throws if no page state
        // exists.
        if (!pageState!!.isRetained()) {
            items?.clear()
            items = null
        }
    }

    open fun loadData(resetPaging: Boolean, hideList: Boolean) {
        prepareLoad(resetPaging, hideList)
        // A non-retained page with unconfigured shared prefs shows the empty state instead of
        // requesting, after stopping the refresh and progress spinners.
        if (!mainActivity.sharedPrefStorage.isConfigured() && !(pageState?.isRetained() ?: false)) {
            binding.refresh.setRefreshing(false)
            setProgressVisible(false)
            showItems(null, false)
            return
        }
        // The first argument is true when there is no network connection.
        viewModel.loadFirstPage(!NetworkUtils.isNetworkConnected(mainActivity), hideEmptyState, requestParams())
    }

    /**
     * Ignores a pull-to-refresh while the full progress view shows, or, for paginated lists, while
     * the page loading bar is visible; otherwise reloads from the first page and keeps the list on
     * screen.
     */
    fun refreshData() {
        if (binding.progress.visibility == View.VISIBLE) {
            binding.refresh.setRefreshing(false)
        } else if (paginated && binding.toolbarInclude.root.visibility == View.VISIBLE) {
            binding.refresh.setRefreshing(false)
        } else {
            loadData(true, false)
        }
    }

    fun prepareLoad(resetPaging: Boolean, hideList: Boolean) {
        // The two flags are independent: onResume hides without resetting, refresh resets without
        // hiding, search does both.
        if (resetPaging) {
            binding.recycler.reset(false)
        }
        if (hideList) {
            binding.recycler.visibility = View.GONE
            setProgressVisible(true)
        }
    }

    open fun handleResponse(response: AppResponse) {
        val isPagination = viewModel.hasPage()
        // For state 0 the only possible effect is the loading bar, shown when a later page is
        // pending and pull-to-refresh isn't active; any other state clears both spinners.
        if (response.state == 0) {
            if (!binding.refresh.isRefreshing && isPagination) {
                showLoading()
                return
            }
            return
        }
        setProgressVisible(false)
        binding.refresh.setRefreshing(false)
        if (isPagination) {
            hideLoading()
        }
    }

    open fun handleResultModel(resultModel: AppResult<T>) {
        try {
            // On failure, appending or retained pages still show whatever data came back;
            // otherwise the message is msg, or a default chosen by connectivity when msg is null
            // or empty.
            if (!resultModel.isResultOnlineOk()) {
                if (pageState!!.isAppending() || pageState!!.isRetained()) {
                    showItems(resultModel.datas)
                    return
                }
                val msg = resultModel.msg
                if (msg.isNullOrEmpty()) {
                    showMessage(
                        if (NetworkUtils.isNetworkConnected(mainActivity)) StringIds.requestFailed else StringIds.noConnection
                    )
                } else {
                    showMessage(text = msg)
                }
            } else {
                showItems(
                    resultModel.datas,
                    viewModel.canLoadMore(resultModel, 0)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * canLoadMore is judged against the count already shown, and currentPage advances only when
     * more remain, so the next onLoadMore asks for the following page.
     */
    fun appendPage(result: AppResult<T>) {
        try {
            hideLoading()
            val datas = result.datas
            val currentSize = datas?.size ?: 0
            val currentTotal = items?.size ?: 0
            val hasMore = viewModel.canLoadMore(result, currentTotal)
            binding.recycler.allowLoadMore = hasMore
            if (hasMore) {
                binding.recycler.currentPage++
            }
            if (currentSize > 0) {
                items!!.addAll(datas!!)
                adapter?.notifyDataSetChanged()
            }
            // Clearing startAddingPage lets the recycler trigger the next load-more.
            binding.recycler.startAddingPage = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun showItems(items: ArrayList<T>?, canLoadMore: Boolean = false) {
        // Once isStateLost is set, nothing in the view is touched.
        if (isStateLost) {
            return
        }
        // The old adapter is dropped first, so each call creates a fresh one.
        clearList()
        this.items = items
        // A list shows when it has rows, or when empty-state hiding is on and the list is non-null
        // though empty; a null list leaves no adapter attached.
        if ((items?.size ?: 0) > 0 || (hideEmptyState && items != null)) {
            binding.recycler.visibility = View.VISIBLE
            adapter = createAdapter(items)
                        adapter?.let {
                binding.recycler.adapter = it
            }
            // Same page advance as appendPage: a first page with more to load moves currentPage
            // on.
            if (paginated) {
                binding.recycler.allowLoadMore = canLoadMore
                if (canLoadMore) {
                    binding.recycler.currentPage++
                }
            }
        }
        if (!hideEmptyState) {
            updateEmptyState()
        }
    }

    open fun setupSearchView() {
        val searchBar = DataBindingUtil.inflate<SearchBarBinding>(layoutInflater, LayoutIds.searchBar, binding.searchContainer, false)
        val totalCount = countValue()
        // The hint shows the count returned by countValue until a search opens.
        searchBar.hintText.text = totalCount.toString()
        searchBar.searchButton.setOnClickListener {
            openSearch(mainActivity)
        }

        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        binding.searchContainer.addView(searchBar.root, RelativeLayout.LayoutParams(-1, -2))
        binding.searchContainer.visibility = View.VISIBLE
        bindSearchView(mainActivity, searchBar.searchView, StringIds.searchHint, false, object : SearchListener {
            override fun onSearchOpened() {
                searchBar.hintText.visibility = View.GONE
            }

            override fun onSearchClosed() {
                searchBar.hintText.visibility = View.VISIBLE
            }

            override fun onQueryChanged(keyword: String) {
                super.onQueryChanged(keyword)
                // Each query change runs search, which reloads from the first page.
                search(keyword, false)
            }
        })
    }

    override fun hideLoading() {
        binding.toolbarInclude.root.visibility = View.GONE
    }

    open fun observeViewModel() {
        // The view model gets a new PageState with the page's type, or 0 without a page state,
        // before the observers attach.
        viewModel.pagingInfo = PageState(page = pageState?.pageType() ?: 0)
        viewModel.responseLiveData.observe(viewLifecycleOwner) { appResponce ->
            handleResponse(appResponce!!)
        }
        viewModel.resultLiveData.observe(viewLifecycleOwner) { resultModel ->
            if (viewModel.hasPage()) {
                appendPage(resultModel!!)
            } else {
                handleResultModel(resultModel!!)
            }
        }
    }

    fun setProgressVisible(visible: Boolean) {
        binding.progress.setVisibility(if (visible) View.VISIBLE else View.GONE)
        if (visible) {
            // Showing progress hides the empty-state panel and stops its animation.
            binding.emptyStatesInclude.animation.cancelAnimation()
            binding.emptyStatesInclude.root.visibility = View.GONE
        }
    }

     fun showMessage( resId: Int? = null,text: String = "") {
        val message = if(resId!=null)mainActivity.getString(resId) else text
        binding.emptyStatesInclude.title.setText( message )
        // With no adapter the message fills the empty-state panel; with one, the panel stays
        // hidden and the activity shows the message instead.
        binding.emptyStatesInclude.root.visibility = if (adapter == null) View.VISIBLE else View.GONE
        if (adapter != null) {
            mainActivity.showMessage(message)
        }
    }

    override fun showLoading() {
        binding.toolbarInclude.root.visibility = View.VISIBLE
    }

    /** The keyword of the list's requests: each fetch becomes its search variant while it is set. */
    var keyword: String? = null

    override fun requestParams(): String? = keyword

    /** Searches the list in place: reloads it from the first page with the keyword. */
    override fun search(keyword: String, forwardSearch: Boolean) {
        // An empty keyword becomes null, so requestParams returns null.
        this.keyword = keyword.ifEmpty { null }
        loadData(true, true)
    }

    override fun isBusy(): Boolean {
        return binding.progress.visibility == View.VISIBLE || isScrolling()
    }

    override fun onScrolledToEnd() {}

    override fun onStartAddingPage() {}

    override fun onLoadMore() {
        // Offline, the attempt is dropped: the loading bar and refresh stop, and startAddingPage
        // is cleared so the recycler can trigger again later.
        if (!NetworkUtils.isNetworkConnected(mainActivity)) {
            hideLoading()
            binding.refresh.setRefreshing(false)
            mainActivity.showMessage(StringIds.noConnection)
            binding.recycler.startAddingPage = false
            return
        }
        // The next request asks for the next page number (pages hold pageSize items each).
        viewModel.loadPage(binding.recycler.currentPage)
    }

    fun updateEmptyState() {
        // Empty when there is no adapter or it reports zero rows.
        val isEmpty = adapter == null || adapter!!.getItemCount() <= 0
        binding.emptyStatesInclude.root.visibility = if (isEmpty) View.VISIBLE else View.GONE
        if (isEmpty) {
            binding.emptyStatesInclude.title.setText(getEmptyTextRes())
            binding.emptyStatesInclude.animation.playAnimation()
        }
    }

    override fun setupViews() {
        // Получаем Activity и кастим к MainActivity
        mainActivity = (requireActivity() as MainActivity)

        // Настройка SwipeRefreshLayout
        binding.refresh.setOnRefreshListener {
            refreshData()
        }
        binding.refresh.setColorSchemeColors(ContextCompat.getColor(mainActivity, ColorIds.primary))
        // Comes from the page state in readArguments; without a page state it is false despite the
        // field's default.
        binding.refresh.setEnabled(refreshEnabled)

        // Настройка анимации состояния пустоты
        binding.emptyStatesInclude.animation.setAnimation(RawIds.empty)

        // Инициализация поиска при необходимости
        if (showToolBar) {
            setupSearchView()
        }

        // Настройка пагинации
        if (paginated) {
            // Load-more is wired only for paginated lists.
            binding.recycler.onLoadMoreListener = this
        }

        // Настройка списка в подклассах и подписка на ViewModel
        setupRecyclerView()
        observeViewModel()
        // Runs last, after setupRecyclerView has had its turn at the recycler.
        configureLayoutManager()
    }

    override fun readArguments(savedInstance: Bundle) {
        super.readArguments(savedInstance)
        // The tool_bar argument decides whether setupViews adds the search bar.
        showToolBar = savedInstance.getBoolean("tool_bar", false)
        paginated = pageState?.isPaginated() ?: false
        // Without a page state, pagination, refresh and empty-state hiding all default to false.
        refreshEnabled = pageState?.isRefreshEnabled() ?: false
        hideEmptyState = pageState?.shouldHideEmptyState() ?: false


    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads without resetting paging, hiding the list behind the progress view.
        loadData(false, true)
    }




    override fun onDestroyView() {
        setDestroying(true)
        binding.emptyStatesInclude.animation.cancelAnimation()
        try {
            // Non-retained pages release the adapter and items and disable refresh; retained pages
            // keep their items.
            if (!pageState!!.isRetained()) {
                binding.refresh.setRefreshing(false)
                binding.refresh.setEnabled(false)
                binding.recycler.adapter = null
                items?.clear()
                items = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }

}

/*
 * Shows categories in a padded vertical list and passes a tapped category to
 * MainActivity.onCategorySelected. It fills in the hooks BaseListFragment declares: the adapter, a
 * CategoryPagingViewModel with a page listener, and the list layout.
 */
package app.lists

import androidx.lifecycle.ViewModelProvider
import androidx.core.content.ContextCompat
import app.recycler.CategoryAdapter
import app.utils.NetworkUtils
import app.factory2.CategoryPagingViewModel
import app.paging.PageLoadListener
import base.BaseAdapter
import app.listener.ItemClickHandler
import app.remote.VideoRemoteSource
import app.resource.DimenIds
import app.resource.DrawableIds
import app.ui.list.BaseListFragment
import app.util.DebugLog
import com.app.data.model.NMCategoryModel
import com.app.domain.entity.AppResult

class CategoryFragment : BaseListFragment<NMCategoryModel, VideoRemoteSource>() {
    override fun createAdapter(movies: ArrayList<NMCategoryModel>?): BaseAdapter<NMCategoryModel> {
        val adapter: BaseAdapter<NMCategoryModel> = CategoryAdapter(mainActivity, movies)
        // A tapped row is not handled here; the category is handed straight to MainActivity.
        adapter.setItemClickHandler(object : ItemClickHandler<NMCategoryModel> {
            override fun onItemClick(movie: NMCategoryModel) {
                mainActivity.onCategorySelected(movie)
            }
        })
        return adapter
    }

    override fun setupRecyclerView() {
        viewModel = ViewModelProvider(this, mainActivity.viewModeFactory).get(CategoryPagingViewModel::class.java)
        viewModel.setFilter(object : PageLoadListener<NMCategoryModel> {
            override fun onPageLoaded(list: ArrayList<NMCategoryModel>?, page: Int, cached: Boolean, isEnd: Boolean) {
                DebugLog.logD("StreamApp", "======>genres = $cached size =${list?.size}")
                // A page is posted only when it was not served from cache and the device is
                // online. The list is wrapped in an AppResult with the cache status and sent with
                // postValue, which can also be called off the main thread.
                if (!cached && NetworkUtils.isNetworkConnected(mainActivity)) {
                    val result: AppResult<NMCategoryModel> = AppResult<NMCategoryModel>(AppResult.STATUS_RESULT_CACHE, "read from cache")
                    result.datas = list
                    viewModel.resultLiveData.postValue(result)
                }
            }
        })
    }

    override fun configureLayoutManager() {
        val padding = mainActivity.resources.getDimensionPixelOffset(DimenIds.paddingVertical)
        val padding2 = mainActivity.resources.getDimensionPixelOffset(DimenIds.paddingHorizontal)
        val divider = ContextCompat.getDrawable(mainActivity, DrawableIds.divider)
        // A vertical list with the divider drawable between rows.
        binding.recycler.setUpRecyclerViewAsListView(divider)
        // The horizontal padding goes on the left and right, and the vertical padding on the top
        // and bottom.
        binding.recycler.setPadding(padding2, padding, padding2, padding)
    }
}

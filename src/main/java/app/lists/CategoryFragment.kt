package app.lists

import androidx.lifecycle.ViewModelProvider
import app.adapter.CategoryAdapter
import app.common.NetworkUtils
import app.compat.ColorCompat
import app.factory2.CategoryViewModel
import app.paging.PageLoadListener
import app.recycler.BaseAdapter
import app.recycler.ItemClickHandler
import app.remote.VideoRemoteSource
import app.res.DimenIds
import app.res.DrawableIds
import app.ui.list.BaseListFragment
import app.util.DebugLog
import com.app.data.model.NMCategoryModel
import com.app.domain.entity.AppResult

class CategoryFragment : BaseListFragment<NMCategoryModel, VideoRemoteSource>() {
    override fun createAdapter(movies: ArrayList<NMCategoryModel>): BaseAdapter<NMCategoryModel> {
        val adapter: BaseAdapter<NMCategoryModel> = CategoryAdapter(mainActivity, movies)
        adapter.setItemClickHandler(object : ItemClickHandler<NMCategoryModel> {
            override fun onItemClick(movie: NMCategoryModel) {
                mainActivity.onCategorySelected(movie)
            }
        })
        return adapter
    }

    override fun setupRecyclerView() {
        // The view model must be set before getViewModel is cast below.
        setViewModel(ViewModelProvider(this, mainActivity.viewModeFactory).get(CategoryViewModel::class.java))
        val viewModel = getViewModel() as CategoryViewModel
        viewModel.loadCategories(object : PageLoadListener<NMCategoryModel> {
            override fun onPageLoaded(list: ArrayList<NMCategoryModel>?, page: Int, cached: Boolean, isEnd: Boolean) {
                DebugLog.log("StreamApp", "======>genres = $cached size =${list?.size}")
                // Only freshly loaded pages, while the device is connected, are pushed into the
                // result live data, tagged with code 204; cached pages are logged and dropped.
                if (!cached && NetworkUtils.isConnected(mainActivity)) {
                    val result: AppResult<NMCategoryModel> = AppResult<NMCategoryModel>(204, "read from cache")
                    result.datas = list
                    getViewModel().resultLiveData().i(result)
                }
            }
        })
    }

    override fun configureLayoutManager() {
        val padding = mainActivity.resources.getDimensionPixelOffset(DimenIds.paddingVertical)
        val padding2 = mainActivity.resources.getDimensionPixelOffset(DimenIds.paddingHorizontal)
        val divider = ColorCompat.getDrawable(mainActivity, DrawableIds.divider)
        // Adds the divider drawable to the list, with 2 passed as the first argument.
        binding.recyclerView.addDivider(2, divider)
        // Horizontal padding goes on the left and right, vertical padding on the top and bottom.
        binding.recyclerView.setPadding(padding2, padding, padding2, padding)
    }
}

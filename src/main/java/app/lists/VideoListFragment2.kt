package app.lists

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.adapter.BaseAdapter
import app.adapter.ItemClickHandler
import app.binding.RecyclerScreenBinding
import app.factory.VideoChangeListener
import app.factory2.ChannelVideoPagingViewModel
import app.factory2.MoviePagingViewModel
import app.factory2.NMVideoViewModel
import app.factory2.ShowPagingViewModel
import app.factory2.VideoPageInput
import app.factory2.VideoViewModel
import app.listener.PageLoadListener
import app.recycler.VideoAdapter
import app.remote.VideoRemoteSource
import app.resource.DimenIds
import app.resource.DrawableIds
import app.resource.StringIds
import app.ui.list.GridListFragment
import app.utils.ColorCompat
import app.utils.NetworkUtils
import com.app.data.model.NMCategoryModel
import com.app.data.model.NMVideoModel
import com.app.domain.entity.AppResult

class VideoListFragment2 :
    GridListFragment<NMVideoModel, VideoRemoteSource>() {

    private var category: NMCategoryModel? = null
    private lateinit var endpointUrl: String
    override fun getLayoutId(): Int {
        // Menu type 7 gets the alternate grid layout and every other type gets the default. This
        // throws if no menu item is set.
        return when (getMenuItem()!!.type) {
            7 -> {
                StringIds.altVideoGrid
            }
            else -> {
                StringIds.videoGrid
            }
        }
    }

    override fun setupRecyclerView() {
        // The padding is applied after the grid is set up, and the base setup runs last.
        val sideSpacing = requireActivity2().resources.getDimensionPixelOffset(DimenIds.gridSidePadding)
        val spacing = requireActivity2().resources.getDimensionPixelOffset(DimenIds.gridVerticalPadding)

        val divider = ColorCompat.getDrawable(requireActivity2(), DrawableIds.gridDivider)
        (requireBinding() as RecyclerScreenBinding).recyclerView.setUpRecyclerViewAsGrid(
            3,
            divider
        )

        (requireBinding() as RecyclerScreenBinding).recyclerView.setPadding(
            sideSpacing,
            spacing,
            sideSpacing,
            spacing
        )
        super.setupRecyclerView()
    }

    override fun initData() {
        // Only types 4 to 7 choose a view model here.
        when (getMenuItem()!!.type) {
            4 -> {
                setViewModel(
                    ViewModelProvider(this, requireActivity2().factory)
                        .get(NMVideoViewModel::class.java)
                )
            }
            5 -> {
                setViewModel(
                    ViewModelProvider(this, requireActivity2().factory)
                        .get(ShowPagingViewModel::class.java)
                )
            }
            6 -> {
                setViewModel(
                    ViewModelProvider(this, requireActivity2().factory)
                        .get(ChannelVideoPagingViewModel::class.java)
                )
                (requireViewModel().pageInput as VideoPageInput).id = category?.id?:0
            }

            7 -> {
                setViewModel(
                    ViewModelProvider(this, requireActivity2().factory)
                        .get(MoviePagingViewModel::class.java)
                )


            }
        }

        val liveData = (requireViewModel() as VideoViewModel<VideoRemoteSource>).videoLiveData
        liveData.observe(this, Observer { model ->
            requireActivity2().openVideo(model!!)
        })
        (requireViewModel() as VideoViewModel<VideoRemoteSource>)
            .setFilter(object : PageLoadListener<NMVideoModel> {
                // Favorite state is merged into the page before native ads are inserted into it.
                override fun onPageLoaded(
                    newList: ArrayList<NMVideoModel>?,
                    timeArg: Int,
                    isSuccess: Boolean,
                    shouldClear: Boolean
                ) {
                    (requireViewModel() as VideoViewModel<VideoRemoteSource>).updateFavoriteList(newList)

                    insertNativeAds(newList, shouldClear)
                    // A failed load while the network is up is republished as a 204 "read from
                    // cache" result carrying the same list.
                    if (!isSuccess
                        && NetworkUtils.instance.isNetworkConnected(requireActivity2())
                    ) {
                        val result = AppResult<NMVideoModel>(204, "read from cache")
                        result.setDatas(newList)
                        requireViewModel().resultLiveData.i(result)
                    }
                }
            })
        // This must run before createAdapter, because the lateinit endpointUrl throws if it is
        // read unset.
        endpointUrl = requireActivity2().app.get("url_endpoint", String::class) as String
    }

    override fun createAdapter(data: ArrayList<NMVideoModel>?): BaseAdapter<NMVideoModel> {
        val adapter =
            VideoAdapter(
                requireActivity2(),
                data,
                getCurrentUser(),
                requireActivity2().requireAuthentication(),
                endpointUrl
            )

        adapter.setItemClickHandler(object : ItemClickHandler<NMVideoModel> {
            override fun onItemClick(model: NMVideoModel) {
                requireActivity2().handleVideoClicked(model)
            }
        })

        adapter.setFavoriteListener(object : VideoChangeListener {
            override fun onVideoChanged(model: NMVideoModel, _remove: Boolean) {
                (requireViewModel() as VideoViewModel<VideoRemoteSource>).updateFavorite(
                    model,
                    _remove
                )
            }
        })
        return adapter
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The category is saved only when set, so restoreState passes null otherwise.
        if (category != null) outState.putParcelable(
            "model",
            category
        )
    }

    override fun restoreState(savedInstance: Bundle) {
        super.restoreState(savedInstance)
        // setCategory also pushes the id into the view model once an adapter exists.
        setCategory(savedInstance.getParcelable("model"))
    }


    override fun createAdItem(id: Int, adType: String): NMVideoModel {
        // An ad row is a video model with only an id and an attached native ad.
        val item = NMVideoModel(id)
        item.nativeAd = createAdModel(adType)
        return item
    }

    override fun releaseAdModel(model: NMVideoModel) {
        // Rows without a native ad are skipped.
        model.nativeAd?.onDestroyAds()
    }

    // List type 7 is reloaded or refreshed as a whole; other lists update only the matching row.
    fun onFavoriteChanged(model: NMVideoModel) {
        try {
            if (getMenuItem()!!.type == 7) {
                val data = getData()
                val dataSize = data?.size ?: 0
                // With no adapter or an empty list, everything is reloaded. Otherwise the existing
                // rows are redrawn.
                val shouldReset = getAdapter() != null && dataSize == 0

                if (getAdapter() == null || shouldReset) {
                    retry()
                    return
                }
                if (getAdapter() != null) notifyChange()
            } else {
                if (getAdapter() != null) {
                    val index = (requireViewModel() as VideoViewModel<VideoRemoteSource>).findFavoriteIndex(
                        getData(), model.id, model.isFavorite
                    )

                    // A negative index means no matching row, and nothing is removed.
                    if (index >= 0) removeAndReloadAd(index)
                }
            }
        } catch (ex: Exception) {
            // Any failure is logged and swallowed, so a favorite change never propagates an
            // exception.
            ex.printStackTrace()
        }
    }

    fun setCategory(category: NMCategoryModel?) {
        this.category = category
        // Before the adapter exists, the category is only stored, and initData reads it later.
        if (getAdapter() != null) {

            val pageInput = this.requireViewModel().pageInput as? VideoPageInput
            if (pageInput != null)
            {
                pageInput.id= category?.id?:0
            }
        }
    }


}

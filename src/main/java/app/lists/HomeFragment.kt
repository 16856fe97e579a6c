/*
 * Shows the Home tab from one home result. setupViews wires the view model's live data to the
 * screen and starts a load, which asks for both the home sections and the more-for-you packages.
 * Each home result rebuilds the section list and the genre chips from scratch, while the
 * more-for-you packages go into a separate bottom container that only their own result rebuilds.
 * The adapters of the built sections are kept in videoLists so that a change made elsewhere can
 * redraw them.
 */
package app.lists

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.binding.AbstractHomeBinding
import app.binding.AbstractListBinding
import app.factory.PairParams
import app.factory2.HomeViewModel
import app.listener.ItemClickHandler
import app.paging.PageState
import app.recycler.CategoryAdapter
import app.recycler.SeriesAdapter
import app.recycler.TalneMexAdapter
import app.recycler.VideoAdapter2
import app.resource.LayoutIds
import app.resource.RawIds
import app.resource.StringIds
import app.utils.NetworkUtils
import base.BaseFragment
import com.app.data.model.NMHomeModel
import com.app.data.model.NMVideoModel
import com.app.data.model.TalneMexModel
import com.brivetor.cinecalidad.app.ui.main.MainActivity
import com.google.android.material.chip.Chip

/**
 * The Home tab: the catalogue's sections (featured, newest, genres, series, editor's choice), each a
 * titled horizontal list, the genres also as chips, and the "more for you" packages.
 */
class HomeFragment : BaseFragment<AbstractHomeBinding>() {
    private lateinit var mainActivity: MainActivity
    private lateinit var viewModel: HomeViewModel
    private lateinit var urlHost: String
    /**
     * Adapters of every section added by addSection, home and more-for-you alike; refreshVideoItem
     * notifies each of them.
     */
    private val videoLists = ArrayList<RecyclerView.Adapter<*>>()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = AbstractHomeBinding.inflate(inflater)

    override fun setupViews() {
        mainActivity = requireActivity() as MainActivity
        urlHost = mainActivity.sharedPrefStorage.get("url_endpoint", String::class)
        viewModel = ViewModelProvider(this, mainActivity.viewModeFactory)[HomeViewModel::class.java]
        viewModel.pagingInfo = PageState(page = pageState?.pageType() ?: 0)
        binding.emptyStates.animation.setAnimation(RawIds.empty)
        binding.viewPager.visibility = View.GONE
        // Pull-to-refresh repeats the whole load, both requests.
        binding.swipeRefresh.setOnRefreshListener { load() }
        viewModel.resultLiveData.observe(viewLifecycleOwner) { result ->
            binding.swipeRefresh.isRefreshing = false
            binding.progressBar.visibility = View.GONE
            showHome(result.datas?.firstOrNull())
        }
        viewModel.moreListLiveData.observe(viewLifecycleOwner) { result -> showMoreForYou(result.datas) }
        viewModel.moreForYouLiveData.observe(viewLifecycleOwner) { result ->
            result.datas?.firstOrNull()?.getIvPttName()?.let { mainActivity.showMessage(it) }
        }
        viewModel.videoLiveData.observe(viewLifecycleOwner) { video -> mainActivity.onVideoLoaded(video) }
        load()
    }

    private fun load() {
        binding.progressBar.visibility = View.VISIBLE
        // The first flag is the offline state, which is true when no network is connected.
        viewModel.loadFirstPage(!NetworkUtils.isNetworkConnected(mainActivity), true, null)
        viewModel.loadMoreForYou()
    }

    private fun showHome(home: NMHomeModel?) {
        // Clears the sections, chips and stored adapters first, so a refresh replaces the old
        // content rather than adding to it.
        binding.linearLayout.removeAllViews()
        binding.chipGroup.removeAllViews()
        videoLists.clear()
        val empty = home == null
        binding.emptyStates.root.visibility = if (empty) View.VISIBLE else View.GONE
        // Set even when content exists, since the empty state is then just hidden: offline shows
        // noConnection and online shows emptyList.
        binding.emptyStates.title.setText(if (NetworkUtils.isNetworkConnected(mainActivity)) StringIds.emptyList else StringIds.noConnection)
        if (home == null) return
        val openVideo = ItemClickHandler<NMVideoModel> { mainActivity.handleVideoClicked(it) }
        addSection(StringIds.home_featured, home.featuredMovies, VideoAdapter2(mainActivity, home.featuredMovies, urlHost).apply { listener = openVideo })
        addSection(StringIds.home_newest, home.newestMovies, VideoAdapter2(mainActivity, home.newestMovies, urlHost).apply { listener = openVideo })
        addSection(StringIds.home_genres, home.genres, CategoryAdapter(mainActivity, home.genres).apply {
            listener = ItemClickHandler { mainActivity.onCategorySelected(it) }
        })
        // Genres appear twice, as a list section above and as one chip per genre here; both open
        // the same category.
        home.genres?.forEach { genre ->
            binding.chipGroup.addView(Chip(mainActivity).apply {
                text = genre.name
                setOnClickListener { mainActivity.onCategorySelected(genre) }
            })
        }
        addSection(StringIds.home_series, home.series, SeriesAdapter(mainActivity, home.series, urlHost = urlHost).apply {
            listener = ItemClickHandler { mainActivity.openDetails(it) }
        })
        addSection(StringIds.home_editor_choice, home.editorChoices, VideoAdapter2(mainActivity, home.editorChoices, urlHost).apply { listener = openVideo })
    }

    private fun showMoreForYou(packages: ArrayList<TalneMexModel>?) {
        binding.bottomLayout.removeAllViews()
        // Each item gets a quarter of the screen width; on a 1080-pixel-wide screen, each package
        // is 270 pixels wide.
        val width = resources.displayMetrics.widthPixels / 4
        addSection(StringIds.home_more_for_you, packages, TalneMexAdapter(mainActivity, packages, width).apply {
            // Sends the package's abcXyz value together with the url_more_pkg setting to
            // decryptContent.
            listener = ItemClickHandler { viewModel.decryptContent(PairParams(mainActivity.sharedPrefStorage.get("url_more_pkg", String::class), it.abcXyz)) }
        }, binding.bottomLayout)
    }

    /** A titled horizontal list, shown only when it has items. */
    private fun addSection(titleRes: Int, items: List<*>?, adapter: RecyclerView.Adapter<*>, parent: ViewGroup = binding.linearLayout) {
        // A null or empty list adds nothing, even though the caller has already built its adapter.
        if (items.isNullOrEmpty()) return
        val section = DataBindingUtil.inflate<AbstractListBinding>(layoutInflater, LayoutIds.item_home_horizontal_list, parent, false)
        section.titleView.setText(titleRes)
        section.recyclerView.setUpHorizontalRecyclerView()
        section.recyclerView.adapter = adapter
        videoLists.add(adapter)
        parent.addView(section.root)
    }

    /** A video's favourite state changed elsewhere: the home lists redraw it. */
    fun refreshVideoItem(model: NMVideoModel) {
        // With no view, the fragment's bindings are gone, so there is nothing to redraw.
        if (view == null) return
        // The model is not used; every stored adapter redraws all of its rows.
        videoLists.forEach { it.notifyDataSetChanged() }
    }
}

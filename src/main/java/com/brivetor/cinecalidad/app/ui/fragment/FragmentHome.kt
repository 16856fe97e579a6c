/*
 * Hosts the home screen: a ViewPager2 of child list pages with a matching TabLayout, or an empty
 * state with a login button when no package is stored. Each onResume calls updateVisibility, which
 * rebuilds the tabs and pages through setupPager and buildPages. Home, series and categories pages
 * come first and appear only when the url_endpoint preference is non-empty; packages and videos
 * pages always follow. Tabs are added in the same order as pages, so a tab position is also a
 * pager index. Tab clicks and page changes both go through showPage, and search text goes to the
 * series page or the activity.
 */
package com.brivetor.cinecalidad.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import app.binding.MainBinding
import app.lists.CategoryFragment
import app.lists.HomeFragment
import app.lists.PackageListFragment
import app.lists.SeriesListFragment
import app.lists.VideoListFragment2
import app.resource.ColorIds
import app.resource.StringIds
import app.resource.ViewIds
import app.search.SearchListener
import com.app.data.model.NMVideoModel
import com.google.android.material.tabs.TabLayout
import com.brivetor.cinecalidad.app.ui.main.MainActivity
import base.BaseFragment
import base.HomePagerAdapter
import base.PageState

class FragmentHome: BaseFragment<MainBinding>(), View.OnClickListener {
    private lateinit var mainActivity: MainActivity
    /**
     * Pages in pager order, owned by this fragment; set to null in onDestroyView and replaced by a
     * new list in buildPages.
     */
    private var fragments: ArrayList<BaseFragment<*>>? = arrayListOf()
    private var currentTab: Int = 0
    /**
     * -1 means no earlier tab, so showPage skips the refresh on its first switch.
     */
    private var previousTab: Int = -1
    /**
     * Kept to find each page in fragments by lookup, since its index depends on whether the
     * endpoint tabs exist.
     */
    private var packagesFragment: PackageListFragment? = null
    private var videosFragment: VideoListFragment2? = null
    private var seriesFragment: SeriesListFragment? = null
    private var tabVideosFragment: HomeFragment? = null
    /**
     * Kept so onDestroyView can unregister the same callback instance.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): MainBinding {
        val state = PageState
            .ConfigFactory
            .builder
            .page(1).withHeader(true).withPager(true).withOffset(0).build()
        setState(state)
        return MainBinding.inflate(inflater)
    }

    /**
     * Only the videos and packages references are cleared; the home and series references stay
     * until buildPages next builds the endpoint pages.
     */
    private fun searchFragmentsReset(){
        videosFragment = null
        packagesFragment = null
    }

    /**
     * Either page may be null, for example the home page when no endpoint is set, and then that
     * call is skipped.
     */
    fun sendModelToFragments(model: NMVideoModel){
        videosFragment?.onFavoriteChanged(model)
        tabVideosFragment?.refreshVideoItem(model)
    }

    override fun onDestroyView() {
        // Animation, adapter and callback are released before super; the list is cleared after, so
        // a later showPage sees size 0 and returns.
        binding.emptyStates.animation.cancelAnimation()
        binding.pager.adapter = null
        pageChangeCallback?.let {
            binding.pager.unregisterOnPageChangeCallback(it)
        }
        super.onDestroyView()
        fragments?.clear()
        fragments = null
    }

    /**
     * Collapsing the search runs even when the guard below returns early.
     */
    fun showPage(position: Int,request: Boolean = false){
        this.searchController()?.collapseSearch()
        val size = fragments?.size ?: 0
        if(position < 0 || size <= 0){
            return
        }
        binding.appBar.setExpanded(true)
        if(previousTab >= 0 && previousTab < size)
            // previousTab here is the tab shown before currentTab: going 0 to 1 to 2 refreshes
            // page 0 on the second switch.
            fragments!![previousTab].refreshSeries()
        // With request true, setting currentItem fires the page callback, which calls showPage
        // with request false; its selectTab hits the already selected tab, and onTabReselected
        // ignores it.
        if(request) binding.pager.currentItem = position
        else binding.tabs.selectTab(binding.tabs.getTabAt(position))
        // Must run before currentTab is overwritten, or previousTab would equal the new page.
        previousTab = currentTab
        fragments!![position].onShown()
        currentTab = position
    }

    fun showVideosTab(): Boolean {
        // A hidden pager means no package is stored, so there are no pages to switch to.
        if(binding.pager.visibility != VISIBLE) return false
        videosFragment?.let { fragment ->
            fragments?.indexOf(fragment)?.let {
                binding.pager.currentItem = it
                return@showVideosTab true
            }
        }
        return false
    }

    fun showFirstTab() {
        if(binding.pager.visibility != VISIBLE) return
        binding.pager.currentItem = 0
    }

    fun showPackagesTab(): Boolean {
        if(binding.pager.visibility != VISIBLE) return false
        packagesFragment?.let {fragment->
            fragments?.indexOf(fragment)?.let {
                binding.pager.currentItem = it
                return@showPackagesTab true
            }
        }
        return false
    }

    /**
     * With showTabs true there are five pages, packages at 3 and videos at 4; with false only two,
     * packages at 0 and videos at 1. Each page gets its own Bundle with a configure_model
     * parcelable built from the shared builder.
     */
    private fun buildPages(showTabs: Boolean): HomePagerAdapter{
        fragments = arrayListOf()
        val configFactory = PageState.ConfigFactory.builder
        if(showTabs){
            Bundle().also { bundle ->
                val configure = configFactory
                    .page(13)
                    .withHeader(true)
                    .withPager(true)
                    .withOffset(0)
                    .build()

                bundle.putParcelable("configure_model", configure)

                val fragment = childFragmentManager.fragmentFactory.instantiate(mainActivity.classLoader,
                    HomeFragment::class.java.name) as HomeFragment
                fragment.arguments = bundle
                fragments?.add(fragment)
                tabVideosFragment = fragment
            }
            Bundle().also { bundle ->
                val configure = configFactory
                    .page(14)
                    .withHeader(true)
                    .withPager(true)
                    .withOffset(0)
                    .build()
                bundle.putParcelable("configure_model", configure)

                val fragment = childFragmentManager.fragmentFactory.instantiate(mainActivity.classLoader,
                    SeriesListFragment::class.java.name) as SeriesListFragment
                fragment.arguments = bundle
                fragments?.add(fragment)
                seriesFragment = fragment
            }
            Bundle().also { bundle ->
                val configure = configFactory
                    .page(3)
                    .withHeader(true)
                    .withPager(true)
                    .withSearch(false)
                    .withOffset(0)
                    .build()
                bundle.putParcelable("configure_model", configure)

                val fragment = childFragmentManager.fragmentFactory.instantiate(mainActivity.classLoader,
                    CategoryFragment::class.java.name) as CategoryFragment
                fragment.arguments = bundle
                fragments?.add(fragment)
            }
        }

        // The packages and videos pages are built whatever the endpoint state, matching the two
        // tabs always added in setupPager.
        Bundle().also { bundle ->
            val configure = configFactory
                .tab(16)
                .withPager(false)
                .build()
            bundle.putParcelable("configure_model", configure)

            val fragment = childFragmentManager.fragmentFactory.instantiate(mainActivity.classLoader,
                PackageListFragment::class.java.name) as PackageListFragment
            fragment.arguments = bundle
            fragments?.add(fragment)
            packagesFragment = fragment
        }
        Bundle().also { bundle ->
            val configure = configFactory
                .section(7)
                .withFilter(false)
                .withSearch(false)
                .build()
            bundle.putParcelable("configure_model", configure)
            val fragment = childFragmentManager.fragmentFactory.instantiate(mainActivity.classLoader,
                VideoListFragment2::class.java.name) as VideoListFragment2
            fragment.arguments = bundle
            fragments?.add(fragment)
            videosFragment = fragment
        }

        return HomePagerAdapter(mainActivity, fragments!!)
    }

    private fun setupSearch(){
        // Typing calls search with forwardSearch false; opening or closing the search hides or
        // shows the title and logo.
        initSearch(mainActivity, binding.actionBar.searchView, StringIds.search_hint, listener = object :
            SearchListener{
            override fun onQueryChanged(keyword: String) {
                search(keyword, false)
            }
            override fun onSearchClosed() {
                binding.actionBar.textTitle.visibility = VISIBLE
                binding.actionBar.imageLogo.visibility = VISIBLE
            }
            override fun onSearchOpened() {
                binding.actionBar.textTitle.visibility = GONE
                binding.actionBar.imageLogo.visibility = GONE
            }
        })
    }

    private fun setupPager(){
        // onResume reaches this on every resume when a package exists, so old tabs, adapter and
        // pages are dropped before new ones are built.
        binding.tabs.removeAllTabs()
        if(fragments != null){
            // The adapter is detached before the list it was built on is cleared.
            binding.pager.adapter = null
            fragments?.clear()
            fragments = null
            searchFragmentsReset()
        }

        val urlEndpoint = mainActivity.sharedPrefStorage.get("url_endpoint",
            String::class)
        // This overrides the visibility updateVisibility just set: with a package but no endpoint,
        // the search view ends up hidden.
        binding.actionBar.searchView.visibility = if(urlEndpoint.isNotEmpty())
            VISIBLE else GONE

        // The tab pages are only offered when an endpoint is configured
        if(urlEndpoint.isNotEmpty()){
            binding.tabs.addTab(binding.tabs.newTab()
                .setText(StringIds.title_tab_videos))
            binding.tabs.addTab(binding.tabs.newTab()
                .setText(StringIds.title_tab_series))
            binding.tabs.addTab(binding.tabs.newTab()
                .setText(StringIds.title_tab_categories))
        }

        binding.tabs.addTab(binding.tabs.newTab()
            .setText(StringIds.title_packages))
        binding.tabs.addTab(binding.tabs.newTab()
            .setText(StringIds.title_videos))
        // previousTab is not reset here, so it can still hold an index from the earlier set of
        // pages; showPage checks it against the new size.
        currentTab = 0
        val adapter = buildPages(urlEndpoint.isNotEmpty())
        binding.pager.adapter = adapter
        // A limit equal to the page count keeps every page alive in the pager, not only its
        // neighbours.
        binding.pager.offscreenPageLimit = fragments!!.size
        fragments!![currentTab].setActive(true)
        binding.pager.currentItem = currentTab
    }

    private fun setupTabLayout(){
        val normalColor = ContextCompat.getColor(mainActivity, ColorIds.tab_text_normal)
        val selectedColor = ContextCompat.getColor(mainActivity, ColorIds.tab_text_selected)
        binding.tabs.setTabTextColors(normalColor, selectedColor)
        binding.tabs.tabMode = TabLayout.MODE_SCROLLABLE
        binding.tabs.tabGravity = TabLayout.GRAVITY_START
        binding.tabs.tabRippleColor = null
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            // Tab selection sets the pager with request true; the page callback then finishes the
            // switch.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    showPage(it.position, true)
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
        ViewCompat.setElevation(binding.tabs,0f)
    }

    private fun setupPageListener(){
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                showPage(position)
            }
        }
        // Swiping is off, so pages change only through tabs or calls such as showVideosTab.
        binding.pager.isUserInputEnabled = false
        binding.pager.registerOnPageChangeCallback(pageChangeCallback!!)
    }

    private fun updateVisibility(){
        // A stored package decides between the pager with tabs and the empty state with the login
        // button.
        val result = mainActivity.sharedPrefStorage.hasPackage()
        binding.pager.visibility = if(result) VISIBLE else GONE
        binding.tabs.visibility = if(result) VISIBLE else GONE
        binding.emptyStates.root.visibility = if(result) GONE else VISIBLE
        binding.actionBar.searchView.visibility = if(result) VISIBLE else GONE

        if(!result){
            binding.fab.show()
            binding.emptyStates.animation.playAnimation()
        } else {
            binding.fab.hide()
            binding.emptyStates.animation.cancelAnimation()
            setupPager()
        }
    }

    /**
     * mainActivity must be set first, since the setup calls below and later onResume use it; pages
     * are not built here but in onResume.
     */
    override fun onViewCreated() {
        mainActivity = requireActivity() as MainActivity
        binding.actionBar.buttonSettings.setOnClickListener(this)
        binding.actionBar.buttonLogin.setOnClickListener(this)
        binding.fab.setOnClickListener(this)
        setupTabLayout()
        setupSearch()
        setupPageListener()
    }

    override fun onClick(view: View?) {
        view?.also {
            when(it.id){
                ViewIds.button_settings -> { mainActivity.openSettings() }
                // The action bar login button and the floating button both open login; other ids
                // are ignored.
                ViewIds.button_login,
                ViewIds.fab_login -> { mainActivity.openLogin() }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        updateVisibility()
    }

    /**
     * Refreshes only when the series page is the one shown; with no series page the index is -1,
     * which never matches currentItem.
     */
    override fun refreshSeries() {
        fragments?.also {
            if(it.isEmpty()) return
            val position = binding.pager.currentItem
            val index = it.indexOfFirst { it == seriesFragment }
            if(position != index) return
            seriesFragment?.refreshSeries()
        }
    }

    /**
     * Example: with the endpoint tabs, currentItem 1 is the series page, so the query is filtered
     * there; on any other page the search collapses and the activity opens its own search.
     */
    override fun search(keyword: String, forwardSearch: Boolean) {
        fragments?.also {
            if(it.isEmpty()) return
            val position = binding.pager.currentItem
            val index = it.indexOfFirst { it == seriesFragment }
            if(position != index){
                searchController()?.collapseSearch()
                mainActivity.openSearch(keyword)
            } else seriesFragment?.search(keyword, forwardSearch)
        }
    }
}

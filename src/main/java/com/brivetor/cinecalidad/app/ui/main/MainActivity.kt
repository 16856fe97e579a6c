package com.brivetor.cinecalidad.app.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import ads.SessionStore
import app.binding.DrawerMainBinding
import app.resource.StringIds
import app.cache.CacheManager
import app.factory2.LinkViewModel
import app.remote.VideoRemoteSource
import com.app.data.model.NMVideoModel
import com.app.data.repository.database.DatabaseRepository
import com.brivetor.cinecalidad.app.R
import com.brivetor.cinecalidad.app.libs.activity.BaseFragmentActivity
import dialog.DialogManager
import app.lists.AddPlaylistFragment
import app.lists.SeasonEpisodesFragment
import app.lists.SeasonListFragment
import app.lists.VideoDetailFragment
import app.lists.VideoListFragment2
import com.app.data.model.NMCategoryModel
import com.app.data.model.NMSeasonModel
import com.app.data.model.NMSeriesModel
import com.brivetor.cinecalidad.app.ui.fragment.FragmentHome
import javax.inject.Inject
import navigation.NavigationHandler

/**
 * The main screen: FragmentHome with its tabs in the start frame; the screens opened from it
 * (add package, video detail...) go over it in the end frame, on the back stack.
 */
class MainActivity : BaseFragmentActivity() {

    @Inject
    lateinit var appViewModels: LinkViewModel

    @Inject
    lateinit var dataRepository: CacheManager

    @Inject
    lateinit var databaseRepository: DatabaseRepository

    @Inject
    lateinit var videoRemoteSource: VideoRemoteSource

    @Inject
    lateinit var dialogManager: DialogManager

    lateinit var binding: DrawerMainBinding
        private set

    /** The ads of the lists and screens, from the ad type the remote settings chose. */
    var adStore: SessionStore? = null
        private set

    private val homeFragment: Fragment?
        get() = supportFragmentManager.findFragmentByTag(HOME_TAG)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainComponent.injectMain(this)

        binding = DrawerMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        navigationHandler = object : NavigationHandler {
            override fun getCurrentFragment(): Fragment? =
                supportFragmentManager.findFragmentById(binding.contentMain.frameEnd.id) ?: homeFragment

            override fun onBackPressed(): Boolean {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    return true
                }
                if (supportFragmentManager.backStackEntryCount > 0) {
                    supportFragmentManager.popBackStack()
                    return true
                }
                return false
            }

            override fun saveState(outState: Bundle) {
                // the fragment manager keeps the screens and their back stack
            }
        }

        val adType = sharedPrefStorage["ad_types", String::class, "facebook"]
        adStore = SessionStore.Factory.create(
            this,
            adType,
            getString(StringIds.admob_banner),
            getString(if (adType == "admob") StringIds.admob_open else StringIds.fb_interstitial),
            videoRewardId = getString(StringIds.admob_banner),
            width = if (adType == "facebook") R.layout.native_ad_facebook else R.layout.native_ad_google,
            height = R.layout.item_native_ad,
            appId = if (adType == "iron") getString(StringIds.iron_app_key) else ""
        )

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.contentMain.frameStart.id, FragmentHome(), HOME_TAG)
                .commit()
        }
    }

    /** Shows a screen over the home screen; Back returns from it. */
    private fun showScreen(fragment: Fragment, model: NMVideoModel? = null) {
        if (model != null) {
            fragment.arguments = Bundle().apply { putParcelable("model", model) }
        }
        supportFragmentManager.beginTransaction()
            .replace(binding.contentMain.frameEnd.id, fragment)
            .addToBackStack(null)
            .commit()
    }

    fun showMessage(@StringRes resId: Int) = showToast(messageResId = resId)

    fun showMessage(msg: String) = showToast(message = msg)

    fun hideProgress() = dialogManager.dismissLoading()

    fun navigateBack() {
        onNavigateBack()
    }

    /** Ads are on (a package was added): the repeating interstitial is prepared. */
    fun showAds() {
        adStore?.hideBanner()
    }

    fun openLogin() = showScreen(AddPlaylistFragment())

    fun openSettings() = (homeFragment as? FragmentHome)?.showPackagesTab()

    fun openDetails(video: NMVideoModel) = showScreen(VideoDetailFragment(), video)

    fun openVideo(video: NMVideoModel) = openDetails(video)

    fun handleVideoClicked(video: NMVideoModel) = openDetails(video)

    /** The video on screen changed (favourite): the home tabs show the same state. */
    fun onVideoLoaded(video: NMVideoModel) {
        (homeFragment as? FragmentHome)?.sendModelToFragments(video)
    }

    fun playVideo(video: NMVideoModel) = openLink(video.links?.firstOrNull()?.linkPlay)

    fun downloadVideo(video: NMVideoModel) = openLink(video.links?.firstOrNull()?.linkDownload)

    private fun openLink(url: String?) {
        if (url.isNullOrBlank()) return
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The action bar's search: the videos whose names match the keyword. */
    fun openSearch(keyword: String) = showScreen(VideoListFragment2.search(keyword))

    fun onCategorySelected(category: NMCategoryModel) = showScreen(VideoListFragment2.ofCategory(category))

    /** A series opens its seasons. */
    fun openDetails(series: NMSeriesModel) = showScreen(SeasonListFragment.of(series))

    /** A season opens its episodes. */
    fun openSeason(season: NMSeasonModel) = showScreen(SeasonEpisodesFragment.of(season))

    override fun onDestroy() {
        adStore?.destroy()
        super.onDestroy()
    }

    companion object {
        private const val HOME_TAG = "home"
    }
}

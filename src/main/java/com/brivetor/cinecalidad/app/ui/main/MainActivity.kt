package com.brivetor.cinecalidad.app.ui.main

import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import ads.SessionStore
import app.binding.DrawerMainBinding
import app.resource.StringIds
import app.cache.CacheManager
import app.factory2.LinkViewModel
import app.remote.VideoRemoteSource
import app.utils.NetworkUtils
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

    /** Whether the link being resolved is for a download (else it is played). */
    private var downloading = false

    private val homeFragment: Fragment?
        get() = supportFragmentManager.findFragmentByTag(HOME_TAG)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes before anything below reads the @Inject fields, such as the observers
        // and the ad setup.
        mainComponent.injectMain(this)

        // binding must exist before the navigation handler's methods read its views.
        binding = DrawerMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        navigationHandler = object : NavigationHandler {
            // Returns the screen in the end frame if one is shown, else the home screen.
            override fun getCurrentFragment(): Fragment? =
                supportFragmentManager.findFragmentById(binding.contentMain.frameEnd.id) ?: homeFragment

            override fun onBackPressed(): Boolean {
                // Back is tried in order: close the drawer, pop a screen, close the tabs' search.
                // It returns false when none applied.
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    return true
                }
                if (supportFragmentManager.backStackEntryCount > 0) {
                    supportFragmentManager.popBackStack()
                    return true
                }
                // an open search field on the tabs closes
                return (homeFragment as? FragmentHome)?.searchController()?.handleBackPress() == true
            }

            override fun saveState(outState: Bundle) {
                // the fragment manager keeps the screens and their back stack
            }
        }

        // ad_types picks the ad kind, "facebook" when unset. The ids and layouts below are chosen
        // by it.
        val adType = sharedPrefStorage["ad_types", String::class, "facebook"]
        // The banner id is also passed as the rewarded video id. appId is set only for the "iron"
        // type.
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

        // A link resolved by the server, or a low-cost page's best file, is played or downloaded.
        appViewModels.linkResult.observe(this) { result ->
            result.firstModel()?.let { open(if (downloading) it.linkDownload else it.linkPlay) }
        }
        // A low-cost result goes straight to open. downloading still holds the value resolve set.
        appViewModels.baseXVidResult.observe(this) { open(it.uri) }
        appViewModels.responseState.observe(this) { dialogManager.handleResponse(it) }

        // Runs only on first creation. After a restore, the fragment manager brings FragmentHome
        // back under its tag, and a second replace would add a new one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.contentMain.frameStart.id, FragmentHome(), HOME_TAG)
                .commit()
        }
    }

    /** Shows a screen over the home screen; Back returns from it. */
    private fun showScreen(fragment: Fragment, model: NMVideoModel? = null) {
        // Only screens given a video get arguments, stored under "model".
        if (model != null) {
            fragment.arguments = Bundle().apply { putParcelable("model", model) }
        }
        val transaction = supportFragmentManager.beginTransaction()
            .replace(binding.contentMain.frameEnd.id, fragment)
        // The home screen underneath pauses while covered and resumes (refreshing its tabs) on Back.
        homeFragment?.let { if (it.isResumed) transaction.setMaxLifecycle(it, Lifecycle.State.STARTED) }
        // Each shown screen is one Back step.
        transaction.addToBackStack(null).commit()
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

    /**
     * Switches the home screen to its packages tab rather than opening a new screen.
     */
    fun openSettings() = (homeFragment as? FragmentHome)?.showPackagesTab()

    fun openDetails(video: NMVideoModel) = showScreen(VideoDetailFragment(), video)

    fun openVideo(video: NMVideoModel) = openDetails(video)

    fun handleVideoClicked(video: NMVideoModel) = openDetails(video)

    /** The video on screen changed (favourite): the home tabs show the same state. */
    fun onVideoLoaded(video: NMVideoModel) {
        (homeFragment as? FragmentHome)?.sendModelToFragments(video)
    }

    /** Plays the video, after the player prompt when the remote settings name a player. */
    fun playVideo(video: NMVideoModel) {
        // An empty player setting skips the prompt. Either way, the video is resolved for playing.
        if (sharedPrefStorage["player_pkg", String::class].isEmpty()) {
            resolve(video, false)
        } else {
            dialogManager.showPlayerDialog(sharedPrefStorage) { resolve(video, false) }
        }
    }

    fun downloadVideo(video: NMVideoModel) = resolve(video, true)

    /**
     * The video's first link: an encrypted one is resolved by the server, a low-cost page by its
     * scraper, a plain one is used as it is.
     */
    private fun resolve(video: NMVideoModel, download: Boolean) {
        // Only the first link is tried. A video without links shows the default error and leaves
        // downloading as it was.
        val link = video.links?.firstOrNull() ?: return showMessage(StringIds.errorDefault)
        // This is set before resolving because the result observers read it when the answer
        // arrives. A second request before the first returns changes what the first one does.
        downloading = download
        when {
            link.isNeedDecrypt() -> appViewModels.resolveLink(link)
            link.isXVidUri() -> appViewModels.resolveLowCost(link.linkPlay!!)
            else -> open(if (download) link.linkDownload else link.linkPlay)
        }
    }

    /** Downloads the file, or plays it in the player of the remote settings when it is installed. */
    private fun open(url: String?) {
        // A null or blank link, such as a result with no link, shows the error.
        if (url.isNullOrBlank()) return showMessage(StringIds.errorDefault)
        try {
            if (downloading) {
                val request = DownloadManager.Request(Uri.parse(url))
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                (getSystemService(DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
            } else {
                val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*")
                val player = sharedPrefStorage["player_pkg", String::class]
                if (player.isNotEmpty() && NetworkUtils.isPackageInstalled(this, player)) intent.setPackage(player)
                startActivity(intent)
            }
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
        // Ads are released before the base activity is destroyed.
        adStore?.destroy()
        super.onDestroy()
    }

    companion object {
        private const val HOME_TAG = "home"
    }
}

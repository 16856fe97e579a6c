/*
 * Runs the launch sequence: after a terms-consent gate it fetches remote configuration, copies
 * selected values into shared preferences, may block on an update or ban dialog, then sets up an
 * ad session and asks the view model to build its cache. The view model's two LiveData streams
 * drive the rest. A cache result leads to onSplashClicked, which may show a welcome dialog or
 * interstitial before opening MainActivity, and a response with state 2 navigates directly. The
 * advertisement and startTime fields are shared across these steps. Delayed work runs on two
 * main-looper handlers that onDestroy clears.
 */
package com.brivetor.cinecalidad.app.ui.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.app.domain.entity.AppResponse
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.brivetor.cinecalidad.app.ui.base.BaseAppActivity
import com.brivetor.cinecalidad.app.ui.main.MainActivity
import admanager.AdManager
import ads.AdItemModel
import ads.AdItemModel2
import ads.IronSourceAds
import ads.SessionStore
import app.binding.LoadingBinding
import app.factory2.InitCacheViewModel
import app.resource.StringIds
import app.resource.StyleIds
import app.util.AppVersion
import app.util.DebugLog
import app.utils.LinkOpener
import app.utils.NetworkUtils
import dialog.DialogManager
import java.util.Locale
import javax.inject.Inject

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseAppActivity<LoadingBinding>() {

    /**
     * Stays null until initAds runs; showWelcomeDialog and onSplashClicked treat null as "no ad,
     * just navigate".
     */
    private var advertisement: SessionStore? = null
    /**
     * Epoch milliseconds saved under "pivot_update_app", reset whenever the update dialog appears,
     * so the update gate measures time since first launch or the last prompt.
     */
    private var startTime: Long = 0

    @Inject
    lateinit var dialogManager: DialogManager

    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    private lateinit var viewModel: InitCacheViewModel
    /**
     * Two separate handlers let onDestroy cancel both the 2-second start delays and the
     * ad-preparation callbacks.
     */
    private val retryHandler = Handler(Looper.getMainLooper())
    private val adHandler = Handler(Looper.getMainLooper())

    override fun onAfterInit() {
        super.onAfterInit()

        viewModel = ViewModelProvider(this, viewModeFactory)
            .get(InitCacheViewModel::class.java)

        // Observers are attached here, before startFlow can lead to initCache, so its results
        // reach onSplashClicked and handleResponse.
        viewModel.cacheResultLiveData.observe(this) { onSplashClicked() }
        viewModel.responseLiveData.observe(this) { res -> handleResponse(res) }

        viewBinding.progressBar.visibility = View.GONE
        // Until the user agrees, the flow waits on this dialog; declining closes the activity.
        if (!sharedPrefStorage["agree_term", Boolean::class]) {
            dialogManager.showTermsDialog(
                sharedPrefStorage,
                { startFlow() },   // on agree -> iniciar el flujo normal
                { finish() }       // on decline -> cerrar la app
            )
        } else {
            startFlow()
        }
    }

    override fun initContent() {
        // Injection runs first so dialogManager and the other injected members are set before the
        // steps below use them.
        mainComponent = appComponent.activityComponentBuilder().setActivity(this).build()
        mainComponent.injectSplash(this)
        super.initContent()

        DebugLog.setEnabled(false)
        startTime = sharedPrefStorage["pivot_update_app", Long::class]
        // Zero means no timestamp was saved yet; recording now postpones an optional update prompt
        // until 48 hours after first launch.
        if (startTime == 0L) {
            startTime = System.currentTimeMillis()
            sharedPrefStorage.put("pivot_update_app", startTime)
        }

        sharedPrefStorage.resetClickCounts()

        configureRemoteConfig()
    }

    fun startFlow() {
        viewBinding.progressBar.visibility = View.VISIBLE

        // Offline, remote config is skipped and any values synced on an earlier launch stay in
        // effect.
        if (NetworkUtils.isNetworkConnected(this)) {
            fetchRemoteConfig()
        } else {
            retryHandler.postDelayed({
                showAdAndProceed()
            }, 2000)
        }
    }

    override fun createViewBinding(): LoadingBinding = LoadingBinding.inflate(layoutInflater)

    fun configureRemoteConfig() {
        val configSettings = FirebaseRemoteConfigSettings.Builder().apply {
            // Fetches within 1800 s of the last one reuse cached values instead of hitting the
            // network.
            setMinimumFetchIntervalInSeconds(1800L)    // 30 minutos
            setFetchTimeoutInSeconds(20L)
        }

        remoteConfig.setConfigSettingsAsync(configSettings.build())
        // These resource defaults answer any key that has never been fetched.
        remoteConfig.setDefaultsAsync(StyleIds.remote_config_defaults)
    }

    fun fetchRemoteConfig() {
        val task = remoteConfig.fetchAndActivate()
        task.addOnCompleteListener { t -> onFetchComplete(t) }
    }

    /**
     * Both outcomes reach showAdAndProceed after 2000 ms; only success syncs preferences and runs
     * the update check first.
     */
    private fun onFetchComplete(task: Task<*>) {
        if (task.isSuccessful) {
            syncRemoteConfig()
            checkForUpdate {
                retryHandler.postDelayed({
                    showAdAndProceed()
                }, 2000)
            }
        } else {
            retryHandler.postDelayed({
                showAdAndProceed()
            }, 2000)
        }
    }

    /**
     * onComplete runs unless the dialog ends the activity: the positive button and a banned user's
     * cancel both call finish instead.
     */
    fun checkForUpdate(onComplete: () -> Unit) {
        try {
            val now = System.currentTimeMillis()
            val timeSinceStart = now - startTime
            val isBanned = remoteConfig.getBoolean("isBanned")
            val remoteVersion = remoteConfig.getLong("version_code")
            val url = remoteConfig.getString("link_update")

            val currentVersionCode = AppVersion.getVersionCode(this)
            // The remoteVersion > 0 guard keeps an unset or zero version from ever triggering an
            // update.
            val shouldUpdate = currentVersionCode < remoteVersion && remoteVersion > 0L

            // 48 * 60 * 60 * 1000 = 172,800,000 ms, which fits in an Int and is widened when
            // compared with the Long.
            val dayInMillis = 48 * 60 * 60 * 1000
            // && binds tighter than ||, so a ban prompts immediately while an update prompts only
            // once the window has passed; e.g. remote 12, installed 10, startTime three days ago
            // shows the dialog.
            if (isBanned || shouldUpdate && timeSinceStart >= dayInMillis) {
                // Restarts the window, so an optional update is offered again only after another
                // 48 hours.
                sharedPrefStorage.put("pivot_update_app", System.currentTimeMillis())

                dialogManager.showMessageDialog(
                    title = StringIds.free_title,
                    positiveId = StringIds.free_btn,
                    negativeId = StringIds.cancel_btn,
                    message = getString(StringIds.need_update),
                    positiveCallback = {
                        LinkOpener.openLink(this, url)
                        finish()
                    },
                    negativeCallback = {
                        if (isBanned) {
                            showToast(StringIds.need_update)
                            finish()
                        } else {
                            onComplete()
                        }
                    },
                    isCancelByBack = false
                )

                // Skips the trailing onComplete; the dialog callbacks decide what happens next.
                return
            }
        } catch (e: Exception) {
            // Any failure falls through to onComplete so startup continues.
            e.printStackTrace()
        }

        onComplete()
    }

    /**
     * Copies remote values into preferences so later screens and the offline path can read them;
     * each successful fetch overwrites them.
     */
    fun syncRemoteConfig() {
        val adTypesDefault = remoteConfig.getString("ad_types")
        sharedPrefStorage.put("ad_types", adTypesDefault)

        sharedPrefStorage.put("freq_splash_ad", remoteConfig.getLong("freq_splash_ad"))
        sharedPrefStorage.put("freq_video_ad", remoteConfig.getLong("freq_video_ad"))
        sharedPrefStorage.put("freq_genre_ad", remoteConfig.getLong("freq_genre_ad"))
        sharedPrefStorage.put("freq_season_ad", remoteConfig.getLong("freq_season_ad"))
        sharedPrefStorage.put("freq_episode_ad", remoteConfig.getLong("freq_episode_ad"))
        sharedPrefStorage.put("freq_bundle_ad", remoteConfig.getLong("freq_bundle_ad"))
        sharedPrefStorage.put("freq_series_ad", remoteConfig.getLong("freq_series_ad"))
        sharedPrefStorage.put("freq_native_ad", remoteConfig.getLong("freq_native_ad"))
        sharedPrefStorage.put("freq_open_ad", remoteConfig.getLong("freq_open_ad"))
        sharedPrefStorage.put("freq_in_app", remoteConfig.getLong("freq_in_app"))
        sharedPrefStorage.put("showing_ads_without_pkg", remoteConfig.getBoolean("showing_ads_without_pkg"))

        sharedPrefStorage.put("player_img", remoteConfig.getString("player_img"))
        sharedPrefStorage.put("player_name", remoteConfig.getString("player_name"))
        sharedPrefStorage.put("player_pkg", remoteConfig.getString("player_pkg"))

        sharedPrefStorage.put("abc_xyz_api_key", remoteConfig.getString("abc_xyz_api_key"))
        sharedPrefStorage.put("abc_xyz_iv_key", remoteConfig.getString("abc_xyz_iv_key"))

        sharedPrefStorage.put("url_more_pkg", remoteConfig.getString("url_more_pkg"))
        sharedPrefStorage.put("auth_key", remoteConfig.getString("auth_key"))
        sharedPrefStorage.put("token_expired_in_sec", remoteConfig.getLong("token_expired_in_sec"))

        sharedPrefStorage.put("iptv_fld", remoteConfig.getString("iptv_fld"))
        sharedPrefStorage.put("abc_xyz_key", remoteConfig.getString("abc_xyz_key"))
    }

    private fun initAds() {
        // "facebook" is used when no ad type has been synced.
        val adType = sharedPrefStorage["ad_types", String::class, "facebook"]
        advertisement = SessionStore.Factory.create(
            this,
            adType,
            "",
            getAdLabel(adType),
            rewardedInterstitialId = getAdPlacementId(adType),
            appId = getIronSourceLabel(adType)
        )

        // The test device id is set only for the two AdItemModel variants.
        if (advertisement is AdItemModel || advertisement is AdItemModel2) {
            val admobId = "9E07C2A7437447A5BDCB9460D1F69F39"
            AdManager.getInstance().setTestDeviceId(admobId)
        }
    }

    private fun getIronSourceLabel(adType: String) = if (adType == "iron") getString(StringIds.iron_app_key) else ""

    /**
     * Any type other than "admob" or "gam" gets the fb_interstitial label.
     */
    private fun getAdLabel(adType: String) = when (adType) {
        "admob" -> getString(StringIds.admob_open)
        "gam" -> getString(StringIds.admob_banner)
        else -> getString(StringIds.fb_interstitial)
    }

    private fun getAdPlacementId(adType: String) = when (adType) {
        "admob" -> "9E07C2A7437447A5BDCB9460D1F69F39"
        "gam" -> "9E07C2A7437447A5BDCB9460D1F69F39"
        "facebook" -> "b1935c4f-de62-45a0-a966-b9e155be63d7"
        else -> ""
    }

    /**
     * Rebuilds the ad session on each call; every branch ends in initCache, whose result feeds
     * cacheResultLiveData and thus onSplashClicked.
     */
    private fun showAdAndProceed() {
        initAds()

        when (advertisement) {
            is AdItemModel -> (advertisement as AdItemModel).initialize { viewModel.initCache() }
            is AdItemModel2 -> (advertisement as AdItemModel2).initAds { viewModel.initCache() }
            is IronSourceAds -> (advertisement as IronSourceAds).initSdk { viewModel.initCache() }

            else -> viewModel.initCache()
        }
    }

    /**
     * State 2 navigates even when offline, showing a toast first; state 0 shows progress; other
     * states are ignored.
     */
    private fun handleResponse(res: AppResponse) {
        when (res.state) {
            2 -> {
                if (!NetworkUtils.isNetworkConnected(this))
                    showToast(StringIds.no_connection)

                navigateToMainSafely()
            }

            0 -> viewBinding.progressBar.visibility = View.VISIBLE
        }
    }

    /**
     * The welcome dialog appears only for the "facebook" ad type with show_welcome enabled; other
     * cases go straight to requestAdOrNavigate.
     */
    fun showWelcomeDialog() {
        if (advertisement == null) {
            navigateToMainSafely()
            return
        }

        // The default here is "admob", so without a synced value this branch is never taken.
        val currentAd = sharedPrefStorage["ad_types", String::class, "admob"]
        val isWelcomeEnabled = remoteConfig.getBoolean("show_welcome")

        if (currentAd == "facebook" && isWelcomeEnabled) {
            val clicks = sharedPrefStorage["open_clicks", Int::class]
            val lang = Locale.getDefault().language
            val isSpanish = lang.equals("es", ignoreCase = true)

            // Any device language other than Spanish falls back to the English keys.
            val message = remoteConfig.getString(if (isSpanish) "welcome_msg_es" else "welcome_msg_en")
            val url = remoteConfig.getString("welcome_icon")
            val buttonText = remoteConfig.getString(if (isSpanish) "welcome_btn_es" else "welcome_btn_en")

            // Counts each time the welcome dialog is shown.
            sharedPrefStorage.put("open_clicks", (clicks + 1))

            dialogManager.showImageDialog(message, url, buttonText) {
                advertisement?.loadInterstitial(true) {
                    navigateToMainSafely()
                }
            }
        } else {
            requestAdOrNavigate()
        }
    }

    fun requestAdOrNavigate() {
        // adHandler is passed so that onDestroy can cancel pending preparation work.
        AdManager.getInstance().prepare(this, adHandler) {
            showAdAfterLoad()
        }
    }

    /**
     * Navigation happens from the interstitial's callback.
     */
    private fun showAdAfterLoad() =
        advertisement?.loadInterstitial(true) { navigateToMainSafely() }

    /**
     * With freq_splash_ad = 3, clicks 1 and 2 navigate and click 3 shows an ad; a frequency of 0
     * or below never shows one.
     */
    fun onSplashClicked() {
        val hasPackage = sharedPrefStorage.hasPackage()
        if (NetworkUtils.isNetworkConnected(this) && hasPackage && advertisement != null) {
            val freqSplash = sharedPrefStorage["freq_splash_ad", Long::class].toInt()
            val click = sharedPrefStorage["splash_click", Int::class] + 1
            sharedPrefStorage.put("splash_click", click)

            if (freqSplash > 0 && click % freqSplash == 0) {
                showWelcomeDialog()
                return
            }
        }
        navigateToMainSafely()
    }

    /**
     * Exceptions are printed and swallowed, leaving the splash on screen rather than crashing.
     */
    fun navigateToMainSafely() = try {
        viewBinding.progressBar.visibility = View.GONE
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    } catch (ex: Exception) {
        ex.printStackTrace()
    }

    override fun onDestroy() {
        // Cancels pending delayed runs so they cannot fire on a destroyed activity.
        retryHandler.removeCallbacksAndMessages(null)
        adHandler.removeCallbacksAndMessages(null)
        advertisement?.destroy()
        super.onDestroy()
    }

    companion object
}

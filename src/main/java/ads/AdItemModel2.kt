/*
 * Manages Ad Manager ads for one activity on top of SessionStore: an adaptive banner placed into a
 * caller's container, a one-shot interstitial that is shown as soon as it loads unless a timeout
 * fires first, and a cached interstitial that hideBanner preloads and showInterstitial later
 * shows. The one-shot path and onTimeout share the timedOut flag and the inherited handler, so
 * whichever comes first, the load result or the timeout, decides when onDone runs. The
 * interstitial field links hideBanner and showInterstitial: showing clears it and, after a
 * dismissal, triggers another preload. initAds sets the request configuration and starts the SDK,
 * and destroy releases the banner views after the base cleanup.
 */
package ads

import android.app.Activity
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.ViewGroup
import app.util.DebugLog
import app.utils.NetworkUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.google.android.gms.ads.initialization.InitializationStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class AdItemModel2(
    context: Activity,
    bannerId: String,
    interstitialId: String,
    primaryId: String?,
    secondaryId: String?,
    tertiaryId: String?
) :
    SessionStore(
        context,
        bannerId,
        interstitialId,
        primaryId,
        secondaryId,
        tertiaryId
    ) {
    /**
     * View created by showBanner; each new build destroys the previous one before replacing it.
     */
    private var banner: AdManagerAdView? = null
    /**
     * Preloaded interstitial filled by hideBanner and consumed by showInterstitial; null means
     * nothing is ready, and while it is non-null hideBanner starts no further load.
     */
    private var interstitial: AdManagerInterstitialAd? = null
    private var loopBanner: AdManagerAdView? = null
    private var initialized = false
    /**
     * Set by onTimeout and reset at the start of each loadInterstitial request; when true, a late
     * load result neither shows the ad nor calls onDone, so onDone fires once per request.
     */
    private var timedOut = false
    /**
     * Computes a full-width anchored adaptive size from the default display in dp; for example
     * 1080 pixels at density 2.75 gives 392.7, truncated to 392 dp.
     */
    private val adaptiveBannerSize: AdSize
    // 获取自适应的Banner大小
    get() {
        // 获取默认显示实例
        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        // 将像素转 换成dp单位
        val widthPixels = outMetrics.widthPixels.toFloat()
        val density = outMetrics.density
        val adWidth = (widthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    // 超时
    private fun onTimeout(model: AdItemModel2, onDone: (() -> Unit)?) {
        // Marks the model so the pending load callbacks in loadInterstitial stop acting, then
        // releases the caller right away.
        model.timedOut = true
        // 超时回调
        onDone?.invoke()
    }

    /**
     * 广告销毁
     */
    override fun destroy() {
        // Base cleanup runs first; the view teardown afterwards is wrapped so an exception there
        // is only printed and does not escape destroy.
        super.destroy()
        try {
            // 底部banner广告销毁
            banner?.destroy()
            // 轮播广告销毁
            loopBanner?.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 显示Banner广告，加载完成前隐藏容器
     */
    override fun showBanner(container: ViewGroup?, bool: Boolean, onDone: (() -> Unit)?) {
        // A new banner is built only when requested, online, and the container is empty, so a
        // container that already holds a banner is never filled twice.
        if (bool && NetworkUtils.isNetworkConnected(activity) && container != null && container.childCount == 0) {
            banner?.destroy()
            banner = AdManagerAdView(
                activity
            )
            // SMART_BANNER is the fallback used when the adaptive size comes back as
            // AdSize.INVALID.
            banner?.adUnitId = bannerId
            // 自适应
            banner?.setAdSize(if (adaptiveBannerSize != AdSize.INVALID) adaptiveBannerSize else AdSize.SMART_BANNER)
            // 添加布局容器
            container.addView(banner)
            // 设置广告监听器
            banner?.adListener = object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    DebugLog.logError(
                        "StreamNest",
                        "========>onAdFailedToLoad banner=" + loadAdError.message
                    )
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    // 显示广告容器
                    container.visibility = ViewGroup.VISIBLE
                    // onDone fires only on a successful load; a failed banner load is just logged
                    // and leaves the container hidden.
                    onDone?.invoke()
                }
            }

            // 构建广告请求
            val adRequest = AdManagerAdRequest.Builder()
                .build()
            // 加载banner广告
            banner?.loadAd(adRequest)
        } else if (container == null || container.childCount != 0) {
            // Null or already-filled containers are left untouched; any other case, including bool
            // being false or being offline, falls through and hides the container.
            return
        }
        // Reached after a load was started or when no banner is wanted, so the container stays
        // GONE until onAdLoaded makes it visible.
        container!!.visibility = ViewGroup.GONE
    }

    /**
     * 预加载轮播插页广告
     */
    override fun hideBanner() {
        try {
            // This preloads the cached interstitial rather than touching any banner; it skips
            // loading when offline, when one is already cached, or when interstitialId is empty.
            if (NetworkUtils.isNetworkConnected(activity) && interstitial == null && !TextUtils.isEmpty(
                    interstitialId
                )
            ) {
                //  构建广告请求
                val adRequest = AdManagerAdRequest.Builder().build()
                //  加载轮播插页广告
                AdManagerInterstitialAd.load(
                    activity,
                    interstitialId,
                    adRequest,
                    object : AdManagerInterstitialAdLoadCallback() {
                        // Stored for showInterstitial; a failed load leaves the field null so a
                        // later call can retry.
                        override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                            super.onAdLoaded(interstitialAd)
                            // 保存轮播插页广告
                            interstitial = interstitialAd
                        }

                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            super.onAdFailedToLoad(adError)
                            DebugLog.logError(
                                "StreamNest",
                                "========>setUpLoopInterstitial onAdFailedToLoad=$adError"
                            )
                        }
                    })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 加载插页广告
     *
     * @param bool   是否显示插页
     * @param onDone 广告关闭、加载失败或超时后的回调
     */
    override fun loadInterstitial(bool: Boolean, onDone: (() -> Unit)?) {
        // Being offline or passing bool false skips loading and calls onDone at once, so callers
        // always get control back.
        if (NetworkUtils.isNetworkConnected(activity) && bool) {
            // Reset before each request so a timeout from an earlier call does not suppress this
            // one.
            timedOut = false
            val adRequest = AdManagerAdRequest.Builder().build()
            AdManagerInterstitialAd.load(
                activity,
                interstitialId,
                adRequest,
                object : AdManagerInterstitialAdLoadCallback() {
                    // The parameter shadows the cached field, so this one-shot ad is never stored
                    // and the cache used by showInterstitial is unaffected.
                    override fun onAdLoaded(interstitial: AdManagerInterstitialAd) {
                        super.onAdLoaded(interstitial)
                        // 移除消息处理器
                        handler.removeCallbacksAndMessages(null)
                        try {
                            DebugLog.logError(
                                "StreamNest",
                                "========>onAdLoaded isTimeOutInterstitial=" + timedOut
                            )
                            // If the timeout already fired, onDone was already called, so the
                            // loaded ad is dropped instead of being shown after the caller has
                            // moved on.
                            if (!timedOut) {
                                // 设置插页广告回调
                                interstitial.fullScreenContentCallback =
                                    object : FullScreenContentCallback() {
                                        override fun onAdDismissedFullScreenContent() {
                                            super.onAdDismissedFullScreenContent()
                                            // 关闭广告
                                            onDone?.invoke()
                                        }

                                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                            super.onAdFailedToShowFullScreenContent(adError)
                                            DebugLog.logError(
                                                "StreamNest",
                                                "========>onAdFailedToShowFullScreenContent=$adError"
                                            )
                                            onDone?.invoke()
                                        }
                                    }
                                // 显示广告
                                interstitial.show(activity)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)
                        DebugLog.logError(
                            "StreamNest", "========>onAdFailedToLoad=" + adError
                                    + "==>isTimeOutInterstitial=" + timedOut
                        )
                        // 移除消息处理器
                        handler.removeCallbacksAndMessages(null)
                        // 加载失败
                        if (!timedOut) {
                            // On failure onDone runs only if the timeout has not already invoked
                            // it, keeping the callback to a single call.
                            onDone?.invoke()
                        }
                    }
                })
            // The timeout is queued right after the request starts, using defaultLoadTimeout; both
            // load callbacks remove every pending callback and message on the handler, so
            // whichever result arrives first cancels it.
            handler.postDelayed({ onTimeout(this@AdItemModel2, onDone) }, defaultLoadTimeout)
        } else {
            // Covers the offline case and bool being false, so the caller continues without any
            // ad.
            onDone?.invoke()
        }
    }

    /**
     * 显示轮播插页
     */
    override fun showInterstitial(onResult: ((Boolean) -> Unit)?) {
        // The local copy lets the nullable field be smart-cast and keeps this call bound to the ad
        // it started with even if the field changes.
        val interstitial = interstitial
        if (interstitial != null) {
            interstitial.fullScreenContentCallback = object : FullScreenContentCallback() {
                // 广告关闭
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    // 回收插页广告
                    this@AdItemModel2.interstitial = null
                    // 关闭回调
                    onResult?.invoke(true)
                    // 重新加载轮播插页广告
                    if (!this@AdItemModel2.destroyed) {
                        // After a dismissal the next interstitial is preloaded through hideBanner,
                        // unless the model has been destroyed; a show failure clears the field but
                        // does not preload.
                        hideBanner()
                    }
                }

                // 广告显示失败
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    DebugLog.logError(
                        "StreamNest",
                        "========>showLoopInterstitialAd onAdFailedToShowFullScreenContent=$adError"
                    )
                    // Clearing the field here lets the next hideBanner call request a fresh ad
                    // instead of skipping because one is cached.
                    this@AdItemModel2.interstitial = null
                    onResult?.invoke(false)
                }
            }
            interstitial.show(activity)
        } else {
            // 没有可用的插页广告
            onResult?.invoke(false)
        }
    }

    /**
     * Google Admob广告初始化
     */
    fun initAds(onDone: (() -> Unit)?) {
        // 测试设备
        val requestConfiguration =
            RequestConfiguration.Builder()
                .setTestDeviceIds(
                    listOf(
                        rewardedInterstitialUnitId ?: ""
                    )
                ).build()

        // 设置全局的RequestConfiguration
        MobileAds.setRequestConfiguration(requestConfiguration)
        // 当前线程在主线程，子线程执行协程体
        if (NetworkUtils.isNetworkConnected(activity) && !initialized) {
            // SDK initialization is started from an IO scope, and the completion callback switches
            // to a Main scope so onDone runs on the main thread.
            val current = CoroutineScope(Dispatchers.IO)
            val scope = CoroutineScope(Dispatchers.Main)
            current.launch {
                // 初始化Google Admob广告
                MobileAds.initialize(
                    activity
                ) { initializationStatus: InitializationStatus ->
                    try {
                        // 获取所有广告适配器的后台加载状态映射表
                        val statusMap = initializationStatus.adapterStatusMap
                        // Logs each adapter's description and latency; the try block keeps a
                        // logging failure from blocking the initialized flag and onDone below.
                        for (adapterClass in statusMap.keys) {
                            val status = statusMap[adapterClass]
                            DebugLog.logError(
                                "StreamNest", String.format(
                                    "=====>Adapter name: %s, Description: %s, Latency: %d",
                                    adapterClass, status!!.description, status.latency
                                )
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // 初始化完成
                    this@AdItemModel2.initialized = true
                    // initialized becomes true only once the SDK reports completion; from then on
                    // initAds skips initialization and calls onDone directly.
                    scope.launch {
                        // 回调
                        onDone?.invoke()
                    }
                }
            }
        } else {
            // 回调
            onDone?.invoke()
        }
    }
}

/*
 * Application class that starts OneSignal push messaging and Audience Network ads when the process
 * starts, and holds the app-wide Dagger component. The component is built on the first read of
 * appComponent through the open createAppComponent, and every later read returns that same
 * instance.
 */
package com.brivetor.cinecalidad.app

import base.BaseApplication
import com.facebook.ads.AudienceNetworkAds
import com.onesignal.OneSignal
import app.di.AppComponent
import app.di.DaggerAppComponent
import app.resource.StringIds

open class NMApplication : BaseApplication() {

    private val appComponentLazy: AppComponent by lazy { createAppComponent() }
        
    val appComponent: AppComponent get() = appComponentLazy

    open fun createAppComponent(): AppComponent {
        return DaggerAppComponent.factory().create(applicationContext)
    }

    override fun onCreate() {
        super.onCreate()

        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)
        OneSignal.initWithContext(this)
        OneSignal.setAppId(getString(StringIds.oneSignalId))

        // Ads are initialized at most once per process, and the listener passes its result to
        // onAdsInitResult.
        if (!AudienceNetworkAds.isInitialized(this)) {
            AudienceNetworkAds.buildInitSettings(this).withInitListener { result ->
                        onAdsInitResult(result)
                    }.initialize()
        }
        
    }
    companion object {
        // The initialization result is not used.
        @JvmStatic
        fun onAdsInitResult(result: AudienceNetworkAds.InitResult) {
        }
    }
}

/*
 * Base activity for the app's screens. In onCreate it sets up the system bars, takes the Dagger
 * graph from NMApplication, builds an activity-scoped component, injects its fields and records
 * the screen size. Back presses go through the current BaseFragment, backHandler and
 * navigationHandler, and end in a double-press exit with a toast. It also registers a single
 * connectivity receiver that forwards changes to a NetworkListener and is unregistered in
 * onDestroy. System bar setup depends on SdkVersion: below Android 11 it runs before
 * super.onCreate, otherwise in onAttachedToWindow.
 */
package com.brivetor.cinecalidad.app.libs.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.view.View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
import android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
import android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat

import com.brivetor.cinecalidad.app.NMApplication
import app.util.SdkVersion
import app.di.ActivityComponent
import app.di.AppComponent
import handler.BackPressHandler
import javax.inject.Inject
import base.BaseFragment
import navigation.NavigationHandler
import app.resource.ColorIds
import app.resource.DimenIds
import app.resource.DrawableIds
import app.resource.StringIds
import app.storage.AppSharedPrefStorage
import app.utils.NetworkUtils
import app.utils.ScreenUtils
import factory.ViewModelProviderFactory

@Suppress("unused", "OVERRIDE_DEPRECATION")
open class BaseFragmentActivity : AppCompatActivity() {

    /**
     * The setter is private, so only this class can assign it. onKeyDown asks it before fragment
     * navigation, while onBackPressed asks it after the current fragment.
     */
    var backHandler: BackPressHandler? = null
        private set
    private var networkListener: NetworkListener? = null

    /**
     * Stays 0 unless ScreenUtils returns a two-element array in onCreate.
     */
    var screenWidth = 0
        private set
    private var networkReceiver: NetworkReceiver? = null

    private var screenHeight = 0
    private var backgroundDrawable: Drawable? = null

    /**
     * Works with lastBackPressTime to give handleBackPress its 2000 ms window for a second press.
     */
    private var backPressCount = 0

    private var lastBackPressTime: Long = 0

    /**
     * Assigned in onCreate from NMApplication, so reading it earlier throws, as with any unset
     * lateinit.
     */
    lateinit var appComponent: AppComponent

    /**
     * Also assigned directly in onCreate before injectBaseFragment runs.
     */
    @Inject
    lateinit var mainComponent: ActivityComponent

    var navigationHandler: NavigationHandler? = null

    @Inject
    lateinit var sharedPrefStorage: AppSharedPrefStorage

    @Inject
    lateinit var viewModeFactory: ViewModelProviderFactory

    fun interface NetworkListener {
        fun onConnectivityChanged(isConnected: Boolean)
    }

    /**
     * An inner class, so it reads the activity's current networkListener. It ignores the intent
     * contents and asks NetworkUtils for the state instead.
     */
    inner class NetworkReceiver : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent,
        ) {
            networkListener?.onConnectivityChanged(NetworkUtils.isNetworkConnected(this@BaseFragmentActivity))
        }
    }

    open fun onRtlApplied() {

    }

    /*** Handles exit confirmation logic*/
    fun handleBackPress() {
        // Trace: a press at t=0 records the time, shows the toast and sets the count to 1. A press
        // at t=1500 falls within 2000 ms, so onExitConfirmed runs and the activity finishes. A
        // press at t=2500 instead resets the count to 0, then records the time, shows the toast
        // again and sets the count back to 1.
        if (backPressCount >= 1) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastBackPressTime <= 2000) {
                onExitConfirmed()
                finish()
                return
            } else {
                backPressCount = 0
            }
        }

        lastBackPressTime = System.currentTimeMillis()

        showToast(
            messageResId = StringIds.pressBackAgainToExit
        )
        backPressCount++
    }

    open fun onExitConfirmed() { /* default: empty */ }

    fun applyRtlLayout() {
        try {
            // The decor view gets RTL direction only when isTabletDevice is true, and subclasses
            // react in onRtlApplied. Any exception is printed and ignored.
            if (isTabletDevice()) {
                val rootView = window.decorView
                rootView.layoutDirection = View.LAYOUT_DIRECTION_RTL

                onRtlApplied()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*** Register network connectivity receiver*/
    fun registerNetworkListener(listener: NetworkListener) {
        // Only one receiver is registered per activity. A second call, even with a different
        // listener, returns without replacing the first listener.
        if (networkReceiver != null) {
            return
        }
        networkReceiver = NetworkReceiver()
        val intentFilter = IntentFilter().apply {
            @Suppress("DEPRECATION")
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        }
        registerReceiver(networkReceiver, intentFilter)

        networkListener = listener
    }

    fun setActionBarSubtitle(subtitle: String?) {
        supportActionBar?.subtitle = subtitle
    }

    fun setActionBarTitle(title: String) {
        supportActionBar?.title = title
    }

    /**
     * Applies system bar appearance based on Android version
     * @param isLightStatusBar Whether to use light status bar icons
     * @param isLightNavBar Whether to use light navigation bar icons
     */
    fun applySystemBarsAppearance(isLightStatusBar: Boolean, isLightNavBar: Boolean) {
        try {
            if (SdkVersion.isAndroid11OrNewer()) {
                // On Android 11 and newer, content is laid out behind the system bars.
                WindowCompat.setDecorFitsSystemWindows(window, false)
                
                if (isLightStatusBar) {
                    // The mask limits the change to the light-status-bar bit: passing the bit sets
                    // it and passing 0 clears it. isLightNavBar is read only in the legacy branch.
                    window.insetsController?.setSystemBarsAppearance(
                        APPEARANCE_LIGHT_STATUS_BARS,
                        APPEARANCE_LIGHT_STATUS_BARS
                    )
                } else {
                    window.insetsController?.setSystemBarsAppearance(
                        0,
                        APPEARANCE_LIGHT_STATUS_BARS
                    )
                }
            } else {
                // Legacy
                var flags = SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

                // The layout flags let content extend behind both bars. Light flags are added only
                // when SdkVersion reports support, so older versions ignore the request.
                if (isLightStatusBar && SdkVersion.supportsLightStatusBar()) {
                    flags = flags or SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }

                if (SdkVersion.supportsLightNavBar() && isLightNavBar) {
                    flags = flags or SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                }

                // Assigning the whole value replaces any other visibility flags already set on the
                // decor view.
                window.decorView.systemUiVisibility = flags
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setupStatusBar(color: Int = 0, setStatusBar: Boolean, isLightStatusBar: Boolean = false, isLightNavBar: Boolean = false) {
        try {
            // Nothing happens when setStatusBar is false. The bar-background flag is what lets
            // statusBarColor and navigationBarColor take effect.
            if (SdkVersion.isLollipopOrNewer() && setStatusBar) {

                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

                if (!SdkVersion.isAndroid11OrNewer()) {
                    // The translucent flags are cleared only below Android 11, so the colors set
                    // next are used.
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                }

                // color defaults to 0, which as an ARGB int is fully transparent. The navigation
                // bar is always set to transparent.
                window.statusBarColor = color
                window.navigationBarColor = Color.TRANSPARENT

                // Apply version-specific appearance
                applySystemBarsAppearance(isLightStatusBar, isLightNavBar)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets up a transparent status and navigation bar background
     */
    open fun setupOverlayBackground(){
        // Uses the defaults: a transparent status bar with both light flags off.
        setupStatusBar(setStatusBar = true)
    }

    fun showToast(
        messageResId: Int? = null,
        message: String = "",
        isLongDuration: Boolean = false,
    ) {
        // A resource id takes precedence, and message is used only when messageResId is null.
        val messageToDisplay = messageResId?.let { getString(it) } ?: message

        val toast = Toast.makeText(this, messageToDisplay, if (isLongDuration) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
        // The toast view is restyled with app colors and padding only below Android 11.
        if (!SdkVersion.isAndroid11OrNewer()) {
            toast.view!!.setBackgroundColor(ContextCompat.getColor(this, ColorIds.toastBackground))
            val text: TextView = toast.view!!.findViewById(android.R.id.message)
            val padding = resources.getDimensionPixelOffset(DimenIds.toastPadding)

            text.setPadding(padding, padding, padding, padding)
            text.setTextColor(ContextCompat.getColor(this, ColorIds.toastText))
        }

        toast.show()
    }

    open fun onNavigateBack(): Boolean {
        // The current fragment gets the first chance. Otherwise navigationHandler is asked, and
        // the result is false when there is no handler.
        if ((navigationHandler?.getCurrentFragment() as? BaseFragment<*>)?.onBackPressed() == true) {
            return true
        }
        return navigationHandler?.onBackPressed() ?: false
    }

    /**
     * The result comes from NetworkUtils.isRtl.
     */
    fun isTabletDevice(): Boolean = NetworkUtils.isRtl()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // On Android 11 and newer the overlay is set up here, once the window is attached. Older
        // versions already did it in onCreate.
        if (SdkVersion.isAndroid11OrNewer()) {
            setupOverlayBackground()
        }
    }

    override fun onBackPressed() {
        // The activity handler is only asked when the fragment did not handle the event
        val currentFragment = navigationHandler?.getCurrentFragment() as? BaseFragment<*>
        if (currentFragment?.onBackPressed() == true) return
        if (backHandler?.onBackPressed() == true) return

        // Finally use default behavior
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Below Android 11, the bar flags are set before super.onCreate and before any content
        // view exists.
        if (!SdkVersion.isAndroid11OrNewer()) {
            setupOverlayBackground()
        }
        super.onCreate(savedInstanceState)

        window.setFormat(PixelFormat.RGBA_8888)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        // On Android 11 and newer, adjust-resize mode is set after the hidden-state call.
        if (SdkVersion.isAndroid11OrNewer()) {
            @Suppress("DEPRECATION")
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        // The cast throws if the application is not an NMApplication or a subclass.
        val nmApp = applicationContext as NMApplication
        this.appComponent = nmApp.appComponent

        // Build activity-scoped component
        val mainComponent = appComponent.activityComponentBuilder()
            .setActivity(this)
            .build()

        this.mainComponent = mainComponent
        // Fills the @Inject fields, such as sharedPrefStorage and viewModeFactory, so they are
        // ready before subclass onCreate code uses them.
        mainComponent.injectBaseFragment(this)

        backgroundDrawable = ContextCompat.getDrawable(
            this,
            if (isTabletDevice()) DrawableIds.tabletBackground else DrawableIds.defaultBackground)

        // The screen size is stored only when exactly two values come back, read as width then
        // height.
        val wh = ScreenUtils.getScreenSize(this)
        if (wh != null && wh.size == 2) {
            this.screenWidth = wh[0]
            this.screenHeight = wh[1]
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the field lets a later registerNetworkListener register again and prevents a
        // second unregister.
        networkReceiver?.let {
            unregisterReceiver(it)
            networkReceiver = null
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key always returns true, so super never receives it. The order is backHandler,
        // then onNavigateBack, then the double-press exit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Try activity handler first
            if (backHandler?.onBackPressed() == true) return true

            // Then try navigation
            if (onNavigateBack()) return true

            // Finally ask for a second press to exit
            handleBackPress()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * The home (up) arrow follows the same fragment-then-navigationHandler path as back
     * navigation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == android.R.id.home) {
        onNavigateBack()
    } else {
        super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Navigation state is written into the same bundle after the framework saves its own.
        navigationHandler?.saveState(outState)
    }
}

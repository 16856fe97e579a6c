/*
 * Base for splash screens. It sets the subclass's layoutResId, applies RTL and runs a Google Play
 * Services check on the first onResume. A successful check, or granted permissions for
 * PERMISSION_REQUEST_CODE, leads through proceedAfterChecks to the subclass's startMainFlow. An
 * unresolvable error or a denial shows a toast and closes the screen through onNavigateBack.
 */
package com.brivetor.cinecalidad.app.libs.activity

import android.os.Bundle
import android.view.KeyEvent
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import app.resource.StringIds
import app.utils.NetworkUtils

abstract class BaseSplashActivity : BaseFragmentActivity() {
    /**
     * Guards onResume so the check runs only once. It is reset only when a resolvable-error dialog
     * is shown, so the check repeats on the next resume.
     */
    private var isPlayServicesChecked = false
    private var checkPlayServices = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // super.onCreate runs first, so injection and window setup are done before the layout is
        // set.
        setContentView(layoutResId)
        applyRtlLayout()
    }

    abstract val layoutResId: Int

    fun checkPlayServices() {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        try {
            val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this)

            if (resultCode == ConnectionResult.SUCCESS) {
                proceedAfterChecks()
            } else {
                // A resolvable error shows Google's dialog. Any other error shows its text and
                // closes the splash.
                if (googleApiAvailability.isUserResolvableError(resultCode)) {
                    isPlayServicesChecked = false
                    googleApiAvailability.showErrorDialogFragment(this, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST)
                } else {
                    val errorMessage = googleApiAvailability.getErrorString(resultCode)
                    showToast(null, errorMessage, false)
                    onNavigateBack()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun proceedAfterChecks() {
        startMainFlow()
    }

    /**
     * Closes the splash instead of navigating fragments, calling onExitConfirmed first.
     */
    override fun onNavigateBack(): Boolean {
        onExitConfirmed()
        finish()
        return true
    }

    /**
     * Start the main application flow after checks are complete
     */
    abstract fun startMainFlow()

    fun onPermissionDenied() {
        showToast(messageResId = StringIds.permissionDenied)
        onNavigateBack()
    }

    override fun onRequestPermissionsResult(
            requestCode: Int, permissions: Array<String?>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only this request code is handled, and an exception during the check counts as a denial.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            try {
                if (NetworkUtils.hasPermissions(this, grantResults = grantResults)) {
                    proceedAfterChecks()
                } else {
                    onPermissionDenied()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onPermissionDenied()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is consumed on the splash screen
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed here, so the inherited double-press exit never runs on the splash.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        if (!isPlayServicesChecked && checkPlayServices) {
            isPlayServicesChecked = true
            checkPlayServices()
        }
    }

    companion object {
        private const val PLAY_SERVICES_RESOLUTION_REQUEST = 1000
        private const val PERMISSION_REQUEST_CODE = 1001
    }
}

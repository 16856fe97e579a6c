package navigation

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * The fragment navigation of an activity: the fragment on screen, going back, and its saved state.
 */
interface NavigationHandler {
    /**
     * Nullable: no fragment may be on screen.
     */
    fun getCurrentFragment(): Fragment?

    fun onBackPressed(): Boolean

    fun saveState(outState: Bundle)
}

package handler

/**
 * Asked first when Back is pressed; returns true when it consumed the press.
 */
fun interface BackPressHandler {
    /**
     * Return false to pass the press on.
     */
    fun onBackPressed(): Boolean
}

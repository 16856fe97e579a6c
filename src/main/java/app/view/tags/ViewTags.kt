package app.view.tags

import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.children

/**
 * Helpers for the per-view [TagHolder] tag and a boolean tag stored on views.
 *
 * A [TagHolder] is created lazily for each view and kept as a view tag,
 * so it can be reached from any [View] or from the children of a [ViewGroup].
 */
object ViewTags {

    /** Tag key under which each view's [TagHolder] instance is stored. */
    val stateTagKey = ViewIds.stateTag

    /** Tag key for the boolean value set by [setVisibilityTag]. */
    val visibilityTagKey = ViewIds.visibilityTag

    /**
     * Gets or creates the [TagHolder] for a given [View].
     *
     * If no holder is found, a new one is created and stored
     * as a tag on the view using [stateTagKey].
     */
    fun getHolder(view: View): TagHolder {
        // A tag of another type stored under this key makes this cast throw ClassCastException.
        val tag = view.getTag(stateTagKey) as TagHolder?
        return if (tag != null) tag
        else {
            // The holder is stored before it is returned, so later calls on the same view get this
            // same instance.
            val new = TagHolder()
            view.setTag(stateTagKey, new)
            new
        }
    }

    /**
     * Stores a boolean flag on the view under [visibilityTagKey].
     */
    fun setVisibilityTag(view: View, visible: Boolean) {
        view.setTag(visibilityTagKey, visible)
    }

    /**
     * Calls [TagHolder.cancel] on the holder of every direct child of the provided [ViewGroup].
     */
    fun cancelChildren(group: ViewGroup) {
        // Only direct children are visited. getHolder creates a holder for any child that had
        // none, so cancel also runs on fresh holders.
        for (child in group.children) getHolder(child).cancel()
    }

    /**
     * Calls [TagHolder.cancel] on the holder of the given [View] and of all its descendants.
     */
    fun cancelAll(view: View) {
        // allViews yields the view itself first, then every descendant.
        for (child in view.allViews) getHolder(child).cancel()
    }
}

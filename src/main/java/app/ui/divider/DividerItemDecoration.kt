/*
 * Draws a drawable as a separator after each visible RecyclerView child and reserves space for it.
 * In vertical lists, getItemOffsets adds the divider's intrinsic height below each item; in
 * horizontal lists, it adds the intrinsic width to the right. onDraw then paints into that gap,
 * following each child's margins and translation.
 */
package app.ui.divider

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class DividerItemDecoration(orientation: Int, private val mDivider: Drawable) :
    RecyclerView.ItemDecoration(){
    /**
     * Starts at 0 and is then set through setOrientation in init, so the constructor argument is
     * checked before any use.
     */
    private var orientation = 0

    init {
        setOrientation(orientation)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == VERTICAL) {
            // The indexed setter calls Rect.set(left, top, right, bottom), so only the bottom
            // offset is nonzero here.
            outRect[0, 0, 0] = mDivider.intrinsicHeight
        } else {
            outRect[0, 0, mDivider.intrinsicWidth] = 0
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // A vertical list stacks its items, so its separators are horizontal lines that span the
        // padded width.
        if (orientation == VERTICAL) {
            drawHorizontal(c, parent)
        } else {
            drawVertical(c, parent)
        }
    }

    fun drawVertical(canvas: Canvas, view: RecyclerView) {
        val top = view.paddingTop
        val bottom = view.height - view.paddingBottom
        val listViewChildCount = view.childCount
        for (i in 0 until listViewChildCount) {
            val listViewChild = view.getChildAt(i)
            val params = listViewChild.layoutParams as RecyclerView.LayoutParams
            val left = listViewChild.right + params.rightMargin + listViewChild.translationX.roundToInt()
            val right = left + mDivider.intrinsicWidth
            mDivider.setBounds(left, top, right, bottom)
            mDivider.draw(canvas)
        }
    }

    fun drawHorizontal(canvas: Canvas, view: RecyclerView) {
        val left = view.paddingLeft
        val right = view.width - view.paddingRight
        val listViewChildCount = view.childCount
        for (i in 0 until listViewChildCount) {
            val listViewChild = view.getChildAt(i)
            val params = listViewChild.layoutParams as RecyclerView.LayoutParams
            // Adding the rounded translation keeps the line with animated items. For example,
            // bottom 100, bottomMargin 8 and translationY 0.4 give a top of 108, and a 2px divider
            // ends at 110.
            val top = listViewChild.bottom + params.bottomMargin + listViewChild.translationY.roundToInt()
            val bottom = top + mDivider.intrinsicHeight
            mDivider.setBounds(left, top, right, bottom)
            mDivider.draw(canvas)
        }
    }

    fun setOrientation(orientation: Int) {
        // Only RecyclerView.HORIZONTAL and VERTICAL pass; any other value throws
        // IllegalArgumentException.
        require(!(orientation != HORIZONTAL && orientation != VERTICAL)) { "invalid orientation" }
        this.orientation = orientation
    }

    companion object {
        private const val HORIZONTAL = RecyclerView.HORIZONTAL
        private const val VERTICAL = RecyclerView.VERTICAL
    }
}

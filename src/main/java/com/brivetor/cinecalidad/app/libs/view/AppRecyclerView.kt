/*
 * A RecyclerView that tells an OnLoadMoreListener when scrolling reaches the end of its content,
 * and that can set itself up as a grid, a horizontal list or a vertical list. A scroll listener
 * attached at construction calls triggerLoadMore after any real scroll that leaves the view unable
 * to move further in its layout's forward direction. Callers set the allowLoadMore and
 * startAddingPage flags, and reset clears them. Together the flags decide whether the listener
 * hears onLoadMore or onScrolledToEnd, and whether onStartAddingPage fires.
 */
package com.brivetor.cinecalidad.app.libs.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui.divider.DividerItemDecoration

/**
 * Recyclerview with customized scroll support
 */
class AppRecyclerView : RecyclerView {
    interface ScrollListener

    interface OnLoadMoreListener {
        fun onScrolledToEnd()
        fun onLoadMore()
        fun onStartAddingPage()
    }

    var onLoadMoreListener: OnLoadMoreListener? = null
    /**
     * This class never advances currentPage; only reset writes it, setting it back to 0.
     */
    var currentPage: Int = 0
    var allowLoadMore: Boolean = false
    var startAddingPage: Boolean = false

    // Always reports no listener; assigned values are ignored
    var onScrollListener: ScrollListener?
        get() = null
        set(value) {}

    /**
     * This is the only constructor, so every instance is created from layout attributes and gets
     * the end-of-scroll listener here.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initScrollListener()
    }

    //Ready for handling scroll
    private fun initScrollListener() {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //If we reach end of page
                if (!canScrollForward() && (dx != 0 || dy != 0)) {
                    // The non-zero delta check skips the onScrolled(0, 0) call that RecyclerView
                    // makes after layout. Without it, a short list that fits on screen would
                    // trigger loading without any user scroll.
                    triggerLoadMore()
                }
            }
        })

    }

    fun canScrollForward(): Boolean {
        // GridLayoutManager is a LinearLayoutManager, so grids also go through getReverseLayout(). When it
        // returns true the check uses -1; any other manager checks 1. A horizontal list checks sideways.
        val direction = if (layoutManager is LinearLayoutManager) {
            if ((layoutManager as LinearLayoutManager).reverseLayout) -1 else 1
        } else 1
        // With no layout manager, the safe cast yields null, so the vertical check in direction 1
        // is used.
        if ((layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL) return canScrollHorizontally(direction)
        return canScrollVertically(direction)
    }

    //This is triggered when on scrolling down to reach at end of the page
    fun triggerLoadMore() {
        // Nothing is reported until both a listener and an adapter are set.
        if (onLoadMoreListener != null && adapter != null
        ) {
            if (allowLoadMore) {
                // This fires on every scroll event that reaches the end while loading is allowed,
                // so several calls can arrive before the next page is added.
                onLoadMoreListener?.onLoadMore()
                // onStartAddingPage fires only once until reset clears startAddingPage.
                if (!startAddingPage) {
                    startAddingPage = true
                    onLoadMoreListener?.onStartAddingPage()
                }
            } else {
                onLoadMoreListener?.onScrolledToEnd()
            }
        }
    }

    //Resetting parameters
    fun reset(clearAdapter: Boolean) {
        // After a reset, reaching the end reports onScrolledToEnd until a caller sets
        // allowLoadMore again. Passing true also detaches the adapter, which silences
        // triggerLoadMore entirely.
        currentPage = 0
        allowLoadMore = false
        startAddingPage = false
        if (clearAdapter) adapter = null
    }

    //Setting recyclerview as grid
    fun setUpRecyclerViewAsGrid(
        spanCount: Int,
        divider: Drawable? = null,
        headerDivider: Drawable? = null
    ) {
        setHasFixedSize(true)
        val gridLayoutManager = GridLayoutManager(context, spanCount)
        layoutManager = gridLayoutManager
        if (divider != null)
            addItemDecoration(DividerItemDecoration(1, divider))
        if (headerDivider != null)
            addItemDecoration(DividerItemDecoration(0, headerDivider))
        gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Items whose view type is -1 fill a whole row. With spanCount 3, such an item
                // takes 3 columns and every other item takes 1.
                return if (adapter != null && adapter!!.getItemViewType(position) == -1) {
                    spanCount
                } else {
                    1
                }
            }
        })
    }

    //Setting recyclerview as horizontal scroll
    fun setUpHorizontalRecyclerView() {
        setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL)
        layoutManager = linearLayoutManager
    }

    //Setting recyclerview as list
    fun setUpRecyclerViewAsListView(divider: Drawable? = null) {
        if (divider != null)
            addItemDecoration(DividerItemDecoration(1, divider))
        setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        layoutManager = linearLayoutManager
    }
}

/*
 * onCreateViewHolder wraps the header or footer View in a plain holder, and inflates a data-bound
 * row for any other type. onBindViewHolder goes through onBindHolder, which binds only
 * BaseViewHolder rows, so the header and footer are never bound. Each name pair defaults to the
 * other: getLayoutId calls getItemLayout, createHolder calls createViewHolder, bindHolder calls
 * bindViewHolder.
 */
package base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.listener.ItemClickHandler
import app.listener.ItemLongClickListener

/**
 * A list of data-bound rows, with an optional header row (view type -1) before the items and a
 * footer (-2) after them. A subclass gives the row layout, makes the holder and binds the item,
 * under either pair of names (getItemLayout/createViewHolder/bindViewHolder or
 * getLayoutId/createHolder/bindHolder).
 */
abstract class BaseAdapter<T>(val context: Context, var list: ArrayList<T>?, private val header: View? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Holds the click handler. The itemClickHandler property and setItemClickHandler both read and
     * write this same field.
     */
    var listener: ItemClickHandler<T>? = null
    var handler: ItemLongClickListener<T>? = null
    var footer: View? = null
    /**
     * The same list object, not a copy.
     */
    val items: ArrayList<T>? get() = list
    val hasHeader: Boolean get() = header != null
    val hasFooter: Boolean get() = footer != null

    /**
     * The JVM names keep this property's setter from clashing with setItemClickHandler, which has
     * the same signature.
     */
    var itemClickHandler: ItemClickHandler<T>?
        @JvmName("itemClickHandler") get() = listener
        @JvmName("assignItemClickHandler") set(value) { listener = value }

    fun setItemClickHandler(handler: ItemClickHandler<T>?) {
        listener = handler
    }

    /**
     * Throws by default, so a subclass has to override getItemLayout or getLayoutId.
     */
    open fun getItemLayout(viewType: Int): Int = throw IllegalStateException("no row layout")

    open fun getLayoutId(viewType: Int): Int = getItemLayout(viewType)

    open fun createViewHolder(parent: ViewGroup, viewType: Int, dataBinding: ViewDataBinding): BaseViewHolder =
        BaseViewHolder(dataBinding)

    open fun createHolder(parent: ViewGroup, viewType: Int, dataBinding: ViewDataBinding): BaseViewHolder =
        createViewHolder(parent, viewType, dataBinding)

    open fun bindViewHolder(holder: BaseViewHolder, position: Int) {}

    open fun bindHolder(holder: BaseViewHolder, position: Int) = bindViewHolder(holder, position)

    /**
     * For example, 5 items with a header and a footer give 7; a null list counts as 0.
     */
    override fun getItemCount(): Int = (list?.size ?: 0) + (if (hasHeader) 1 else 0) + (if (hasFooter) 1 else 0)

    /**
     * With 5 items, a header and a footer, position 0 is -1, position 6 is -2 and positions 1 to 5
     * are 0. With no items and only a header, position 0 is the header.
     */
    override fun getItemViewType(position: Int): Int = when {
        hasHeader && position == 0 -> -1
        hasFooter && position == itemCount - 1 -> -2
        else -> 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == -1 || viewType == -2) {
            // Header and footer Views are used as they are, without inflation or binding.
            return object : RecyclerView.ViewHolder((if (viewType == -1) header else footer)!!) {}
        }
        // attachToParent is false because RecyclerView attaches the row itself.
        val dataBinding: ViewDataBinding = DataBindingUtil.inflate(layoutInflater, getLayoutId(viewType), parent, false)
        val holder = createHolder(parent, viewType, dataBinding)
        // In right-to-left layouts, alignEnd runs once when the holder is made, not on each bind.
        if (context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) holder.alignEnd()
        return holder
    }

    /**
     * Final so that subclasses override onBindHolder instead.
     */
    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = onBindHolder(holder, position)

    open fun onBindHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is BaseViewHolder) return
        holder.onBind()
        // Positions count the header, so with a header, position 3 binds item 2.
        bindHolder(holder, if (hasHeader) position - 1 else position)
        // Applies the bindings now rather than on the next frame, so a recycled row does not show
        // its old item. onBound then runs on the updated views.
        holder.binding.executePendingBindings()
        holder.onBound()
    }
}

/*
 * Binds category models into a data-bound row and wires the shared listener. Each category gets a
 * color from a palette resource the first time it is bound.
 */
package app.recycler

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding.CategoryItemBinding
import app.resource.AttrIds
import app.resource.LayoutIds
import com.app.data.model.NMCategoryModel
import base.BaseAdapter
import base.BaseViewHolder

class CategoryAdapter(context: Context, list: ArrayList<NMCategoryModel>?) : BaseAdapter<NMCategoryModel>(context, list){
    /**
     * The palette is read once, when the adapter is built.
     */
    val genreColors = context.resources.getIntArray(AttrIds.app_colors)
    val colorCount = genreColors.size

    override fun getItemLayout(viewType: Int): Int {
        return LayoutIds.category_item
    }

    override fun bindViewHolder(holder: BaseViewHolder, position: Int) {
        val model = items!![position]

        // Pick a color from the palette by id the first time the item is shown
        if(model.genreColor == 0) {
            // The id chooses the slot: id 7 with 5 colors gives index 2. An empty palette makes
            // the remainder throw, because colorCount is 0.
            val index = (model.id % colorCount).toInt()
            model.genreColor = genreColors[index]
        }

        (holder.binding as CategoryItemBinding).setModel(model)
        (holder.binding as CategoryItemBinding).setListener(listener)
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int, dataBinding: ViewDataBinding): BaseViewHolder {
        return CategoryViewHolder(dataBinding)
    }
}

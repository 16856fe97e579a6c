/*
 * Binds package models into data-bound rows. Each row gets three things: the model, the base
 * adapter's listener as presenter, and its handler.
 */
package app.recycler

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding.AbstractPackageItemBinding
import app.resource.LayoutIds
import com.app.data.model.PackageModel
import base.BaseAdapter
import base.BaseViewHolder

class PackageAdapter(context: Context, list: ArrayList<PackageModel>?) : BaseAdapter<PackageModel>(context, list){

    override fun getItemLayout(viewType: Int): Int {

        return LayoutIds.package_item
    }

    override fun bindViewHolder(holder: BaseViewHolder, position: Int) {

        // The position is used as a direct list index here, with no header offset.
        val model = items!![position]

        (holder.binding as AbstractPackageItemBinding).setPackage(model)
        (holder.binding as AbstractPackageItemBinding).setPresenter(listener)
        (holder.binding as AbstractPackageItemBinding).setHandler(handler)
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int, dataBinding: ViewDataBinding): BaseViewHolder {

        return PackageViewHolder(dataBinding)
    }
}

/*
 * Binds video models into grid rows. Each row gets the model, the shared listener, and urlHost as
 * its artwork value. The holders it creates do not change alignment.
 */
package app.recycler

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding.VideoItemBinding
import app.resource.LayoutIds
import com.app.data.model.NMVideoModel
import base.BaseAdapter
import base.BaseViewHolder

class VideoAdapter2(context: Context, list: ArrayList<NMVideoModel>?, val urlHost: String) : BaseAdapter<NMVideoModel>(context, list) {

    override fun getItemLayout(viewType: Int): Int {
        return LayoutIds.video_item_grid
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int, dataBinding: ViewDataBinding): BaseViewHolder {
        return VideoViewHolder(dataBinding)
    }

    override fun bindViewHolder(holder: BaseViewHolder, position: Int) {
        val model = items!![position]

        (holder.binding as VideoItemBinding).setModel(model)
        (holder.binding as VideoItemBinding).setArtWork(urlHost)
        (holder.binding as VideoItemBinding).setListener(listener)
    }
}

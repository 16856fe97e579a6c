/*
 * Binds episode models and the shared listener into data-bound rows, formatting each episode's
 * creation date only once.
 */
package app.recycler

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding.AbstractEpisodeBinding
import app.resource.LayoutIds
import app.utils.DateFormatter
import com.app.data.model.NMEpisodeModel
import base.BaseAdapter
import base.BaseViewHolder

class EpisodeAdapter(context: Context, list: ArrayList<NMEpisodeModel>?) : BaseAdapter<NMEpisodeModel>(context, list){

    override fun getItemLayout(viewType: Int): Int {
        return LayoutIds.episode_item
    }

    override fun bindViewHolder(holder: BaseViewHolder, position: Int) {
        val model = items!![position]

        // The formatted text is cached in strDate (month abbreviation, two-digit day, four-digit
        // year), so later binds skip formatting. Episodes without createdAt keep whatever strDate
        // they have.
        if(model?.createdAt != null && model.strDate.isNullOrEmpty()) {
            val dateFormatter = DateFormatter
            model.strDate = dateFormatter.formatDate(model.createdAt!!, "MMM dd, yyyy")
        }

        (holder.binding as AbstractEpisodeBinding).setEpisode(model)
        (holder.binding as AbstractEpisodeBinding).setPresenter(listener)

    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int, dataBinding: ViewDataBinding): BaseViewHolder {
        return EpisodeViewHolder(dataBinding)
    }
}

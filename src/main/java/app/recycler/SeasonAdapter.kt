/*
 * Binds season models into rows of one layout, handing each row's data binding to a
 * SeasonViewHolder. Before a row is bound, a missing display date is derived from the creation
 * date and written back onto the model, so later binds of the same model reuse it.
 */
package app.recycler

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import base.BaseAdapter
import base.BaseViewHolder
import com.app.data.model.NMSeasonModel
import app.binding.SeasonItemBinding
import app.resource.LayoutIds
import app.utils.DateFormatter

class SeasonAdapter(context: Context, list: ArrayList<NMSeasonModel>?) :
        BaseAdapter<NMSeasonModel>(context, list) {

    override fun getLayoutId(viewType: Int): Int {
        return LayoutIds.SEASON_ITEM
    }

    override fun createHolder(
            parent: ViewGroup,
            viewType: Int,
            dataBinding: ViewDataBinding,
    ): BaseViewHolder {
        return SeasonViewHolder(dataBinding)
    }

    override fun bindHolder(holder: BaseViewHolder, position: Int) {
        val season  = list!![position]
        val strDate = season.strDate
        val crdDate = season.createdAt
        // Format the creation date once and cache it on the model
        if (crdDate != null && (strDate == null || strDate.length == 0)) {
            // Runs only when createdAt is present and strDate is null or empty, so a strDate that
            // is already set is never replaced.
            season.strDate = DateFormatter.formatDate(crdDate, "MMM dd, yyyy")
        }

        val binding: SeasonItemBinding = holder.binding as SeasonItemBinding
        binding.setSeason(season)
        binding.setListener(listener)
    }
}

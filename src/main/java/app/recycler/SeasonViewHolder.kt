package app.recycler

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import base.BaseViewHolder
import databinding.ItemSeasonBinding

class SeasonViewHolder(dataBinding: ViewDataBinding) : BaseViewHolder(dataBinding) {

    /**
     * Both the date and the name are end-aligned, so the two lines stay in line with each other.
     */
    override fun alignEnd() {
        val binding = getBinding() as ItemSeasonBinding
        binding.dateText.setGravity(Gravity.END)
        binding.nameText.setGravity(Gravity.END)
    }
}

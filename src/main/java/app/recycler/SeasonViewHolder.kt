/*
 * Holder for season rows whose alignEnd moves the date and name text to the end side and leaves
 * the other row views as they are.
 */
package app.recycler

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import base.BaseViewHolder
import app.binding.SeasonItemBinding

class SeasonViewHolder(dataBinding: ViewDataBinding) : BaseViewHolder(dataBinding) {

    override fun alignEnd() {
        val binding = getBinding() as SeasonItemBinding
        binding.dateText.setGravity(Gravity.END)
        binding.nameText.setGravity(Gravity.END)
    }
}

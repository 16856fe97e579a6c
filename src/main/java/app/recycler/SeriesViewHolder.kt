/*
 * Holder for series rows that, on each bind, selects the date text and, when it was given a
 * positive width, forces the container to that width; alignEnd moves the date and name text to the
 * end side.
 */
package app.recycler

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import base.BaseViewHolder
import app.binding.SeriesItemBinding

class SeriesViewHolder(dataBinding: ViewDataBinding, private val width: Int) :
        BaseViewHolder(dataBinding) {

    override fun onBind() {
        super.onBind()
        val binding = getBinding() as SeriesItemBinding
        binding.dateText.setSelected(true)
        if (width > 0) {
            val params = binding.container.getLayoutParams()
            params.width = width
            binding.container.setLayoutParams(params)
        }
    }

    override fun alignEnd() {
        val binding    = getBinding() as SeriesItemBinding
        binding.dateText.setGravity(Gravity.END)
        binding.nameText.setGravity(Gravity.END)
    }
}

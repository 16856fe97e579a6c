/*
 * Holder for TalneMex rows that selects the title on each bind and, for a positive width, resizes
 * only the text container; alignEnd aligns just the title to the end.
 */
package app.recycler

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import base.BaseViewHolder
import app.binding.TalneMexItemBinding

class TalneMexViewHolder(dataBinding: ViewDataBinding, private val width: Int) :
        BaseViewHolder(dataBinding) {

    override fun onBind() {
        super.onBind()
        val binding = getBinding() as TalneMexItemBinding
        // Selected state lets the title marquee
        binding.title.setSelected(true)
        // A width of 0 or less keeps the width from the layout.
        if (width > 0) {
            val params = binding.textContainer.getLayoutParams()
            params.width = width
            binding.textContainer.setLayoutParams(params)
        }
    }

    override fun alignEnd() {
        (getBinding() as TalneMexItemBinding).title.setGravity(Gravity.END)
    }
}

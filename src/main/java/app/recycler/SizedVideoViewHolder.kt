/*
 * Video row holder that has a configurable width. After each bind, it marks the name and genre
 * texts as selected and can force the info container's width.
 */
package app.recycler

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import app.binding.VideoItemBinding2
import base.BaseViewHolder

class SizedVideoViewHolder(dataBinding: ViewDataBinding, val width: Int) : BaseViewHolder(dataBinding) {

    override fun onBound() {
        super.onBound()

        (binding as VideoItemBinding2).nameText.isSelected = true
        (binding as VideoItemBinding2).genresText.isSelected = true

        // A width of 0 or less keeps the layout's own width. A positive value is set again on
        // every bind.
        if(width > 0) {
            val params = (binding as VideoItemBinding2).infoContainer.layoutParams
            params.width = width

            (binding as VideoItemBinding2).infoContainer.layoutParams = params
        }
    }

    override fun alignEnd() {
        (binding as VideoItemBinding2).nameText.gravity = Gravity.END
        (binding as VideoItemBinding2).genresText.gravity = Gravity.END
    }
}

/*
 * Right-aligns a category row's title when the base holder asks for end alignment.
 */
package app.recycler

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import app.binding.CategoryItemBinding
import base.BaseViewHolder

class CategoryViewHolder(dataBinding: ViewDataBinding) : BaseViewHolder(dataBinding) {

    override fun alignEnd() {
        (binding as CategoryItemBinding).title.gravity = Gravity.END
    }
}

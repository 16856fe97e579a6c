/*
 * End-aligns only a package row's title when the base holder requests end alignment.
 */
package app.recycler

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import app.binding.AbstractPackageItemBinding
import base.BaseViewHolder

class PackageViewHolder(dataBinding: ViewDataBinding) : BaseViewHolder(dataBinding) {

    override fun alignEnd() {

        (binding as AbstractPackageItemBinding).titleView.gravity = Gravity.END
    }
}

/*
 * Video row holder whose end-alignment hook changes nothing.
 */
package app.recycler

import androidx.databinding.ViewDataBinding
import base.BaseViewHolder

class VideoViewHolder(dataBinding: ViewDataBinding) : BaseViewHolder(dataBinding) {

    override fun alignEnd() {


    }
}

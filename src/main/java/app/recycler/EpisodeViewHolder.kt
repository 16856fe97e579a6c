/*
 * End-aligns both the duration and subtitle text of an episode row when the base holder requests
 * end alignment.
 */
package app.recycler

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import app.binding.AbstractEpisodeBinding
import base.BaseViewHolder

class EpisodeViewHolder(dataBinding: ViewDataBinding) : BaseViewHolder(dataBinding) {

    override fun alignEnd() {
        (binding as AbstractEpisodeBinding).durationView.gravity = Gravity.END
        (binding as AbstractEpisodeBinding).subtitleView.gravity = Gravity.END
    }
}

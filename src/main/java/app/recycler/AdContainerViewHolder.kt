package app.recycler

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resource.ViewIds
import com.app.data.model.BaseNativeAdModel

/**
 * The views are looked up once, when the holder is built. The item layout must contain both ids,
 * or the non-null properties throw at construction.
 */
class AdContainerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val adContainer: FrameLayout = view.findViewById(ViewIds.AD_CONTAINER)
    val labelView:   TextView    = view.findViewById(ViewIds.LABEL)
    /** The ad model this holder shows now; an ad that loads for another model is not put in. */
    var boundModel: BaseNativeAdModel? = null
}

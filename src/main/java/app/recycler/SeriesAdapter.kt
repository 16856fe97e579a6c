/*
 * Binds series models into rows that show the series, a cached display date and artwork loaded
 * through Glide, and sends model items that carry a native ad to the parent adapter's ad path.
 * createHolder gives every row the same itemWidth, and bindHolder fills the model's strDate before
 * the binding reads it.
 */
package app.recycler

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ads.SessionStore
import base.BaseViewHolder
import com.app.data.model.NMSeriesModel
import com.brivetor.cinecalidad.app.libs.imageloader.GlideImageLoader
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import app.binding.SeriesItemBinding
import app.resource.DimenIds
import app.resource.DrawableIds
import app.resource.LayoutIds
import app.utils.DateFormatter

class SeriesAdapter(
        context: Context,
        list: ArrayList<NMSeriesModel>?,
        container: View? = null,
        store: SessionStore? = null,
        private val urlHost: String,
        private val itemWidth: Int = 0,
) : AdRecyclerAdapter<NMSeriesModel>(context, list, container, store) {

    private val cornerRadius = context.resources.getDimensionPixelOffset(DimenIds.CORNER_RADIUS)
    /**
     * Built once and shared by every bind: the image is centre-cropped first, then its corners are
     * rounded by cornerRadius pixels with no margin, so the rounding follows the cropped edges.
     */
    private val imageOptions =
            MultiTransformation<Bitmap>(
                    CenterCrop(),
                    RoundedCornersTransformation(cornerRadius, 0),
            )

    override fun getLayoutId(viewType: Int): Int {
        return LayoutIds.SERIES_ITEM
    }

    override fun createHolder(
            parent: ViewGroup,
            viewType: Int,
            dataBinding: ViewDataBinding,
    ): BaseViewHolder {
        // With the default itemWidth of 0, the holder keeps the width set in the layout.
        return SeriesViewHolder(dataBinding, itemWidth)
    }

    override fun bindHolder(holder: BaseViewHolder, position: Int) {
        val series  = list!![position]
        val strDate = series.strDate
        val crdDate = series.createdAt
        // Format the creation date once and cache it on the model
        if (crdDate != null && (strDate == null || strDate.length == 0)) {
            series.strDate = DateFormatter.formatDate(crdDate, "MMM dd, yyyy")
        }

        val binding: SeriesItemBinding = holder.binding as SeriesItemBinding
        binding.setSeries(series)
        // Reads strDate after the formatting step above, so a freshly formatted value is what the
        // row shows.
        binding.setStrDate(series.strDate)
        binding.setListener(listener)

        val artWork = series.getArtWork(urlHost)
        GlideImageLoader.displayImage(
                context,
                binding.image,
                artWork,
                imageOptions,
                drawableResErr = DrawableIds.PLACEHOLDER,
        )
    }

    /**
     * Passes the model's nativeAd to bindAd; isNativeAd below treats an item as an ad exactly when
     * nativeAd is non-null, so a null item counts as a non-ad.
     */
    override fun bindItem(model: NMSeriesModel, holder: AdContainerViewHolder) = bindAd(model.nativeAd, holder)

    override fun isNativeAd(item: NMSeriesModel?): Boolean = item?.nativeAd != null
}

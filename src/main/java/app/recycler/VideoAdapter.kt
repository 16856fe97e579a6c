/*
 * Binds video models into rows with artwork, a host subtitle and a favorite icon, and sends items
 * carrying a native ad to the parent's ad path. Before binding, an empty or null genres value is
 * replaced on the model by a formatted date or a fallback text, so later binds of the same model
 * skip that step. Favorite taps go to an optional listener set through setFavoriteListener instead
 * of changing the model here.
 */
package app.recycler

import android.graphics.Bitmap
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ads.SessionStore
import base.BaseViewHolder
import com.app.data.model.NMVideoModel
import com.brivetor.cinecalidad.app.libs.imageloader.GlideImageLoader
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import app.binding.VideoItemBinding2
import app.factory.VideoChangeListener
import app.resource.DimenIds
import app.resource.DrawableIds
import app.resource.LayoutIds
import app.resource.StringIds
import app.utils.DateFormatter

class VideoAdapter(
        context: Context,
        list: ArrayList<NMVideoModel>?,
        container: View? = null,
        store: SessionStore? = null,
        private val urlHost: String,
        private val itemWidth: Int = 0,
) : AdRecyclerAdapter<NMVideoModel>(context, list, container, store) {

    private val cornerRadius = context.resources.getDimensionPixelOffset(DimenIds.CORNER_RADIUS)
    private val imageOptions =
            MultiTransformation<Bitmap>(
                    CenterCrop(),
                    RoundedCornersTransformation(cornerRadius, 0),
            )

    /**
     * Null until setFavoriteListener is called; while it is null, taps on the favorite icon do
     * nothing.
     */
    private var favoriteListener: VideoChangeListener? = null

    override fun getLayoutId(viewType: Int): Int {
        return LayoutIds.VIDEO_ITEM
    }

    override fun createHolder(
            parent: ViewGroup,
            viewType: Int,
            dataBinding: ViewDataBinding,
    ): BaseViewHolder {
        return SizedVideoViewHolder(dataBinding, itemWidth)
    }

    override fun bindHolder(holder: BaseViewHolder, position: Int) {
        val video = list!![position]

        // Without genres, show the formatted creation date or a fallback text instead
        if (video.genres == null || video.genres!!.isEmpty())
                // The value is stored in genres on the model itself, so it stays there for later
                // binds.
                video.genres =
                        if (video.createdAt != null && video.createdAt!!.isNotEmpty())
                                DateFormatter.formatDate(video.createdAt!!, "MMM dd, yyyy")
                        else context.getString(StringIds.MISSING_DATE)

        val binding: VideoItemBinding2 =
                holder.binding as VideoItemBinding2
        binding.setVideo(video)
        binding.setListener(listener)
        binding.setSubtitle(urlHost)

        // Set again on every bind so that a recycled holder's icon always refers to the video it
        // now shows.
        binding.favoriteIcon.setOnClickListener { v -> handleFavoriteClick(video, v) }

        val artWork = video.getArtWork(urlHost)
        GlideImageLoader.displayImage(
                context,
                binding.playButton,
                artWork,
                imageOptions,
                drawableResErr = DrawableIds.PLACEHOLDER,
        )
    }

    override fun bindItem(model: NMVideoModel, holder: AdContainerViewHolder) = bindAd(model.nativeAd, holder)

    override fun isNativeAd(item: NMVideoModel?): Boolean = item?.nativeAd != null

    fun setFavoriteListener(listener: VideoChangeListener?) {
        favoriteListener = listener
    }

    private fun handleFavoriteClick(video: NMVideoModel, view: View) {
        // Reports the opposite of the current state without changing it here: a video whose
        // isFavorite is false sends true, and the model's isFavorite is left as it is.
        favoriteListener?.onVideoChanged(video, !video.isFavorite)
    }
}

/*
 * Binds TalneMex models into rows of one layout, setting the model and listener on the binding and
 * loading the model's img into the icon through Glide. It has no ad handling, and the image url is
 * used as stored, with no host added.
 */
package app.recycler

import android.content.Context
import android.graphics.Bitmap
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import base.BaseAdapter
import base.BaseViewHolder
import com.app.data.model.TalneMexModel
import com.brivetor.cinecalidad.app.libs.imageloader.GlideImageLoader
import app.binding.TalneMexItemBinding
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import app.resource.DimenIds
import app.resource.DrawableIds
import app.resource.LayoutIds

class TalneMexAdapter(context: Context, list: ArrayList<TalneMexModel>?, private val itemWidth: Int) :
        BaseAdapter<TalneMexModel>(context, list) {

    private val cornerRadius = context.resources.getDimensionPixelOffset(DimenIds.CORNER_RADIUS)
    /**
     * Centre-crops the image, then rounds its corners by the dimension's pixel offset with zero
     * margin; created once per adapter and reused for every row.
     */
    private val imageOptions =
            MultiTransformation<Bitmap>(
                    CenterCrop(),
                    RoundedCornersTransformation(cornerRadius, 0),
            )

    override fun getLayoutId(viewType: Int): Int {
        return LayoutIds.MORE_PKG_ITEM
    }

    override fun createHolder(
            parent: ViewGroup,
            viewType: Int,
            dataBinding: ViewDataBinding,
    ): BaseViewHolder {
        // itemWidth is required here, but the holder applies it only when it is above zero.
        return TalneMexViewHolder(dataBinding, itemWidth)
    }

    override fun bindHolder(holder: BaseViewHolder, position: Int) {
        val pkg     = list!![position]
        val binding = holder.binding as TalneMexItemBinding
        binding.setModel(pkg)
        binding.setListener(listener)
        val artWork = pkg.img
        GlideImageLoader.displayImage(
                context,
                binding.icon,
                artWork,
                imageOptions,
                drawableResErr = DrawableIds.PLACEHOLDER,
        )
    }
}

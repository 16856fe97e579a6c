/*
 * Data-binding helpers for image views. One sets a drawable attribute, one converts Int colors to
 * ColorDrawable, and one loads a URL through GlideImageLoader. Before loading, the loader maps a
 * transformation name and radius to a Glide transformation.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingConversion
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.brivetor.cinecalidad.app.libs.imageloader.GlideImageLoader
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.CropCircleTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

object ImageBindingUtils {
    @JvmStatic
    @BindingAdapter(
        value = ["drawable"],
        requireAll = false
    )
    fun applyDrawable(imageView: AppCompatImageView, drawable: Drawable?) {
        imageView.setImageDrawable(drawable)
    }

    /**
     * Data binding applies this automatically wherever an Int color expression is bound to an
     * attribute that expects a Drawable.
     */
    @BindingConversion
    @JvmStatic
    fun createColorDrawable(color: Int): ColorDrawable {
        return ColorDrawable(color)
    }


    @JvmStatic
    fun createTransformation(transform: String?, radius: Int?): Transformation<Bitmap>? {
        var transformation: Transformation<Bitmap>? = null
        when {
            transform == "circle" -> transformation = CropCircleTransformation()
            transform == "blur" -> transformation = BlurTransformation()
            // MultiTransformation applies them in order, so CenterCrop runs before the
            // corners are rounded.
            transform == "round_corner" && radius != null -> transformation =
                MultiTransformation(CenterCrop(), RoundedCornersTransformation(radius, 0))
        }
        return transformation
    }

    @JvmStatic
    @BindingAdapter(
        value = ["imageUrl", "placeholder", "transformation", "radius"],
        requireAll = false
    )
    /**
     * Because requireAll is false, any subset of the four attributes triggers this adapter, and
     * missing attributes arrive as null. The Float radius is truncated, so 8.9 becomes 8.
     */
    fun loadImage(
        imageView: AppCompatImageView,
        imageUrl: String?,
        placeholder: Drawable?,
        transformation: String?,
        radiusRound: Float?
    ) {
        GlideImageLoader.displayImage(imageView.context!! ,imageView, imageUrl, createTransformation(transformation, radiusRound?.toInt()), placeholder)

    }

}

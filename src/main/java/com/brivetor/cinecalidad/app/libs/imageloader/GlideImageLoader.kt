/*
 * Loads images into an ImageView with Glide from a resource id, a Uri or a string. The string
 * overload turns the text into a Uri and passes it to the Uri overload, or, when the text is null
 * or empty, clears the view and shows the error placeholder. Both loading overloads use
 * center-crop, high priority, a 200 ms cross-fade and an optional bitmap transformation.
 */
package com.brivetor.cinecalidad.app.libs.imageloader

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import java.io.File

object GlideImageLoader {
    private const val PREFIX_ASSETS = "assets://"
    private const val PREFIX_NEW_ASSETS = "file:///android_asset/"
    /**
     * Length of the cross-fade in milliseconds.
     */
    private const val DEFAULT_ANIM_TIME = 200
    /**
     * Matched as a prefix, so it covers both http and https addresses.
     */
    private const val HTTP_PREFIX = "http"

    //Display Image from resource id
    @JvmOverloads
    @SuppressLint("CheckResult")
    fun displayImage(
        context: Context,
        imageView: ImageView,
        imageRes: Int,
        transformation: Transformation<Bitmap>? = null
    ) {

        // A zero resource id starts no load and clears nothing, so the view keeps whatever it
        // showed before.
        if (imageRes != 0) {

            //Create default options
            val options = RequestOptions()
                .centerCrop()
                .priority(Priority.HIGH)
            if (transformation != null) {
                options.transform(transformation)
            }

            //Now load image with builder
            Glide.with(context)
                .load(imageRes)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade(DEFAULT_ANIM_TIME))
                .into(imageView)
        }
    }

    //Display Image from URI

    @SuppressLint("CheckResult")
    fun displayImage(
        context: Context,
        imageView: ImageView,
        uri: Uri,
        transformation: Transformation<Bitmap>? = null,
        drawableErr: Drawable? = null,
        drawableResErr: Int? = null
    ) {
        //Create default options
        val options = RequestOptions()
            .centerCrop()
            .priority(Priority.HIGH)
        //If error drawable is set
        if (drawableErr != null)
            // The error drawable wins over the error resource id; when both are passed,
            // drawableResErr is ignored.
            options.error(drawableErr)
        else if (drawableResErr != null)
            options.error(drawableResErr)
        if (transformation != null)
            options.transform(transformation)

        //Now load image with builder
        Glide.with(context)
            .load(uri)
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade(DEFAULT_ANIM_TIME))
            .into(imageView)


    }

    //Display Image from String

    fun displayImage(
        context: Context,
        imageView: ImageView,
        url: String?,
        transformation: Transformation<Bitmap>? = null,
        drawableErr: Drawable? = null,
        drawableResErr: Int? = null
    ) {
        var uri: Uri
        if (!TextUtils.isEmpty(url)) {
            var tempUrl = url!!
            if (tempUrl.startsWith(PREFIX_ASSETS)) {
                tempUrl = tempUrl.replace(PREFIX_ASSETS, PREFIX_NEW_ASSETS)
            }
            val file = File(tempUrl)
            // An existing regular file such as "/sdcard/x.jpg" becomes a file Uri. Web addresses,
            // asset addresses and paths that do not exist are parsed as written.
            uri = if (!tempUrl.startsWith(HTTP_PREFIX) && file.exists() && file.isFile) {
                Uri.fromFile(file)
            } else {
                Uri.parse(tempUrl)
            }

            displayImage(context, imageView, uri, transformation, drawableErr, drawableResErr)
        } else {
            // Clearing cancels any earlier request for this view, so an older load cannot fill it
            // later. If no error image is given, the view is left empty.
            Glide.with(context).clear(imageView)
            if (drawableErr != null)
                imageView.setImageDrawable(drawableErr)
            else if (drawableResErr != null)
                imageView.setImageResource(drawableResErr)
        }
    }
}

/*
 * Declares the app's Glide module; registerComponents adds nothing, so Glide keeps its default
 * registry components.
 */
package com.brivetor.cinecalidad.app.libs.imageloader.model

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.module.AppGlideModule

/**
 * Description: BaseAppGlideModule for Glide Lib
 */
class BaseAppGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {

    }
}

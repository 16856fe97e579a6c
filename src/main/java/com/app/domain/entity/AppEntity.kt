/*
 * Optional artwork and share text for an entity; both return null unless overridden.
 */
package com.app.domain.entity

import android.content.Context

interface AppEntity {
    fun getArtWork(urlHost: String): String? = null

    fun getShareStr(mContext: Context): String? = null
}

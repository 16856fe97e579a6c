package com.app.domain.entity

import android.content.Context

abstract class BaseEntity : AppEntity {
    abstract var id: Long
    abstract var name: String?
    abstract var img: String?

    override fun getArtWork(urlHost: String): String? = img

    override fun getShareStr(mContext: Context): String? = null

    override fun equals(other: Any?): Boolean {
        if (other is BaseEntity) {
            val data: BaseEntity = other

            // An id of 0 never equals anything, not even itself, so unsaved entities stay
            // distinct.
            return id != 0L && id == data.id
        }
        return false
    }

    /**
     * Mixes name and img although equals uses only id; equal entities with differing name or img
     * hash differently.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + if (name != null) name.hashCode() else 0
        result = 31 * result + if (img != null) img.hashCode() else 0
        return result
    }
}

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

            // An id of 0 equals only the same object, so unsaved entities stay
            // distinct.
            return this === data || (id != 0L && id == data.id)
        }
        return false
    }

    /**
     * Uses only id, as equals does, so equal entities hash alike.
     */
    override fun hashCode(): Int = id.hashCode()
}

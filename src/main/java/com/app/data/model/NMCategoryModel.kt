/*
 * Category record with an id, a name and an image name, built by Gson and parcelled; getArtWork
 * turns a bare image name into a full path under a host. Only id, name and img are parcelled, so
 * genreColor and isSelected come back as 0 and false.
 */
package com.app.data.model

import android.os.Parcel
import android.os.Parcelable

import com.app.domain.entity.BaseEntity

import com.google.gson.annotations.SerializedName

class NMCategoryModel(@SerializedName("id") override var id: Long, @SerializedName("name") override var name: String? = null, @SerializedName("img") override var img: String? = null) : BaseEntity(), Parcelable {
    var genreColor:Int = 0
    @Transient
    var isSelected:Boolean = false

    override fun getArtWork(urlHost: String): String? {
        // Rewrites img in place and replaces each run of whitespace with %20: img "a b.png" with
        // host "H/" becomes "H/uploads/genres/a%20b.png".
        if (!img.isNullOrEmpty() && !img!!.startsWith("http")) img = urlHost + "uploads/genres/" + img!!.replace("\\s+".toRegex(), "%20")
        return img
    }

    override fun toString(): String {
        // A null name prints as an empty string.
        return name ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(img)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NMCategoryModel> {
        override fun createFromParcel(parcel: Parcel): NMCategoryModel {
            return NMCategoryModel(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<NMCategoryModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NMCategoryModel> = Creator()
    }
}

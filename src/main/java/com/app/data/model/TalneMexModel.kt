/*
 * Record with an id, a name, an image and a pipe-separated abcXyz string whose segments the
 * getters read: segment 0 as host, 1 as name and 2 as info. The name and info getters turn hyphens
 * into spaces. Parcelling writes and reads the four fields in the same order.
 */
package com.app.data.model

import android.os.Parcel
import android.os.Parcelable

import com.app.domain.entity.BaseEntity

import com.google.gson.annotations.SerializedName

class TalneMexModel(override var id: Long, override var name: String? = null, override var img: String? = null, @SerializedName("abc_xyz") var abcXyz:String? = null): BaseEntity(), Parcelable {

    fun getIvPttName(): String? {
        if (abcXyz!=null) {
            var stringSplit = abcXyz!!.split("|")
            // For abcXyz "h|Two-Words|x-y" this gives "Two Words"; fewer than two segments give
            // null.
            if (stringSplit.size>=2) return stringSplit[1]?.replace("-", " ")
        }
        return null
    }

    fun getIvPttInfo(): String? {
        if (abcXyz!=null) {
            var stringSplit = abcXyz!!.split("|")
            if (stringSplit.size>=3) return stringSplit[2]?.replace("-", " ")
        }
        return null
    }

    fun getIvPttHost(): String? {
        if (abcXyz!=null) {
            var stringSplit = abcXyz!!.split("|")
            // split always yields at least one element, so any non-null abcXyz returns its first
            // segment, which is the whole string when it has no pipe.
            if (stringSplit.size>0) return stringSplit[0]
        }
        return null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(img)
        parcel.writeString(abcXyz)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TalneMexModel> {
        override fun createFromParcel(parcel: Parcel): TalneMexModel {
            return TalneMexModel(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<TalneMexModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TalneMexModel> = Creator()
    }
}

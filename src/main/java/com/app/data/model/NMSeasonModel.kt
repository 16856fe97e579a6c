/*
 * Holds one season parsed by Gson and passed in a Parcel. getArtWork expands a relative image name
 * into a URL under a seasons folder. writeToParcel and Creator keep one field order, and
 * NMEpisodeModel reads series and name from this class to label its episodes.
 */
package com.app.data.model

import android.os.Parcel
import android.os.Parcelable
import com.app.domain.entity.BaseEntity
import com.google.gson.annotations.SerializedName

class NMSeasonModel(
        @field:SerializedName("id") override var id: Long,
        @field:SerializedName("name") override var name: String? = null,
        @field:SerializedName("img") override var img: String? = null,
        @field:SerializedName("created_date") val createdAt: String? = null,
        @field:SerializedName("num_episode") val numEpisode: Long = 0,
        var des: String = "",
        var series: String = "") : BaseEntity(), Parcelable {
    @Transient
    var strDate: String? = null

    override fun getArtWork(urlHost: String): String? {
        if (img?.isNotEmpty() == true && img?.startsWith("http") == false) {
            img = urlHost + "uploads/seasons/" + (img?.replace("\\s+".toRegex(), "%20"))
        }
        return img
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(img)
        parcel.writeString(createdAt)
        parcel.writeLong(numEpisode)
        parcel.writeString(des)
        parcel.writeString(series)
    }

    class Creator : Parcelable.Creator<NMSeasonModel> {
        override fun createFromParcel(parcel: Parcel): NMSeasonModel? {
            // Arguments are evaluated left to right, so the reads follow the write order. The !!
            // on des and series holds because both are written from non-null fields.
            return NMSeasonModel(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<NMSeasonModel?>? {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NMSeasonModel> = Creator()
    }
}

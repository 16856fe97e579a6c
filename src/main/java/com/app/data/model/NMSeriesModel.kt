/*
 * Holds one series parsed by Gson and passed in a Parcel. getArtWork expands a relative image name
 * into a URL under a series folder. des and views carry no SerializedName, so Gson matches them by
 * their field names. writeToParcel and Creator share one order of nine values.
 */
package com.app.data.model

import android.os.Parcel
import android.os.Parcelable
import com.app.domain.entity.BaseEntity
import com.google.gson.annotations.SerializedName

class NMSeriesModel(
        @field:SerializedName("id") override var id: Long,
        @field:SerializedName("name") override var name: String? = null,
        @field:SerializedName("img") override var img: String? = null,
        @field:SerializedName("ori_name") val originalName: String? = null,
        @field:SerializedName("release_date") val releaseDate: String? = null,
        @field:SerializedName("created_date") val createdAt: String? = null,
        val des: String? = null,
        val views: Long = 0,
        @field:SerializedName("num_season") val numSeason: Long = 0) : BaseEntity(), Parcelable {
    @Transient
    var strDate: String? = null

    /**
     * Like strDate, this is transient: Gson skips it and it is not parcelled, so an attached ad is
     * dropped after a round trip.
     */
    @Transient
    var nativeAd: BaseNativeAdModel? = null

    override fun getArtWork(urlHost: String): String? {
        if (img?.isNotEmpty() == true && img?.startsWith("http") == false) {
            img = urlHost + "uploads/series/" + img?.replace("\\s+".toRegex(), "%20")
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
        parcel.writeString(originalName)
        parcel.writeString(releaseDate)
        parcel.writeString(createdAt)
        parcel.writeString(des)
        parcel.writeLong(views)
        parcel.writeLong(numSeason)
    }

    class Creator : Parcelable.Creator<NMSeriesModel> {
        override fun createFromParcel(parcel: Parcel): NMSeriesModel? {
            // Reads happen in write order. des may come back null, since it is a nullable field
            // and readString keeps null.
            return NMSeriesModel(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<NMSeriesModel?>? {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NMSeriesModel> = Creator()
    }
}

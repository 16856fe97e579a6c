/*
 * Holds one episode as Gson parses it from JSON and as it travels between Android components in a
 * Parcel. getArtWork expands a relative image name into a URL under an episodes folder.
 * convertToVideoModel builds and caches an NMVideoModel so the episode can be played like a video.
 * writeToParcel and the nested Creator must write and read the fields in the same order.
 */
package com.app.data.model

import android.os.Parcel
import android.os.Parcelable
import com.app.domain.entity.BaseEntity
import com.google.gson.annotations.SerializedName

class NMEpisodeModel(
        @field:SerializedName("id") override var id: Long,
        @field:SerializedName("name") override var name: String? = null,
        @field:SerializedName("img") override var img: String? = null,
        @field:SerializedName("des") var des: String = "",
        @field:SerializedName("created_date") val createdAt: String? = null,
        @field:SerializedName("link") var link: String? = null,
        @field:SerializedName("link_download") var linkDownload: String? = null,
        @field:SerializedName("links") var links: ArrayList<LinkModel>? = null) : BaseEntity(), Parcelable {
    @Transient
    var strDate: String? = null

    @Transient
    var videoModel: NMVideoModel? = null

    override fun getArtWork(urlHost: String): String? {
        if (img?.isNotEmpty() == true && img?.startsWith("http") == false) {
            img = urlHost + "uploads/episodes/" + img?.replace("\\s+".toRegex(), "%20")
        }
        return img
    }

    /**
     * The video is built only once. Later calls return the cached video and ignore model, so the
     * series label always comes from the first call.
     */
    fun convertToVideoModel(model: NMSeasonModel?): NMVideoModel {
        if (videoModel == null) {
            var series = ""
            if (model != null && model.series.isNotEmpty()) {
                series = model.series + " - " + model.name
            }
            // The series label is passed as des.
            videoModel = NMVideoModel(id, name, img, createdAt, des = series, isEpisode = true)
            if (!links.isNullOrEmpty()) {
                // The video gets this same list object, not a copy.
                videoModel!!.links = links
            } else {
                videoModel!!.links = arrayListOf()
                videoModel!!.links!!.add(LinkModel("la", linkPlay = link, linkDownload = linkDownload))
            }
        }
        return videoModel!!
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(this.id)
        parcel.writeString(this.name)
        parcel.writeString(this.img)
        parcel.writeString(this.des)
        parcel.writeString(this.createdAt)
        parcel.writeString(this.link)
        parcel.writeString(this.linkDownload)
        // A 0 marks a null list. Otherwise the parcel gets 1, then the size, then each LinkModel,
        // and createFromParcel reads them back in that order.
        if (this.links == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.links!!.size)
            for (link in this.links!!) {
                link.writeToParcel(parcel, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<NMEpisodeModel> {
        override fun createFromParcel(parcel: Parcel): NMEpisodeModel? {
            return NMEpisodeModel(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else ArrayList<LinkModel>().apply { repeat(parcel.readInt()) { add(LinkModel.CREATOR.createFromParcel(parcel)) } })
        }

        override fun newArray(size: Int): Array<NMEpisodeModel?>? {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NMEpisodeModel> = Creator()
    }
}

/*
 * Holds one video entry that Gson fills from the JSON keys named in the SerializedName
 * annotations, and that moves between Android components as a Parcelable. Two entries are equal
 * when they share both id and isM3u. getArtWork expands a bare image name into a full path and
 * stores it back into img. writeToParcel and Creator.createFromParcel must keep the same field
 * order, and the transient fields are neither parceled nor cloned.
 */
package com.app.data.model

import android.os.Parcel
import android.os.Parcelable
import com.app.domain.entity.BaseEntity
import com.google.gson.annotations.SerializedName

class NMVideoModel(
    @SerializedName("id") override var id: Long,
    @SerializedName("name") override var name: String? = null,
    @SerializedName("img") override var img: String? = null,
    @SerializedName("created_date") var createdAt: String? = null,
    @SerializedName("links") var links: ArrayList<LinkModel>? = null,
    var des: String? = null,
    var genres: String? = null,
    val views: Long = 0,
    @SerializedName("is_episode") var isEpisode: Boolean = true,
    @SerializedName("is_m3u") var isM3u: Boolean = false
) : BaseEntity(), Parcelable {

    /**
     * Transient, so Gson skips it; it is also left out of the parcel and clone, so those copies
     * start at false.
     */
    @Transient
    var isFavorite = false

    /**
     * Left out of Gson, the parcel and clone, so copies start with null.
     */
    @Transient
    var nativeAd: BaseNativeAdModel? = null

    /**
     * check if equal
     */
    override fun equals(other: Any?): Boolean {
        // Only id and isM3u are compared; name, links and the other fields are ignored.
        var isEqual = false
        if (other != null && other is NMVideoModel) {
            if (other.id == this.id && other.isM3u == isM3u)
                isEqual = true
        }
        return isEqual
    }

    /**
     * get video cover image path
     */
    override fun getArtWork(urlHost: String): String? {
        // Rewrites img in place: a relative name such as "a b.jpg" becomes urlHost +
        // "uploads/movies/a%20b.jpg", and later calls leave it as is because it now starts with
        // http. A null or empty img is returned unchanged.
        if (img != null) {
            if (img!!.isNotEmpty()) {
                img = if (img!!.startsWith("http"))
                    img
                else
                    "$urlHost" + "uploads/movies/" + img!!.replace("\\s+".toRegex(), "%20")
            }
        }
        return img
    }

    /**
     * get link for the given language code
     */
    fun getLinkModel(lanCode: String): LinkModel? {
        // Returns the first link whose lan matches; null when links is null or nothing matches.
        return links?.firstOrNull { it.lan == lanCode }
    }

    override fun hashCode(): Int {
        return 31 * super.hashCode() + id.hashCode()
    }

    /**
     * clone object
     */
    fun clone(): NMVideoModel {
        // The links list is new but holds the same LinkModel objects; transient fields are not
        // copied.
        return NMVideoModel(
            id, name, img, createdAt, links?.let { ArrayList(it) },
            des, genres, views, isEpisode, isM3u
        )
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
        out.writeString(img)
        out.writeString(createdAt)
        // links are written as a presence flag, then the size and the items
        val links = links
        if (links == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(links.size)
            for (link in links) {
                link.writeToParcel(out, flags)
            }
        }
        out.writeString(des)
        out.writeString(genres)
        out.writeLong(views)
        out.writeInt(if (isEpisode) 1 else 0)
        out.writeInt(if (isM3u) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NMVideoModel> {
        override fun createFromParcel(parcel: Parcel): NMVideoModel {
            val id = parcel.readLong()
            val name = parcel.readString()
            val img = parcel.readString()
            val createdAt = parcel.readString()
            // Mirrors the presence flag from writeToParcel: 0 gives null, otherwise the size is
            // read and that many LinkModel items follow.
            val links: ArrayList<LinkModel>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<LinkModel>(size).apply {
                    for (index in 0 until size) {
                        add(LinkModel.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val des = parcel.readString()
            val genres = parcel.readString()
            val views = parcel.readLong()
            val isEpisode = parcel.readInt() != 0
            val isM3u = parcel.readInt() != 0
            return NMVideoModel(id, name, img, createdAt, links, des, genres, views, isEpisode, isM3u)
        }

        override fun newArray(size: Int): Array<NMVideoModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NMVideoModel> = Creator()
    }
}

/*
 * Describes a package entry that Gson fills and that is parceled between Android components, with
 * isM3u held as an Int rather than a Boolean. getShareStr builds share text from the name and uri,
 * and the parcel methods carry all eight constructor fields. writeToParcel and createFromParcel
 * must keep the same field order, since the Creator reads positionally into the constructor.
 */
package com.app.data.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.app.domain.entity.BaseEntity
import com.google.gson.annotations.SerializedName

class PackageModel(
    @SerializedName("id") override var id: Long,
    @SerializedName("name") override var name: String? = null,
    @SerializedName("img") override var img: String? = null,
    @SerializedName("uri") var uri: String? = null,
    @SerializedName("api_key") var apiKey: String? = null,
    @SerializedName("is_m3u") var isM3u: Int = 0,
    @SerializedName("version_code") var versionCode: Int = 0,
    @SerializedName("sha1") var sha1: String? = null
) : BaseEntity(), Parcelable {

    override fun getShareStr(mContext: Context): String {
        val shareStr = StringBuilder()
        val lineEnding = "\n"
        // The name comes first, followed by a newline, then the uri; each part is skipped when
        // null or empty. Name "A" with no uri gives "A\n", and both missing give an empty string.
        if (!TextUtils.isEmpty(name)) shareStr.append(name).append(lineEnding)
        if (!TextUtils.isEmpty(uri)) shareStr.append(uri)
        return shareStr.toString()
    }

    override fun toString(): String {
        return "PackageModel(id=$id, name=$name, img=$img, uri=$uri, apiKey=$apiKey, isM3u=$isM3u, versionCode=$versionCode, sha1=$sha1)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
        out.writeString(img)
        out.writeString(uri)
        out.writeString(apiKey)
        out.writeInt(isM3u)
        out.writeInt(versionCode)
        out.writeString(sha1)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PackageModel> {
        override fun createFromParcel(parcel: Parcel): PackageModel {
            // Arguments are read in constructor order, which matches the write order in
            // writeToParcel.
            return PackageModel(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PackageModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PackageModel> = Creator()
    }
}

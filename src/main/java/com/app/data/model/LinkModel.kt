package com.app.data.model

import android.os.Parcel
import android.os.Parcelable

import com.app.domain.entity.AppEntity

import com.google.gson.annotations.SerializedName

import xvid.XVidUri

class LinkModel(
    var lan: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("link_play") var linkPlay:String? = "",
    @SerializedName("link_download") var linkDownload:String? = "",
    @SerializedName("referer") var referer: String? = null,
    @SerializedName("drm_license") var drmLicense:String? = null,
    @SerializedName("drm_type") var drmType:String? = null,
    @SerializedName("type") var type:String? = null,
    @SerializedName("user_agent") var userAgent:String? = null,
    @SerializedName("is_copyright") var isCopyright:Boolean = false,
    @SerializedName("stop_download") var isStopDownload:Boolean = false,
    @SerializedName("stop_chromecast") var isStopChromecast:Boolean = false,
    @SerializedName("vid_a_core") var vidCore:String? = null
): Parcelable, AppEntity {

    fun isLinkDownloadOk():Boolean {
        return !linkDownload.isNullOrEmpty()
    }

    fun isLinkPlayOk():Boolean {
        return !linkPlay.isNullOrEmpty()
    }

    /**
     * True when either non-empty link lacks an http prefix; for example linkPlay "abc" with an
     * http download link still gives true, while two empty links give false.
     */
    fun isNeedDecrypt():Boolean {
        if (isLinkPlayOk()) if (!linkPlay!!.startsWith("http")) return true
        if (isLinkDownloadOk()) if (!linkDownload!!.startsWith("http")) return true
        return false
    }

    fun isXVidUri(): Boolean {
        // Gives false for an empty or null linkPlay without calling XVidUri.canParse.
        return isLinkPlayOk() && XVidUri.canParse(linkPlay!!)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lan)
        parcel.writeString(title)
        parcel.writeString(linkPlay)
        parcel.writeString(linkDownload)
        parcel.writeString(referer)
        parcel.writeString(drmLicense)
        parcel.writeString(drmType)
        parcel.writeString(type)
        parcel.writeString(userAgent)
        // Booleans are written as 1 or 0 and read back as readInt() != 0.
        parcel.writeInt(if (isCopyright == true)1 else 0)
        parcel.writeInt(if (isStopDownload == true)1 else 0)
        parcel.writeInt(if (isStopChromecast == true)1 else 0)
        parcel.writeString(vidCore)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LinkModel> {
        /**
         * Reads values in the exact order writeToParcel wrote them and passes them by position to
         * the constructor, so adding a field means changing both places in step.
         */
        override fun createFromParcel(parcel: Parcel): LinkModel {
            return LinkModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()!=0,
                parcel.readInt()!=0,
                parcel.readInt()!=0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LinkModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkModel> = Creator()
    }
}

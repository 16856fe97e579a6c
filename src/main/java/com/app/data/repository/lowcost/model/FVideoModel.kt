/*
 * Wraps a Gson-parsed response whose data list holds file entries, exposes the last entry's file
 * as the uri, and carries the whole response across Parcels. writeToParcel and CREATOR share one
 * layout: a presence flag and a count for the list, each entry written inline by FFileModel, then
 * a presence flag and a 0/1 value for success.
 */
package com.app.data.repository.lowcost.model

import android.os.Parcel
import android.os.Parcelable


import com.google.gson.annotations.SerializedName

data class FVideoModel(
    @SerializedName("data")
    var listUri: ArrayList<FFileModel>? = null,
    @SerializedName("success")
    var success: Boolean? = null
) : BaseXVidModel(), Parcelable {

    /**
     * Takes the file of the last item of listUri; null when the list is absent or nothing
     * is picked.
     */
    override val uri: String?
        get() {
            return if (listUri != null) {
                val item = listUri!!.lastOrNull()
                item?.file
            } else {
                null
            }
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FVideoModel> =
            object : Parcelable.Creator<FVideoModel> {
                override fun createFromParcel(source: Parcel): FVideoModel {
                    // A flag of 0 means the list was null; otherwise the next int is the entry
                    // count, and each entry consumes three strings.
                    val listUri = if (source.readInt() == 0) null else ArrayList<FFileModel>().apply {
                        repeat(source.readInt()) { add(FFileModel.CREATOR.createFromParcel(source)) }
                    }
                    val success = if (source.readInt() == 0) null else source.readInt() != 0
                    return FVideoModel(listUri, success)
                }

                override fun newArray(size: Int): Array<FVideoModel?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (listUri == null) {
            dest.writeInt(0)
        } else {
            // Example: two entries with success true write 1, 2, six strings, 1, 1.
            dest.writeInt(1)
            dest.writeInt(listUri!!.size)
            listUri!!.forEach { it.writeToParcel(dest, flags) }
        }
        if (success == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (success!!) 1 else 0)
        }
    }
}

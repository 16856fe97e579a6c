/*
 * Holds one file entry that Gson parses from the keys file, label and type, and flattens it into
 * an Android Parcel as three strings. The CREATOR rebuilds the entry by reading those strings
 * back.
 */
package com.app.data.repository.lowcost.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FFileModel(
    @SerializedName("file")
    var file: String? = null,
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("type")
    var type: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FFileModel> =
            object : Parcelable.Creator<FFileModel> {
                // Reads the strings by position in constructor order, so it must stay in step with
                // the file, label, type order of writeToParcel, or the fields would swap.
                override fun createFromParcel(source: Parcel): FFileModel =
                    FFileModel(
                        source.readString(),
                        source.readString(),
                        source.readString()
                    )

                override fun newArray(size: Int): Array<FFileModel?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(file)
        dest.writeString(label)
        dest.writeString(type)
    }
}

/*
 * Wraps a single nullable group name that can be passed in a Parcel. The name is the only value
 * written and read back, and toString prints it, giving an empty string when it is null.
 */
package com.app.data.model

import android.os.Parcel
import android.os.Parcelable
import com.app.domain.entity.AppEntity

class NMGroupModel(var name: String? = null) : AppEntity, Parcelable {

    override fun toString(): String {
        return name ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
    }

    class Creator : Parcelable.Creator<NMGroupModel> {
        override fun createFromParcel(parcel: Parcel): NMGroupModel? {
            return NMGroupModel(parcel.readString())
        }

        override fun newArray(size: Int): Array<NMGroupModel?>? {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NMGroupModel> = Creator()
    }
}

/*
 * Keeps a package as a Room row with a generated id and turns it back into a PackageModel.
 */
package com.app.data.repository.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.app.data.model.PackageModel

@Entity
data class LocalPackageModel(
    var name: String? = "",
    var uri: String? = "",
    var apiKey: String? = "",
    var sha1: String? = "",
    var isM3u: Int = 0,
    var versionCode: Int = 0,
) {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    fun convertToBundle(): PackageModel {
        // img is not stored here, so the result always has a null img.
        return PackageModel(id, name, uri = uri, apiKey = apiKey, isM3u = isM3u, versionCode = versionCode, sha1 = sha1)
    }

    fun resetData() {
        // Clears the fields but keeps id, so the same row can be written again; sha1 becomes null
        // while the other strings become empty.
        name = ""
        uri = ""
        apiKey = ""
        isM3u = 0
        sha1 = null
        versionCode = 0
    }

    override fun toString(): String {
        return "LocalBundleModel(name=$name, uri=$uri, apiKey=$apiKey, sha1=$sha1, isM3u=$isM3u, versionCode=$versionCode, id=$id)"
    }
}

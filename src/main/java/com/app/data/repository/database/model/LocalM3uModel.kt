/*
 * Stores an M3U playlist item as a Room row in table M3U and converts it to the video and group
 * models.
 */
package com.app.data.repository.database.model

import android.text.TextUtils
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.app.data.model.LinkModel
import com.app.data.model.NMGroupModel
import com.app.data.model.NMVideoModel

@Entity(tableName = "M3U")
data class LocalM3uModel(
    var name: String? = null,
    var img: String? = null,
    var uri: String? = null,
    var group: String? = null,
    var duration: Int = 0,
    var bundleId: Long = 0,
    @ColumnInfo(name = "created_date")
    var createdDate: String? = null
) {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    /**
     * The Room id becomes the video id and isM3u is set, so equals keeps it apart from a server
     * video with the same id; uri becomes the only link, under code "la".
     */
    fun convertToMovie() = NMVideoModel(id, name, img).apply {
        isM3u = true
        createdAt = createdDate
        links = arrayListOf()
        genres = group
        des = ""
        links?.add(LinkModel(lan = "la", linkPlay = uri, title = uri))
    }

    fun convertToGroup(): NMGroupModel? {
        // Returns null when group is null or empty.
        return if (!TextUtils.isEmpty(group))
            NMGroupModel(group!!)
        else null
    }
}

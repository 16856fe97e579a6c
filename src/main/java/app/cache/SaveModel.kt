/*
 * Describes one cached list: its id, the array type used for JSON reading and writing, and its
 * file name, plus a directory, data and size limit that are set after construction.
 */
package app.cache

import kotlin.reflect.KClass

class SaveModel(
    val id: Int,
    val saveType: KClass<Array<Any>>?,
    val fileName: String?
) {


    var directory: String? = null
    var data: ArrayList<Any>? = null
    var sizeLimit = 0

    fun clearData() {
        try {
            if (data != null) {
                data!!.clear()
                data = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Equality and hashCode use only id, saveType and fileName, so data, directory and sizeLimit
     * never affect them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SaveModel) return false
        if (id != other.id) return false
        if (saveType != other.saveType) return false
        if (fileName != other.fileName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (saveType?.hashCode() ?: 0)
        result = 31 * result + (fileName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SaveModel(id=$id, saveType=$saveType, fileName=$fileName)"
    }

}

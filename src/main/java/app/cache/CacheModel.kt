/*
 * Holds one in-memory list per registered id and mirrors it to a JSON file through Gson. An id
 * must first be registered, which fixes its array type, its file name cache_<id>.dat, an optional
 * directory and a size limit. Its list stays null until loadAll, loadModel or setData supplies
 * one; before that, insertAt ignores the call and removeItem returns false. Each change that goes
 * through rewrites the whole file with saveToFile. Most methods catch and print exceptions rather
 * than throw them.
 */
package app.cache

import android.text.TextUtils
import app.util.DebugLog
import app.util.FileUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.KClass

@Singleton
class CacheModel @Inject constructor(
    private val rootCacheDirectory: CacheDirectory
) {

    /**
     * Entries are kept in registration order, and lookups scan them linearly by id.
     */
    private val saveModels = ArrayList<SaveModel>()

    // A non-negative index moves an existing item there or inserts a new one;
    // a negative index only appends items that are not in the list yet
    @Synchronized
    fun insertAt(id: Int, o: Any?, index: Int) {
        o?.let {
            try {
                val listData = getDataList(id)
                val saveModel = findSaveModel(id)
                // A limit of 0 means unlimited, because registerSaveModel stores only positive
                // limits.
                val limitSize: Int = saveModel?.sizeLimit ?: 0
                if (listData != null) {
                    // Matching uses the items' equals, so an equal but distinct object counts as
                    // already present, and the stored instance is the one that gets moved.
                    val existItem = findItem(id, o)
                    if (index >= 0) {
                        if (existItem != null) {
                            listData.remove(existItem)
                            listData.add(index, existItem)
                        } else
                            listData.add(index, o)
                    } else {
                        if (existItem != null)
                            return
                        else
                            listData.add(o)
                    }

                    val size = listData.size
                    // Trimming happens only for inserts at the front. With limit 3 and [a,b,c],
                    // inserting d at 0 gives [d,a,b,c], size 4, so c is dropped, leaving [d,a,b].
                    // Moving b to the front of [a,b,c] gives [b,a,c], size 3, so nothing is
                    // dropped. Appends made with a negative index are not trimmed here.
                    if (limitSize in 1..<size) {
                        if (index == 0) {
                            listData.removeAt(size - 1)
                        }
                    }

                    // Reached after an insert or a move; the early return above skips the write
                    // when a negative-index item is already present.
                    saveToFile(id)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    fun registerSaveModel(id: Int, type: KClass<Array<Any>>?, directory: String?, sizeLimit: Int) {
        try {
            // A second registration of the same id is ignored, so the first type, directory and
            // limit stay in force.
            if (findSaveModel(id) == null) {
                // For id 7 this gives cache_7.dat.
                val fileName = String.format("cache_%s.dat", id.toString())
                val saveModel = SaveModel(
                    id,
                    type,
                    fileName
                )
                saveModel.directory = directory
                if (sizeLimit > 0)
                    saveModel.sizeLimit = sizeLimit
                saveModels.add(saveModel)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getDataList(id: Int): ArrayList<Any>? {
        try {
            val saveModel = findSaveModel(id)
            if (saveModel != null) {
                // Returns the live list, not a copy, so changes made by callers affect the cache
                // but are not saved until a later write.
                return saveModel.data
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }


    fun findItem(id: Int, o: Any?): Any? {
        o?.let {
            val listData = getDataList(id)
            if (listData != null && listData.size > 0) {
                for (model in listData) {
                    // Returns the stored instance equal to o, which may be a different object from
                    // o itself.
                    if (model == o) {
                        return model
                    }
                }
            }
        }
        return null
    }

    fun findSaveModel(id: Int): SaveModel? {
        // Id 0 never matches, so it cannot be looked up even if it was registered.
        if (saveModels.size > 0 && id != 0) {
            for (saveModel in saveModels) {
                if (saveModel.id == id) {
                    return saveModel
                }
            }
        }
        return null
    }


    fun clearAll() {
        try {
            if (saveModels.size > 0) {
                for (saveModel in saveModels) {
                    // Clears memory only and leaves the files untouched. Each list becomes null,
                    // so a later load reads its file again.
                    saveModel.clearData()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadAll() {
        if (saveModels.size > 0) {
            for (saveModel in saveModels) {
                loadFromFile(saveModel)
            }
        }
    }

    fun loadModel(id: Int) {
        loadFromFile(findSaveModel(id))
    }

    private fun loadFromFile(saveModel: SaveModel?) {
        try {
            if (saveModel != null && saveModel.saveType != null) {
                val currentData = saveModel.data
                // A list that already holds items is kept, while an empty or null one is reloaded
                // from disk.
                if (currentData != null && currentData.size > 0) {
                    return
                }

                var destFolder = rootCacheDirectory.directory()
                if (destFolder != null) {
                    val directory = saveModel.directory
                    // A non-empty per-id directory replaces the root folder, but only when the
                    // root folder is not null.
                    if (directory != null && directory.isNotEmpty()) {
                        try {
                            destFolder = File(directory)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    val fileName = saveModel.fileName!!
                    val dataFile = File(destFolder, fileName)
                    if (dataFile.exists() && dataFile.isFile) {
                        try {
                            val fileInputStream = FileInputStream(dataFile)
                            val builder: Gson =
                                GsonBuilder().create()
                            val inputStreamReader = InputStreamReader(fileInputStream)
                            val data: Array<Any> =
                                builder.fromJson(inputStreamReader, saveModel.saveType.java)
                            // With sizeLimit 2 and 5 items in the file, only items 0 and 1 are
                            // kept; with 2 or fewer items, the whole array is used.
                            val total = data.size
                            // Keep only the first sizeLimit items when the file holds more
                            saveModel.data = if (saveModel.sizeLimit > 0 && saveModel.sizeLimit in 1..<total) {
                                data.sliceArray(0 until saveModel.sizeLimit).toCollection(
                                    ArrayList()
                                )
                            } else {
                                data.toCollection(
                                    ArrayList()
                                )
                            }
                            return
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // Reached when the root folder is null, the file is missing, or reading or parsing
                // failed. In each case the id still gets an empty list that insertAt can use.
                saveModel.data = ArrayList()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun removeItem(id: Int, model: Any): Boolean {
        // Only the first equal item is removed, and the file is rewritten only when something was
        // removed.
        return if (removeFromList(getDataList(id), model)) {
            saveToFile(id)
            true
        } else
            false
    }

    private fun removeFromList(dataList: ArrayList<Any>?, model: Any?): Boolean {
        try {
            if (dataList != null && dataList.size > 0) {
                if (model != null) {
                    val iterator = dataList.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        if (item == model) {
                            iterator.remove()
                            return true
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    private fun saveToFile(id: Int) {
        try {
            var destFolder = rootCacheDirectory.directory()
            val saveModel = findSaveModel(id)
            if (saveModel != null && saveModel.saveType != null) {
                var path: String? = null
                // Same directory rule as loadFromFile, except that here the root folder is
                // replaced even when it is null.
                if (!TextUtils.isEmpty(saveModel.directory)) {
                    path = saveModel.directory
                }

                if (!TextUtils.isEmpty(path)) {
                    try {
                        destFolder = File(path!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }


                // A null or empty list is written as an empty JSON array, so the next load yields
                // an empty list.
                var dataString = "[]"
                val data = saveModel.data
                if (data != null && data.size > 0) {
                    val builder: Gson =
                        GsonBuilder().create()
                    dataString = builder.toJson(data.toTypedArray(), saveModel.saveType.java)
                }

                DebugLog.logError(
                    "IPTV", "====>saved data to " +
                            "path=" + destFolder.absolutePath + "==>name file=" + saveModel.fileName
                )
                FileUtils.writeFile(
                    destFolder.absolutePath,
                    saveModel.fileName,
                    dataString
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setData(id: Int, listData: ArrayList<Any>) {
        try {
            val saveModel = findSaveModel(id)
            if (saveModel != null) {
                // The given list itself is stored, not a copy, and saved right away; ids that are
                // not registered are ignored.
                saveModel.data = listData
                saveToFile(id)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/*
 * Forwards every call to the injected CacheModel, casting typed arrays and lists to the Any-based
 * forms it stores. put always inserts at index 0, so newer items come first, and limited lists
 * drop their oldest item.
 */
package app.cache

import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.KClass

@Singleton
data class CacheManager @Inject constructor(
    var cacheModel: CacheModel
) {


    fun <T : Any> put(id: Int, model: T) {
        cacheModel.insertAt(id, model, 0)
    }

    fun <T> register(
        id: Int,
        type: KClass<Array<T>>,
        directory: String? = null,
        sizeLimit: Int = 0
    ) {
        cacheModel.registerSaveModel(
            id,
            type as KClass<Array<Any>>,
            directory,
            sizeLimit
        )
    }


    fun <T : Any?> getList(id: Int): ArrayList<T>? {
        // This is a safe cast, so it returns null when the id is not registered or its list has
        // not been loaded yet.
        return cacheModel.getDataList(id) as? ArrayList<T>
    }

    fun clearAll() {
        cacheModel.clearAll()
    }

    fun loadAll() {
        cacheModel.loadAll()
    }

    fun loadById(id: Int) {
        cacheModel.loadModel(id)
    }

    fun <T : Any> removeItem(id: Int, model: T): Boolean {
        return cacheModel.removeItem(id, model)
    }

    fun <T> setData(id: Int, listModels: ArrayList<T>) {
        cacheModel.setData(id, listModels as ArrayList<Any>)
    }
}

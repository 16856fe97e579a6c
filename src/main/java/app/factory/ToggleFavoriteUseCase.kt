package app.factory

import app.cache.CacheManager
import app.usecase.SubscribingUseCase
import com.app.data.model.NMVideoModel
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

/**
 * Construction loads the favorite list (key 7), so isInFavorites can read it before any update.
 */
class ToggleFavoriteUseCase @Inject constructor(
    private val cacheManager: CacheManager
) : SubscribingUseCase<FavoriteParams, NMVideoModel>() {

    //region INIT BLOCK

    init {
        // Load favorite list (cache key 7).
        cacheManager.loadById(7)
    }

    //endregion

    //region USE CASE METHODS
    override fun createObservable(input: FavoriteParams): Flowable<NMVideoModel> {
        return Flowable.create({ e ->
            try {
                // Update video favorite flag from params.
                val updated = updateFavorite(input.video, input.favorite)

                if (!e.isCancelled) {
                    // If video is updated return the video.
                    if (updated && input.video != null) {
                        e.onNext(input.video!!)
                    } else {
                        // A failed update (null video, or an item missing from the cache on
                        // removal) is reported as an error, not as an empty result.
                        e.onError(Exception("Update favorite error"))
                    }
                    e.onComplete()
                }
            } catch (t: Exception) {
                // Exceptions from the cache are passed on as onError unless the subscriber has
                // already cancelled.
                t.printStackTrace()
                if (!e.isCancelled) {
                    e.onError(t)
                }
            }
        }, BackpressureStrategy.BUFFER)
    }

    /**
     * Matches by id only, so a cloned copy in the cache counts. A null id, a missing list or a
     * failed cache read all give false.
     */
    fun isInFavorites(id: Long?): Boolean {
        if (id == null) {
            return false
        }
        try {
            // Get favorite list from cache.
            val favoriteList = cacheManager.getList<NMVideoModel>(7)
            if (favoriteList?.isNotEmpty() == true) {
                for (item in favoriteList) {
                    if (item.id == id) return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Removing fails and leaves the flag unchanged if the item is not in the cache. Adding stores
     * a clone with favorite set, not the caller's object.
     */
    fun updateFavorite(video: NMVideoModel?, favorite: Boolean): Boolean {
        if (video == null) {
            return false
        }
        // Load fresh items from cache.
        cacheManager.loadById(7)

        // When request will delete an video from favorite
        if (!favorite) {
            // Remove an video from the favorite cache.
            val removed = cacheManager.removeItem(7, video)
            if (!removed) {
                return false
            } else {
                video.isFavorite = false
            }
        } else {
            // Create a new video, which will be saved.
            // Instead of putting original, we just create another.
            val favoriteModel = video.clone()

            // This video must have been favorite.
            favoriteModel.isFavorite = true

            // Save an video into the favorite cache.
            cacheManager.put(7, favoriteModel)

            // Now video is favorite...
            video.isFavorite = true
        }
        return true
    }

    /**
     * Sets the flag on the first item with a matching id and returns its position; a null or empty
     * list, null id or no match gives -1.
     */
    fun setFavoriteById(favoriteList: ArrayList<NMVideoModel>?, id: Long?, favorite: Boolean): Int {
        if (favoriteList?.isNotEmpty() == true && id != null) {
            for (item in favoriteList) {
                if (item.id == id) {
                    item.isFavorite = favorite
                    return favoriteList.indexOf(item)
                }
            }
        }
        return -1
    }

    /**
     * Rewrites each video's flag from the cache; every item scans the whole favorite list, so cost
     * is videos times favorites.
     */
    fun refreshFavorites(videos: ArrayList<NMVideoModel>?) {
        if (videos?.isNotEmpty() == true) {
            for (item in videos) {
                item.isFavorite = isInFavorites(item.id)
            }
        }
    }

    //endregion
}

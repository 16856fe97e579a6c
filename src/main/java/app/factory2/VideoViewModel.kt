/*
 * Base for video lists. It swaps in a VideoPageInput as the page request and exposes it as
 * videoInput so screens can set an id. It also adds favorite toggling, reported through
 * favoriteState, plus list helpers on the same use case.
 */
package app.factory2

import androidx.lifecycle.MutableLiveData
import app.holder.BindingHolder
import app.factory.CachedFetchUseCase
import app.factory.FavoriteParams
import app.factory.ToggleFavoriteUseCase
import app.paging.StateLiveData
import app.usecase.PageRequest
import com.app.data.model.NMVideoModel

abstract class VideoViewModel<R : BindingHolder>(
    pageModelUserCase: CachedFetchUseCase<NMVideoModel, R>, val favoriteUseCase: ToggleFavoriteUseCase
) :
    BaseViewModel<NMVideoModel, R>(pageModelUserCase) {
    private val favoriteRequest = FavoriteParams()
    val videoLiveData = MutableLiveData<NMVideoModel>()
    val favoriteState = StateLiveData(videoLiveData)
    /**
     * Public so that callers can set the id before loading. pageInput returns this same object.
     */
    val videoInput = VideoPageInput()
    override val pageInput: PageRequest
        get() = videoInput

    fun updateFavorite(model: NMVideoModel, favorite: Boolean) {
        // The one FavoriteParams is reused, so each call replaces the earlier video and flag.
        favoriteRequest.video = model
        favoriteRequest.favorite = favorite
        favoriteUseCase.execute(favoriteRequest, favoriteState)
    }

    //refresh favorite on screen list
    fun findFavoriteIndex(list: ArrayList<NMVideoModel>?, id: Long?, favorite: Boolean): Int {
        // Returns the Int given by setFavoriteById for this list, id and flag.
        return favoriteUseCase.setFavoriteById(list, id, favorite)
    }

    fun updateFavoriteList(list: ArrayList<NMVideoModel>?) {
        // Delegates to refreshFavorites. A null list is passed through unchanged.
        favoriteUseCase.refreshFavorites(list)
    }


}

/*
 * Toggles the favorite flag of one video on a detail screen and reports the outcome through
 * favoriteState.
 */
package app.factory2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.factory.FavoriteParams
import app.factory.ToggleFavoriteUseCase
import app.paging.StateLiveData
import com.app.data.model.NMVideoModel
import javax.inject.Inject

class VideoDetailViewModel @Inject constructor(val favoriteUseCase: ToggleFavoriteUseCase) :
    ViewModel() {
    private val favoriteRequest = FavoriteParams()
    val favoriteLiveData = MutableLiveData<NMVideoModel>()
    val favoriteState = StateLiveData(favoriteLiveData)
    override fun onCleared() {
        super.onCleared()
        favoriteUseCase.release()
    }

    fun updateFavorite(model: NMVideoModel, favorite: Boolean) {
        // The single FavoriteParams is overwritten on each call before it is handed to the use
        // case.
        favoriteRequest.video = model
        favoriteRequest.favorite = favorite
        favoriteUseCase.execute(favoriteRequest, favoriteState)
    }
}

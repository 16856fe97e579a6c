/*
 * Home screen model. It pages home sections through BaseViewModel and also runs three side use
 * cases: more-for-you packages, decryption and favorite toggling. Each of these posts into its own
 * StateLiveData, separate from resultState.
 */
package app.factory2

import androidx.lifecycle.MutableLiveData
import app.factory.CachedFetchUseCase
import app.factory.FavoriteParams
import app.factory.FetchMfuPackagesUseCase
import app.factory.FetchTalneMexUseCase
import app.factory.ToggleFavoriteUseCase
import app.factory.PairParams
import app.paging.StateLiveData
import app.remote.VideoRemoteSource
import app.usecase.PageRequest
import com.app.data.model.TalneMexModel
import com.app.data.model.NMHomeModel
import com.app.data.model.NMVideoModel
import com.app.domain.entity.AppResponse
import com.app.domain.entity.AppResult
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

class HomeViewModel @Inject constructor(
    pageModelUserCase: CachedFetchUseCase<NMHomeModel, VideoRemoteSource>,
    private val moreForYouUseCase: FetchMfuPackagesUseCase,
    val decryptUseCase: FetchTalneMexUseCase,
    val favoriteUseCase: ToggleFavoriteUseCase
) :
    BaseViewModel<NMHomeModel, VideoRemoteSource>(pageModelUserCase) {

    init {
        // Runs after the base constructor, so home pages request 12 items until pagingInfo
        // replaces pageCount.
        pageInput.pageCount = 12
    }

    val videoLiveData = MutableLiveData<NMVideoModel>()
    private val favoriteRequest = FavoriteParams()
    val videoState = StateLiveData(videoLiveData)


    val moreForYouLiveData = MutableLiveData<AppResult<TalneMexModel>>()
    val moreListLiveData = MutableLiveData<AppResult<TalneMexModel>>()

    val moreListState = StateLiveData(moreListLiveData)
    val responseLiveData2 = MutableLiveData<AppResponse>()
    /**
     * decryptContent feeds this state. loadMoreForYou posts into moreListState instead.
     */
    val moreForYouState =
        StateLiveData(moreForYouLiveData, responseLiveData2)

    override fun onCleared() {
        // The base call releases the page use case, and the two side use cases are released here.
        super.onCleared()
        moreForYouUseCase.release()
        decryptUseCase.release()

    }

    fun decryptContent(input: PairParams) {
        decryptUseCase.execute(input, moreForYouState)
    }

    fun loadMoreForYou() {
        // Reuses the page request, so it carries the current page, count and name.
        moreForYouUseCase.execute(pageInput, moreListState)
    }

    override fun fetchPage(
        repository: VideoRemoteSource,
        input: PageRequest
    ): Flowable<AppResult<NMHomeModel>> {
        return repository.getHome(input.page, input.pageCount)
    }


    fun updateFavorite(model: NMVideoModel, favorite: Boolean) {
        // One FavoriteParams is shared, so each call overwrites the previous video and flag.
        favoriteRequest.video = model
        favoriteRequest.favorite = favorite
        favoriteUseCase.execute(favoriteRequest, videoState)
    }

    //refresh favorite on screen list
    fun findFavoriteIndex(list: ArrayList<NMVideoModel>?, id: Long?, favorite: Boolean): Int {
        return favoriteUseCase.setFavoriteById(list, id, favorite)
    }

    fun updateFavoriteList(list: ArrayList<NMVideoModel>?) {
        // Delegates the list refresh to the favorite use case.
        favoriteUseCase.refreshFavorites(list)
    }

}

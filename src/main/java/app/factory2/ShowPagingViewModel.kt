/*
 * Pages show videos, taking favorites and videoInput from VideoViewModel.
 */
package app.factory2

import app.factory.CachedFetchUseCase
import app.factory.ToggleFavoriteUseCase
import app.remote.VideoRemoteSource
import app.usecase.PageRequest
import com.app.data.model.NMVideoModel
import com.app.domain.entity.AppResult
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

class ShowPagingViewModel @Inject constructor(
    pageModelUserCase: CachedFetchUseCase<NMVideoModel, VideoRemoteSource>,
    favoriteUserCase: ToggleFavoriteUseCase
) :
    VideoViewModel<VideoRemoteSource>(pageModelUserCase, favoriteUserCase) {

    override fun fetchPage(
        repository: VideoRemoteSource,
        input: PageRequest
    ): Flowable<AppResult<NMVideoModel>> {
        // Calls getVideos, where MoviePagingViewModel calls getVideoList, with the same page,
        // count and name.
        return repository.getVideos(input.page, input.pageCount, input.name)
    }

}

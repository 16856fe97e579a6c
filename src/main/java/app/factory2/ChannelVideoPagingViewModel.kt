/*
 * Pages the videos of one series, using the VideoPageInput that VideoViewModel supplies as the
 * request.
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

class ChannelVideoPagingViewModel @Inject constructor(
    pageModelUserCase: CachedFetchUseCase<NMVideoModel, VideoRemoteSource>,
    favoriteUserCase: ToggleFavoriteUseCase
) :
    VideoViewModel<VideoRemoteSource>(pageModelUserCase, favoriteUserCase) {

    override fun fetchPage(
        repository: VideoRemoteSource,
        input: PageRequest
    ): Flowable<AppResult<NMVideoModel>> {
        // The cast holds because VideoViewModel's pageInput always returns videoInput. Callers set
        // its id before loading, and any other PageRequest would throw ClassCastException.
        input as VideoPageInput
        return repository.getVideosBySeries(
            input.id, input.page,
            input.pageCount, input.name
        )
    }

}

/*
 * Supplies the fetch step for VideoViewModel, which receives the cached paging use case and the
 * favorite-toggle use case from this constructor. Each page comes from the remote source, queried
 * by category name.
 */
package app.factory2

import com.app.data.model.NMVideoModel
import com.app.domain.entity.AppResult
import app.factory.CachedFetchUseCase
import app.factory.ToggleFavoriteUseCase
import app.remote.VideoRemoteSource
import app.usecase.PageRequest
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

@Suppress("UNCHECKED_CAST")
class NMVideoViewModel @Inject constructor(
    pageModelUserCase: CachedFetchUseCase<NMVideoModel, VideoRemoteSource>,
    favoriteUserCase: ToggleFavoriteUseCase
) : VideoViewModel<VideoRemoteSource>(pageModelUserCase, favoriteUserCase) {
    /**
     * Returns the remote source's Flowable unchanged and uses only page, pageCount and name from the
     * input.
     */
    override fun fetchPage(
        repository: VideoRemoteSource,
        input: PageRequest
    ): Flowable<AppResult<NMVideoModel>> {
        return repository.getVideosByCategory(
            input.page,
            input.pageCount,
            input.name
        )
    }

}

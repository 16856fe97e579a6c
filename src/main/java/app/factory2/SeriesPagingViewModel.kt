/*
 * Pages series lists through BaseViewModel's default request.
 */
package app.factory2

import app.factory.CachedFetchUseCase
import app.remote.VideoRemoteSource
import app.usecase.PageRequest
import com.app.data.model.NMSeriesModel
import com.app.domain.entity.AppResult
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

class SeriesPagingViewModel @Inject constructor(pageModelUserCase: CachedFetchUseCase<NMSeriesModel, VideoRemoteSource>) :
    BaseViewModel<NMSeriesModel, VideoRemoteSource>(pageModelUserCase) {

    override fun fetchPage(
        repository: VideoRemoteSource,
        input: PageRequest
    ): Flowable<AppResult<NMSeriesModel>> {
        // No id is needed, so the plain PageRequest from BaseViewModel is enough.
        return repository.getSeries(
            input.page,
            input.pageCount, input.name
        )
    }

}

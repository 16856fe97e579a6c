package app.factory

import com.app.data.model.NMSeriesModel
import com.app.domain.entity.AppResult
import app.remote.VideoRemoteSource
import app.usecase.SubscribingUseCase
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

/**
 * This use-case start remote fetching
 * series detail from bundle id.
 *
 * `getSeriesById()` - call to fetch series detail.
 */
class GetSeriesUseCase @Inject constructor(
    private val apiRepository: VideoRemoteSource
) : SubscribingUseCase<BundleIdInput, AppResult<NMSeriesModel>>() {

    override fun createObservable(input: BundleIdInput): Flowable<AppResult<NMSeriesModel>> {
        // Forwards bundleId unchanged and returns the remote flow as is, with no caching or local
        // fallback here.
        return apiRepository.getSeriesById(input.bundleId)
    }


}

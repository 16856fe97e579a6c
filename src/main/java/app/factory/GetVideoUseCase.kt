package app.factory

import com.app.data.model.NMVideoModel
import com.app.domain.entity.AppResult
import app.remote.VideoRemoteSource
import app.usecase.SubscribingUseCase
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

/**
 * This use-case start remote fetching
 * video detail from bundle id.
 *
 * `getVideo()` - call to fetch video detail.
 */
class GetVideoUseCase @Inject constructor(
    private val apiRepository: VideoRemoteSource
) : SubscribingUseCase<BundleIdInput, AppResult<NMVideoModel>>() {

    override fun createObservable(input: BundleIdInput): Flowable<AppResult<NMVideoModel>> {
        // Forwards bundleId unchanged and returns the remote flow as is, with nothing cached here.
        return apiRepository.getVideo(input.bundleId)
    }


}

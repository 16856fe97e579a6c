package app.factory

import com.app.data.model.LinkModel
import com.app.domain.entity.AppResult
import app.remote.VideoRemoteSource
import app.usecase.SubscribingUseCase
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

/**
 * This use-case start remote fetching
 * movie links for a link model.
 *
 * `getMovieLinks()` - call to fetch movie links.
 */
class GetLinkUseCase @Inject constructor(
    private val apiRepository: VideoRemoteSource
) : SubscribingUseCase<LinkParams, AppResult<LinkModel>>() {

    override fun createObservable(input: LinkParams): Flowable<AppResult<LinkModel>> {
        // link must be set before running; a null link throws NullPointerException from the !!
        // here.
        return apiRepository.getMovieLinks(input.link!!)
    }


}

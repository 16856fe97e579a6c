/*
 * Pages episodes for an id, replacing the base request with an EpisodePageInput.
 */
package app.factory2

import app.factory.CachedFetchUseCase
import app.remote.VideoRemoteSource
import app.usecase.PageRequest
import com.app.data.model.NMEpisodeModel
import com.app.domain.entity.AppResult
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

class EpisodeViewModel @Inject constructor(pageModelUserCase: CachedFetchUseCase<NMEpisodeModel, VideoRemoteSource>) :
    BaseViewModel<NMEpisodeModel, VideoRemoteSource>(pageModelUserCase) {
    private val episodeInput = EpisodePageInput()
    /**
     * The base pagingInfo setter and load methods therefore mutate episodeInput, which carries the
     * id.
     */
    override val pageInput: PageRequest
        get() = episodeInput

    override fun fetchPage(
        repository: VideoRemoteSource,
        input: PageRequest
    ): Flowable<AppResult<NMEpisodeModel>> {
        // The cast succeeds only because pageInput always returns episodeInput.
        return repository.getEpisodes(
            (input as EpisodePageInput).id, input.page,
            input.pageCount, input.name
        )
    }

}

/*
 * Pages seasons for an id by replacing the base request with SeasonPageModelInput.
 */
package app.factory2

import app.remote.VideoRemoteSource
import app.usecase.PageRequest
import com.app.data.model.NMSeasonModel
import com.app.domain.entity.AppResult
import app.factory.CachedFetchUseCase
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

class SeasonViewModel @Inject constructor(pageModelUserCase: CachedFetchUseCase<NMSeasonModel, VideoRemoteSource>) :
    BaseViewModel<NMSeasonModel, VideoRemoteSource>(pageModelUserCase) {
    private val seasonInput = SeasonPageModelInput()
    /**
     * The base setter and load methods write into seasonInput, so a caller must set its id on this
     * same object.
     */
    override val pageInput: PageRequest
        get() = seasonInput

    override fun fetchPage(
        repository: VideoRemoteSource,
        input: PageRequest
    ): Flowable<AppResult<NMSeasonModel>> {
        // The cast relies on pageInput always returning seasonInput.
        return repository.getSeasons(
            (input as SeasonPageModelInput).id,
            input.page,
            input.pageCount,
            input.name
        )
    }

}

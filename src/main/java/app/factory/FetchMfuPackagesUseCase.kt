package app.factory

import app.talnemex.TalneMexRepository
import io.reactivex.rxjava3.core.Flowable
import app.usecase.PageRequest
import app.usecase.SubscribingUseCase
import com.app.data.model.TalneMexModel
import com.app.domain.entity.AppResult
import javax.inject.Inject

/**
 * page and pageCount go straight to loadTalneMex, with no cache and no range checks.
 */
class FetchMfuPackagesUseCase @Inject constructor(private val mfuApiRepository: TalneMexRepository) :
    SubscribingUseCase<PageRequest, AppResult<TalneMexModel>>() {

    override fun createObservable(input: PageRequest): Flowable<AppResult<TalneMexModel>> {
        return mfuApiRepository.loadTalneMex(input.page, input.pageCount)
    }
}

/*
 * Searches XVid content through the API repository, passing the query unchanged and emitting
 * whatever the repository's flowable emits, with no caching or checks.
 */
package app.factory

import io.reactivex.rxjava3.core.Flowable
import app.usecase.SearchParams
import app.usecase.SubscribingUseCase
import com.app.data.repository.lowcost.ApiRepository
import com.app.data.repository.lowcost.model.BaseXVidModel
import javax.inject.Inject

class FetchXVidUseCase @Inject constructor(private val apiRepository: ApiRepository) : SubscribingUseCase<SearchParams, BaseXVidModel>() {

    override fun createObservable(input: SearchParams): Flowable<BaseXVidModel> {
        return apiRepository.searchXVid(input.query)
    }
}

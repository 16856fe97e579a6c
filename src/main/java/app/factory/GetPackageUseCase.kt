package app.factory

import com.app.data.model.PackageModel
import com.app.domain.entity.AppResult
import app.packages.PackageRepository
import app.usecase.SearchParams
import app.usecase.SubscribingUseCase
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

/**
 * This use-case start fetching remote bundles
 * with query.
 *
 * `fetchPackages()` - call to fetch packages.
 */
class GetPackageUseCase @Inject constructor(
    private val bundleRepository: PackageRepository
) : SubscribingUseCase<SearchParams, AppResult<PackageModel>>() {

    override fun createObservable(input: SearchParams): Flowable<AppResult<PackageModel>> {
        // input.query is forwarded unchanged; the flow from fetchPackages is returned as is,
        // without caching or mapping here.
        return bundleRepository.fetchPackages(input.query)
    }


}

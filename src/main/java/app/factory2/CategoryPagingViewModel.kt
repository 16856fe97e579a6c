/*
 * Pages categories through BaseViewModel with the shared default request.
 */
package app.factory2

import app.factory.CachedFetchUseCase
import app.remote.VideoRemoteSource
import app.usecase.PageRequest
import com.app.data.model.NMCategoryModel
import com.app.domain.entity.AppResult
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

class CategoryPagingViewModel @Inject constructor(pageModelUserCase: CachedFetchUseCase<NMCategoryModel, VideoRemoteSource>) :
    BaseViewModel<NMCategoryModel, VideoRemoteSource>(pageModelUserCase) {

    override fun fetchPage(
        repository: VideoRemoteSource,
        input: PageRequest
    ): Flowable<AppResult<NMCategoryModel>> {
        // The page, count and name in input are ignored, so every page request makes the same
        // call.
        return repository.getCategories()
    }

}

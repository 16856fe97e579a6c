/*
 * Lists stored packages and runs delete and reload operations on them. Listing goes through
 * BaseViewModel by way of fetchPage. Delete and reload share one BundleUriInput and one mediator,
 * so both report to pageCount and to the separate response2 LiveData.
 */
package app.factory2

import androidx.lifecycle.MutableLiveData
import app.livedata.ResultMediator
import com.app.data.model.PackageModel
import com.app.domain.entity.AppResponse
import com.app.domain.entity.AppResult
import app.factory.BundleUriInput
import app.factory.CachedFetchUseCase
import app.factory.ImportM3uUseCase
import app.factory.UpdateBundleUseCase
import app.usecase.PageRequest
import app.util.SingleFactory
import io.reactivex.rxjava3.core.Flowable
import com.app.data.repository.database.DatabaseRepository
import java.net.HttpURLConnection
import javax.inject.Inject

@Suppress("UNCHECKED_CAST")

class PackageViewModel @Inject constructor(
    private val deletePackage: UpdateBundleUseCase,
    private val reloadM3uPackage: ImportM3uUseCase,
    pageModelUserCase: CachedFetchUseCase<PackageModel, DatabaseRepository>
) :
    BaseViewModel<PackageModel, DatabaseRepository>(pageModelUserCase) {

    /**
     * Reused by deletePackage and reloadM3uPackage. deletePackage sets only bundleId, so uri keeps
     * its last value.
     */
    private val pageRequest = BundleUriInput()

    private val responseLiveData3 = MutableLiveData<AppResponse>()
    private val pageCountLiveData = MutableLiveData<Int>()
    private val pageCountMediator = ResultMediator(pageCountLiveData, responseLiveData3)

    val response2: MutableLiveData<AppResponse>
        get() = responseLiveData3

    val pageCount: MutableLiveData<Int>
        get() = pageCountLiveData

    override fun onCleared() {
        super.onCleared()
        deletePackage.release()
    }

    fun deletePackage(id: Long) {
        pageRequest.bundleId = id
        deletePackage.execute(pageRequest, pageCountMediator)
    }

    /**
     * Ignores the paging input: all packages come back in one result with code 200 and the message
     * Success.
     */
    override fun fetchPage(
        repository: DatabaseRepository,
        input: PageRequest
    ): Flowable<AppResult<PackageModel>> = SingleFactory.createSingle {
        AppResult<PackageModel>(HttpURLConnection.HTTP_OK).apply {
            datas = repository.getPackages()
            msg = "Success"
        }
    }

    fun reloadM3uPackage(id: Long, uri: String) {
        // Both fields are written to the shared request before it is passed to the use case.
        pageRequest.bundleId = id
        pageRequest.uri = uri
        reloadM3uPackage.execute(pageRequest, pageCountMediator)
    }

}

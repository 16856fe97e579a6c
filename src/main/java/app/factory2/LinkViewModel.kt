/*
 * Sends link, low-cost video and cache-reset requests from the UI to use cases. Each public method
 * fills a reused input object and passes it, with a ResultMediator, to a use case. Every mediator
 * pairs its own result LiveData with the one shared responseState. onCleared releases the use
 * cases when the ViewModel ends.
 */
package app.factory2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.livedata.ResultMediator
import com.app.data.model.LinkModel
import com.app.data.model.NMSeriesModel
import com.app.data.model.NMVideoModel
import com.app.data.repository.lowcost.model.BaseXVidModel
import com.app.domain.entity.AppResponse
import com.app.domain.entity.AppResult
import app.factory.BundleIdInput
import app.factory.FetchXVidUseCase
import app.factory.GetLinkUseCase
import app.factory.GetSeriesUseCase
import app.factory.GetVideoUseCase
import app.factory.LinkParams
import app.factory.ResetCacheUseCase
import app.usecase.CacheResult
import app.usecase.CacheParams
import app.usecase.SearchParams
import javax.inject.Inject

@Suppress("UNCHECKED_CAST")
class LinkViewModel
@Inject constructor(
    private val resolveLinkUserCase: GetLinkUseCase,
    private val resetCacheUserCase: ResetCacheUseCase,
    private val lowCostUserCase: FetchXVidUseCase,
    private val resolveVidIdUserCase: GetVideoUseCase,
    private val resolveSeriesIdUserCase: GetSeriesUseCase,
) : ViewModel() {

    // Input objects are created once and reused, and each call overwrites the relevant field
    // before executing.
    private val linkInput = LinkParams()
    private val vidIdInput = BundleIdInput()
    private val urlInput = SearchParams("")
    private val resetInput = CacheParams()

    val linkResult = MutableLiveData<AppResult<LinkModel>>()
    val inputState = MutableLiveData<CacheResult>()
    // All five mediators share this LiveData, so it carries responses from any of the requests.
    val responseState = MutableLiveData<AppResponse>()
    val baseXVidResult = MutableLiveData<BaseXVidModel>()
    val nmVideoResult = MutableLiveData<AppResult<NMVideoModel>>()
    val nmSeriesResult = MutableLiveData<AppResult<NMSeriesModel>>()


    private val linkMediator = ResultMediator(
        linkResult,
        responseState
    )

    private val inputMediator = ResultMediator(
        inputState,
        responseState
    )

    private val baseXVidMediator = ResultMediator(
        baseXVidResult,
        responseState
    )

    private val nmVideoMediator = ResultMediator(
        nmVideoResult,
        responseState
    )

    private val nmSeriesMediator = ResultMediator(
        nmSeriesResult,
        responseState
    )


    // Releases each of the five injected use cases after the base cleanup.
    override fun onCleared() {
        super.onCleared()
        resolveLinkUserCase.release()
        resetCacheUserCase.release()
        lowCostUserCase.release()
        resolveSeriesIdUserCase.release()
        resolveVidIdUserCase.release()
    }

    fun resolveLowCost(url: String) {
        // The query must be set before execute, because the same SearchParams instance is passed
        // every time.
        urlInput.query = url
        lowCostUserCase.execute(urlInput, baseXVidMediator)
    }

    // resetInput is passed as created, and the outcome arrives as an CacheResult.
    fun resetCache() {
        resetCacheUserCase.execute(resetInput, inputMediator)
    }

    fun resolveLink(linkModel: LinkModel) {
        // Sets the link on the shared LinkParams, then runs the use case with linkMediator, which
        // was built around linkResult.
        linkInput.link = linkModel
        resolveLinkUserCase.execute(linkInput, linkMediator)
    }
}

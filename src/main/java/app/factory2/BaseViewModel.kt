/*
 * Runs paged loading for a list screen. It keeps one mutable page request and passes it to a
 * CachedFetchUseCase, which posts results into resultState. At construction the init block
 * installs a fetcher that forwards to the abstract fetchPage, so subclasses only define how one
 * page is read from the repository. pagingInfo must be set before canLoadMore is called, because
 * the page math dereferences it.
 */
package app.factory2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.holder.BindingHolder
import app.factory.CachedFetchUseCase
import app.paging.PageLoadListener
import app.paging.PageState
import app.paging.ResultStateLiveData
import app.usecase.PageRequest
import com.app.domain.entity.AppResponse
import com.app.domain.entity.AppResult
import io.reactivex.rxjava3.core.Flowable
import kotlin.math.floor

abstract class BaseViewModel<T, R : BindingHolder>(val pageUseCase: CachedFetchUseCase<T, R>) :
    ViewModel() {
    val resultLiveData = MutableLiveData<AppResult<T>>()
    val responseLiveData = MutableLiveData<AppResponse>()
    val resultState = ResultStateLiveData<T>(resultLiveData, responseLiveData)

    /**
     * Stays at 10 until pagingInfo is assigned, which overwrites it.
     */
    private var totalPages = 10
    open val pageInput = PageRequest(pageCount = 21)
    var pagingInfo: PageState? = null
        set(value) {
            field = value
            totalPages = value!!.totalPages
            pageInput.pageCount = value.pageSize
            pageUseCase.pager = value
        }

    private var filterState: PageLoadListener<T>? = null

    private fun hasMoreItems(size: Int, offset: Int): Boolean {

        //to get correct number of pages we add result size and offset
        val pageNumber = floor((size + offset).toFloat() / pagingInfo!!.pageSize).toInt()
        // A totalPages of 0 places no page limit. A short page (size below pageSize) always stops
        // paging, so in the example above 2 < 10 and 21 >= 21 give true.
        return (totalPages > 0 && pageNumber < totalPages
                || totalPages == 0) && size >= pagingInfo!!.pageSize
    }

    open fun canLoadMore(resultModel: AppResult<T>, offset: Int): Boolean {
        return hasMoreItems(resultModel.getResultSize(), offset)
    }

    override fun onCleared() {
        super.onCleared()
        pageUseCase.release()
    }

    /**
     * Every fetch the use case starts is routed through fetchPage with the shared request.
     */
    init {
        pageUseCase.fetcher = object : CachedFetchUseCase.Fetcher<T, R> {
            override fun fetch(
                repository: R,
                input: PageRequest
            ): Flowable<AppResult<T>> {
                return fetchPage(repository, input)
            }

        }

    }

    /**
     * Resets to page 0 and stores the flags and name on the use case. Later loadPage calls keep
     * them.
     */
    fun loadFirstPage(offlineMode: Boolean, hasEmptyResult: Boolean, name: String?) {
        pageUseCase.offlineMode = offlineMode
        pageUseCase.allowEmptyResults = hasEmptyResult
        pageInput.page = 0
        pageInput.name = name

        pageUseCase.execute(pageInput, resultState)
    }

    fun loadPage(pageNo: Int) {
        pageInput.page = pageNo
        pageUseCase.execute(pageInput, resultState)
    }

    /**
     * True once any page after the first has been requested.
     */
    fun hasPage() = pageInput.page > 0

    /**
     * Passing null clears the listener both here and on the use case.
     */
    fun setFilter(listener: PageLoadListener<T>?) {
        filterState = listener
        pageUseCase.resultListener = listener
    }

    abstract fun fetchPage(
        repository: R, input: PageRequest
    ): Flowable<AppResult<T>>

}

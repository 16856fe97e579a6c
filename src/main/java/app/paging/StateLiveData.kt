package app.paging

import androidx.lifecycle.MutableLiveData
import app.usecase.ResultObserver
import com.app.domain.entity.AppResponse

/**
 * Hands a use case's result to a LiveData and its state (success, error) to a second one.
 */
open class StateLiveData<T : Any>(
    val liveData: MutableLiveData<T>,
    val responseLiveData: MutableLiveData<AppResponse>? = null
) : ResultObserver<T>() {

    override fun onNext(result: T) {
        // Setting value must happen on the main thread. The result is set before the success
        // state, so observers of the state find it already there.
        liveData.value = result
        responseLiveData?.value = AppResponse.SUCCESS
    }

    override fun onError(e: Throwable) {
        responseLiveData?.value = AppResponse.ERROR.also { it.msg = e.message }
    }

    override fun onComplete() {
    }
}

/*
 * A StateLiveData whose value is the whole AppResult, so observers get the wrapper rather than
 * only its content.
 */
package app.paging

import androidx.lifecycle.MutableLiveData
import com.app.domain.entity.AppResponse
import com.app.domain.entity.AppResult

class ResultStateLiveData<T>(
    resultLiveData: MutableLiveData<AppResult<T>>,
    responseLiveData: MutableLiveData<AppResponse>
) : StateLiveData<AppResult<T>>(resultLiveData, responseLiveData)

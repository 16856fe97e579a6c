/*
 * A StateLiveData for non-null results that passes both LiveData targets straight through
 * unchanged.
 */
package app.livedata

import androidx.lifecycle.MutableLiveData
import app.paging.StateLiveData
import com.app.domain.entity.AppResponse

class ResultMediator<T : Any>(
    liveData: MutableLiveData<T>,
    responseLiveData: MutableLiveData<AppResponse>
) : StateLiveData<T>(liveData, responseLiveData)

/*
 * Starts a cache refresh. Results and responses arrive through cacheResultState.
 */
package app.factory2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.factory.CacheRefreshUseCase
import app.paging.StateLiveData
import app.usecase.CacheParams
import app.usecase.CacheResult
import com.app.domain.entity.AppResponse
import javax.inject.Inject

class InitCacheViewModel @Inject constructor(val initCacheUseCase: CacheRefreshUseCase) :
    ViewModel() {
    private val cacheInput = CacheParams()
    val responseLiveData = MutableLiveData<AppResponse>()
    val cacheResultLiveData = MutableLiveData<CacheResult>()
    val cacheResultState = StateLiveData(cacheResultLiveData, responseLiveData)

    fun initCache() {
        // Each call reuses the same default CacheParams, so every refresh sends identical input.
        initCacheUseCase.execute(cacheInput, cacheResultState)
    }

}

/*
 * Groups the use cases for package and M3U bundle setup. Each method sets an input and runs one
 * use case. Every state wrapper shares responseLiveData, so a response observer sees replies from
 * all of these calls.
 */
package app.factory2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.factory.BundleM3uInput
import app.factory.CheckPackageExistsUseCase
import app.factory.FindBundleIdUseCase
import app.factory.GetPackageUseCase
import app.factory.LoadM3uUseCase
import app.factory.SaveBundleUseCase
import app.paging.ResultStateLiveData
import app.paging.StateLiveData
import com.app.data.model.PackageModel
import com.app.data.repository.database.model.LocalM3uModel
import com.app.domain.entity.AppResponse
import com.app.domain.entity.AppResult
import javax.inject.Inject

class UserManagementViewModel @Inject constructor(
    val checkUseCase: CheckPackageExistsUseCase,
    val validatorUseCase: GetPackageUseCase,
    val m3uUseCase: LoadM3uUseCase,
    val addM3uUseCase: SaveBundleUseCase,
    val addUserUseCase: FindBundleIdUseCase,
) : ViewModel() {
    /**
     * One SearchParams is shared by checkUser, validateUser and loadM3uList, and each of them
     * overwrites query before executing.
     */
    private val uriInput = app.usecase.SearchParams("")

    val responseLiveData = MutableLiveData<AppResponse>()
    val resultLiveData = MutableLiveData<AppResult<PackageModel>>()
    val m3uListLiveData = MutableLiveData<ArrayList<LocalM3uModel>>()
    val addUserIdLiveData = MutableLiveData<Long>()
    val addM3uIdLiveData = MutableLiveData<Long>()

    val checkUserState = ResultStateLiveData(resultLiveData, responseLiveData)
    /**
     * These states share responseLiveData with checkUserState.
     */
    val m3uListState = StateLiveData(m3uListLiveData, responseLiveData)
    val addUserState = StateLiveData(addUserIdLiveData, responseLiveData)
    val addM3uState = StateLiveData(addM3uIdLiveData, responseLiveData)

    override fun onCleared() {
        // Releases four of the held use cases when the ViewModel is cleared.
        super.onCleared()
        addUserUseCase.release()
        checkUseCase.release()
        validatorUseCase.release()
        m3uUseCase.release()
    }

    fun addM3u(input: BundleM3uInput) {
        addM3uUseCase.execute(input, addM3uState)
    }

    fun addUser(input: BundleM3uInput) {
        addUserUseCase.execute(input, addUserState)
    }

    fun checkUser(uri: String) {
        uriInput.query = uri
        // Posts into addUserState, the same state addUser uses, so observers of addUserIdLiveData
        // see both calls.
        checkUseCase.execute(uriInput, addUserState)
    }

    fun validateUser(uri: String) {
        uriInput.query = uri
        // Only this call goes to checkUserState and its resultLiveData.
        validatorUseCase.execute(uriInput, checkUserState)
    }

    fun loadM3uList(uri: String) {
        uriInput.query = uri
        // The loaded list arrives in m3uListLiveData.
        m3uUseCase.execute(uriInput, m3uListState)
    }

}

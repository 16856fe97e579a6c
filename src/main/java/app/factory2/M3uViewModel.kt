/*
 * Pages the videos of one group from the local database and loads the list of group names. Paging
 * and favorites go through VideoViewModel. This class supplies an M3uInput as the page input and
 * reads its group and paging fields in fetchPage. It passes the same input to the group-name use
 * case.
 */
package app.factory2

import androidx.lifecycle.MutableLiveData
import app.livedata.ResultMediator
import com.app.data.model.NMVideoModel
import com.app.domain.entity.AppResult
import app.factory.CachedFetchUseCase
import app.factory.GetGroupNamesUseCase
import app.factory.ToggleFavoriteUseCase
import app.usecase.PageRequest
import app.util.SingleFactory
import io.reactivex.rxjava3.core.Flowable
import com.app.data.repository.database.DatabaseRepository
import javax.inject.Inject

@Suppress("UNCHECKED_CAST")
class M3uViewModel @Inject constructor(
    private val groupUserCase: GetGroupNamesUseCase ,
    pageUserCase: CachedFetchUseCase<NMVideoModel , DatabaseRepository> ,
    favoriteUserCase: ToggleFavoriteUseCase
) : VideoViewModel<DatabaseRepository>(pageUserCase, favoriteUserCase) {
    /**
     * Holds a single M3uInput instance, and the casts in fetchPage and loadGroups depend on their
     * inputs being M3uInput.
     */
    private val input: PageRequest = M3uInput()
    private val groupsLiveData = MutableLiveData<ArrayList<String>>()
    /**
     * Group-name results go to groupsLiveData, and responses go to the inherited responseLiveData.
     */
    private val groupsMediator = ResultMediator(
        groupsLiveData ,
        responseLiveData
    )

    val groups: MutableLiveData<ArrayList<String>>
        get() = groupsLiveData
    override val pageInput get() = input
    override fun onCleared() {
        super.onCleared()
        groupUserCase.release()
    }

    override fun fetchPage(
        repository: DatabaseRepository ,
        input: PageRequest
    ): Flowable<AppResult<NMVideoModel>> {
        return SingleFactory.createSingle {
            // Throws ClassCastException for any PageRequest that is not an M3uInput.
            val input = input as M3uInput
            repository.getVideosByGroup(
                input.groupId ,
                input.page ,
                input.pageCount ,
                input.name ,
                input.groupName
            )
        }
    }
    fun loadGroups() {
        groupUserCase.execute(
            pageInput as M3uInput ,
            groupsMediator
        )
    }


}

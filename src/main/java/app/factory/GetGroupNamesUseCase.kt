/*
 * Reads the groups stored for the input's group id and emits, once, the list of their names in the
 * order the database returned them.
 */
package app.factory

import app.factory2.M3uInput
import app.usecase.SubscribingUseCase
import app.util.SingleFactory
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject
import com.app.data.repository.database.DatabaseRepository

class GetGroupNamesUseCase @Inject constructor(
    private val dbRepository: DatabaseRepository
) : SubscribingUseCase<M3uInput, ArrayList<String>>() {

    override fun createObservable(input: M3uInput): Flowable<ArrayList<String>> {
        return SingleFactory.createSingle {
            val groupList = dbRepository.getGroups(input.groupId)

            val groupNames = java.util.ArrayList<String>()

            if (groupList.isNotEmpty()) {
                for (group in groupList) {
                    // Groups with a null or empty name are skipped, so the result can be shorter
                    // than the group list, or empty.
                    if (group.name != null && group.name?.isNotEmpty() == true) {
                        groupNames.add(group.name!!)
                    }
                }
            }

            return@createSingle groupNames

        }
    }



}

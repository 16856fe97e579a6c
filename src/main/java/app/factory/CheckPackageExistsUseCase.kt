/*
 * Checks whether the database holds a package whose uri equals the query. It emits -1 when one is
 * found and -3 otherwise.
 */
package app.factory

import io.reactivex.rxjava3.core.Flowable
import app.usecase.SearchParams
import app.usecase.SubscribingUseCase
import app.util.SingleFactory
import com.app.data.repository.database.DatabaseRepository
import javax.inject.Inject

class CheckPackageExistsUseCase @Inject constructor(private val dbRepository: DatabaseRepository) : SubscribingUseCase<SearchParams, Long>() {

    override fun createObservable(input: SearchParams): Flowable<Long> {
        return SingleFactory.createSingle {
            val note = input.query
            if (dbRepository.findPackageByUri(note) != null)
                -1L
            else
                -3L
        }
    }
}

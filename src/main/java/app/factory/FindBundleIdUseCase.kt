/*
 * Looks up the database id for the input bundle and emits that id once; the input's m3u list is
 * not used.
 */
package app.factory

import io.reactivex.rxjava3.core.Flowable
import app.usecase.SubscribingUseCase
import app.util.SingleFactory
import com.app.data.repository.database.DatabaseRepository
import javax.inject.Inject

class FindBundleIdUseCase @Inject constructor(private val dbRepository: DatabaseRepository) : SubscribingUseCase<BundleM3uInput, Long>() {

    override fun createObservable(input: BundleM3uInput): Flowable<Long> {
        return SingleFactory.createSingle {
            dbRepository.findBundleId(input.bundle)
        }
    }
}

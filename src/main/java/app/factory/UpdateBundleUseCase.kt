/*
 * Deletes a bundle's videos and its package record from the database. If the bundle had any
 * videos, it recomputes the stored has-package flag from the videos that remain. It emits 2 when
 * the bundle had videos and 0 otherwise.
 */
package app.factory

import app.storage.AppSharedPrefStorage
import app.usecase.SubscribingUseCase
import app.util.SingleFactory
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject
import com.app.data.repository.database.DatabaseRepository

class UpdateBundleUseCase @Inject constructor(
    private val dbRepository: DatabaseRepository,
    private val sharedPrefStorage: AppSharedPrefStorage
) : SubscribingUseCase<BundleUriInput, Int>() {

    override fun createObservable(input: BundleUriInput): Flowable<Int> {
        return SingleFactory.createSingle {
            // Count videos by `bundleId`.
            val countByBundle = dbRepository.countByBundle(input.bundleId)

            // Delete videos by `bundleId`, then the package itself.
            dbRepository.deleteByBundle(input.bundleId)
            dbRepository.deletePackage(input.bundleId)

            // If the bundle had videos, update package existing flag.
            if (countByBundle > 0) {
                // The total is read after both deletes, so a bundle that held the last videos sets
                // the flag to false.
                val countAll = dbRepository.countAll()
                val hasPackage = countAll > 0
                sharedPrefStorage.setHasPackage(hasPackage)
            }

            return@createSingle if (countByBundle > 0) 2 else 0
        }
    }


}

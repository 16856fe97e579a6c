/*
 * Stores a bundle's M3U entries in the database and emits how many were inserted. Nothing is
 * saved, and 0 is emitted, when the list is null or the bundle id lookup returns 0 or less.
 * Entries with an empty uri are skipped, and each kept entry is stamped with the bundle id. Only
 * inserts that return a positive id are counted, so three entries with one blank uri give at most
 * 2.
 */
package app.factory

import io.reactivex.rxjava3.core.Flowable
import app.usecase.SubscribingUseCase
import app.util.SingleFactory
import com.app.data.repository.database.DatabaseRepository
import javax.inject.Inject

class SaveBundleUseCase @Inject constructor(private val dbRepository: DatabaseRepository) : SubscribingUseCase<BundleM3uInput, Long>() {

    override fun createObservable(input: BundleM3uInput): Flowable<Long> {
        return SingleFactory.createSingle {
            val m3uList = input.m3uList
            var savedCount = 0L
            if (m3uList != null) {
                val bundleId = dbRepository.findBundleId(input.bundle)
                if (bundleId > 0) {
                    for (m3uModel in m3uList) {
                        if (!m3uModel.uri.isNullOrEmpty()) {
                            m3uModel.bundleId = bundleId
                            val id = dbRepository.insertM3u(m3uModel)
                            if (id > 0) {
                                savedCount++
                            }
                        }
                    }
                }
            }
            savedCount
        }
    }
}

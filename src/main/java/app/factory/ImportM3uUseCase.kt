package app.factory

import com.app.data.repository.database.model.LocalM3uModel
import app.playlist.M3uParser
import app.usecase.SubscribingUseCase
import app.util.SingleFactory
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject
import com.app.data.repository.database.DatabaseRepository

/**
 * Replaces all videos of a bundle with the playlist read from the uri.
 */
class ImportM3uUseCase @Inject constructor(
    private val m3uRepository: M3uParser,
    private val dbRepository: DatabaseRepository
) : SubscribingUseCase<BundleUriInput, Int>() {

    override fun createObservable(input: BundleUriInput): Flowable<Int> {
        return SingleFactory.createSingle {
            var output = 0
            var result: ArrayList<LocalM3uModel>? = null

            // Load playlist from the input `uri`.
            if (input.uri.isNotEmpty()) {
                // An empty uri leaves result null, so nothing is deleted or inserted and 0 is
                // emitted.
                result = m3uRepository.loadPlaylist(input.uri)
            }

            // If playlist is loaded, insert videos into database.
            if (result?.isNotEmpty() == true && input.bundleId > 0L) {
                // Delete videos by `bundleId`.
                dbRepository.deleteByBundle(input.bundleId)

                for (item in result) {
                    // Tag each item with the bundle so a later deleteByBundle finds it.
                    item.bundleId = input.bundleId

                    // Insert video to database.
                    val videoId = dbRepository.insert(item)

                    // If video id was created, increment `output` value.
                    if (videoId > 0L) {
                        output++
                    }
                }
            }

            // Emits 1 if at least one insert succeeded, else 0; the count itself is not emitted.
            // E.g. 3 of 5 inserts succeeding still gives 1.
            return@createSingle if (output > 0) 1 else 0
        }
    }
}

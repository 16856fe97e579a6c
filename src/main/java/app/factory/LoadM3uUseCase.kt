/*
 * Parses a playlist with the M3U parser, using the search query as its source, and emits the whole
 * resulting list of entries as one item when subscribed.
 */
package app.factory

import app.playlist.M3uParser
import io.reactivex.rxjava3.core.Flowable
import app.usecase.SearchParams
import app.usecase.SubscribingUseCase
import app.util.SingleFactory
import com.app.data.repository.database.model.LocalM3uModel
import javax.inject.Inject

class LoadM3uUseCase @Inject constructor(private val m3uRepository: M3uParser) : SubscribingUseCase<SearchParams, ArrayList<LocalM3uModel>>() {

    override fun createObservable(input: SearchParams): Flowable<ArrayList<LocalM3uModel>> {
        return SingleFactory.createSingle {
            m3uRepository.loadPlaylist(input.query)
        }
    }
}

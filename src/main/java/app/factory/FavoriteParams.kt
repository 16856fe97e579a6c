/*
 * Carries a video and the favorite flag to set on it.
 */
package app.factory

import com.app.data.model.NMVideoModel
import app.usecase.UseCase

class FavoriteParams(
    var video: NMVideoModel? = null,
    var favorite: Boolean = false
) : UseCase.Params()

/*
 * Wraps an optional link model as use-case parameters.
 */
package app.factory

import com.app.data.model.LinkModel
import app.usecase.UseCase

class LinkParams(
    var link: LinkModel? = null
) : UseCase.Params()

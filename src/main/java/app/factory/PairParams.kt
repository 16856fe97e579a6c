/*
 * Holds two optional strings as one use-case parameter object.
 */
package app.factory

import app.usecase.UseCase

class PairParams(
    val first: String? = null,
    val second: String? = null
) : UseCase.Params()

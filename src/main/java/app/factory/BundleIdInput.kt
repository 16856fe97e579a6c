/*
 * Request parameters carrying a single bundle id, which defaults to 0 when omitted.
 */
package app.factory

import app.usecase.UseCase

class BundleIdInput(val bundleId: Long = 0L) : UseCase.Params()

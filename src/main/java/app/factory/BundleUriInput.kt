/*
 * Search parameters that add a bundle id and expose the inherited query string under the name uri.
 */
package app.factory

import app.usecase.SearchParams

class BundleUriInput : SearchParams {
    public constructor(bundleId: Long, uri: String) : super(uri) {
        this.bundleId = bundleId
    }

    public constructor() : super("")

    var bundleId: Long = 0L;

    var uri: String
        get() = query
        set(value) {
            query = value
        }
}

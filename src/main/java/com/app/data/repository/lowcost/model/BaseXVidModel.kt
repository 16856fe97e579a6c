package com.app.data.repository.lowcost.model

/**
 * A playable link found by a low-cost page scraper.
 */
abstract class BaseXVidModel {
    /**
     * The uri may be null. MainActivity's open shows the default error for a null or blank uri.
     */
    abstract val uri: String?
}

/*
 * Represents loading, success or error as three singleton objects, each tagged with an integer
 * state, plus a settable message.
 */
package com.app.domain.entity

sealed class AppResponse private constructor(val state: Int) {

    companion object {
        //app state
        const val STATE_LOADING = 0
        const val STATE_SUCCESS = 1

        const val STATUS_ERROR = 2
    }

    object LOADING : AppResponse(STATE_LOADING)
    object SUCCESS : AppResponse(STATE_SUCCESS)
    object ERROR : AppResponse(STATUS_ERROR)

    var msg: String? = null
}

/*
 * Carries an integer status, an optional message and a list of results, with helpers that treat a
 * null list as empty. equals and hashCode both use status, msg and datas, so equal results hash
 * alike, while toString leaves datas out.
 */
package com.app.domain.entity

data class AppResult<T>(var status: Int, var msg: String? = null, var datas: ArrayList<T>? = null) {
    /**
     * Wraps a single object in a one-element list, so getResultSize returns 1.
     */
    constructor(status: Int, msg: String, obj: T) : this(
        status,
        msg,
        ArrayList<T>().also {
            it.add(obj)
        })

    fun getResultSize(): Int = datas?.size ?: 0

    fun firstModel(): T? {
        val list = datas

        // The elvis operator binds before the comparison, so a null or empty list yields null
        // rather than throwing.
        return if (list?.size ?: 0 > 0) {
            list!![0]
        } else null
    }

    fun isNotEmpty(): Boolean = datas?.size ?: 0 > 0

    /**
     * True only for status 200, not for the cache value 204 or the offline value 1.
     */
    fun isResultOnlineOk(): Boolean = status == STATUS_RESULT_ONLINE_OK

    companion object {
        //api status
        const val STATUS_RESULT_OFFLINE = 1
        const val STATUS_RESULT_CACHE = 204
        const val STATUS_RESULT_ONLINE_OK = 200
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AppResult<*>) {
            return false
        }

        val that = other as AppResult<Any>?

        when {
            status != that!!.status -> return false
            msg != that.msg -> return false
            datas != that.datas -> return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = status
        result = 31 * result + if (msg != null) msg.hashCode() else 0
        result = 31 * result + if (datas != null) datas.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "AppResult{" +
                "status=" + status +
                ", msg='" + msg + '\''.toString() +
                '}'.toString()
    }
}

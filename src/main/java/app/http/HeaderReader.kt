/*
 * Reads HTTP header lines from a buffered source until the first empty line and collects them
 * leniently into a Headers object; every line read draws down one shared byte budget.
 */
package app.http

import okhttp3.Headers
import okhttp3.internal.addHeaderLenient
import okio.BufferedSource

class HeaderReader(
    val source: BufferedSource,
) {
    // Remaining number of bytes that header lines may still consume.
    var headerLimit = (256 * 1024).toLong()

    fun readHeaders(): Headers {
        val result =
            Headers.Builder().apply {
                while (true) {
                    val line = readLine()

                    if (line.isEmpty()) {
                        break
                    }

                    addHeaderLenient(this, line)
                }
            }

        return result.build()
    }

    fun readLine(): String {
        val line = source.readUtf8LineStrict(headerLimit)
        // Subtracts the decoded line's character count, so later reads get a smaller limit and the
        // budget carries across calls.
        headerLimit -= line.length

        return line
    }

    companion object
}

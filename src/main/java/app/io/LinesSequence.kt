/*
 * Lazily reads lines from a BufferedReader, with one readLine call per element.
 */
package app.io

import java.io.BufferedReader

class LinesSequence(private val reader: BufferedReader) : Sequence<String> {
    override fun iterator(): Iterator<String> = object : Iterator<String> {
        var nextOrNull: String? = null
        var done = false

        override fun hasNext(): Boolean {
            // The line is buffered here so repeated hasNext calls consume nothing extra, and done
            // stops further reads after end of stream.
            if (nextOrNull == null && !done) {
                nextOrNull = reader.readLine()
                if (nextOrNull == null) done = true
            }
            return nextOrNull != null
        }

        override fun next(): String {
            if (!hasNext()) {
                throw NoSuchElementException()
            }
            val answer = nextOrNull
            nextOrNull = null
            return answer!!
        }
    }
}

/*
 * Copies a stream fully through one buffer of the given size and returns the byte count, stopping
 * when read returns -1.
 */
package app.io

import java.io.InputStream
import java.io.OutputStream

fun InputStream.copyTo(out: OutputStream, bufferSize: Int): Long {
    var bytesCopied: Long = 0
    val buffer = ByteArray(bufferSize)
    var bytes = read(buffer)
    while (bytes >= 0) {
        out.write(buffer, 0, bytes)

        bytesCopied += bytes
        bytes = read(buffer)
    }
    return bytesCopied
}

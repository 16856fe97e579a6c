/*
 * Base IOException that keeps file, destination and reason, with its message built by
 * createMessage.
 */
package app.io

import java.io.File
import java.io.IOException

open class FileOperationException(
    val file: File,
    val destination: File?,
    val reason: String?
) : IOException(createMessage(file, destination, reason))

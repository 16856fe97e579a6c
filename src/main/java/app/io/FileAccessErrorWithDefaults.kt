/*
 * File operation exception whose destination and reason default to null.
 */
package app.io

import java.io.File

class FileAccessErrorWithDefaults(
    file: File,
    destination: File? = null,
    reason: String? = null
) : FileOperationException(file, destination, reason)

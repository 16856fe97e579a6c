/*
 * File operation exception that takes destination and reason explicitly, both nullable.
 */
package app.io

import java.io.File

class FileAccessException(file: File, destination: File?, reason: String?) : FileOperationException(file, destination, reason)

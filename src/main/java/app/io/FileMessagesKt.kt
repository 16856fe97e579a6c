/*
 * Builds exception messages from the file, then " -> destination" and ": reason" when present, for
 * example "a -> b: denied". createMessage only delegates to buildMessage.
 */
package app.io

import java.io.File

fun createMessage(file: File, destination: File?, reason: String?): String = buildMessage(file, destination, reason)


fun buildMessage(file: File, destination: File?, reason: String?): String =
    StringBuilder(file.toString()).apply {
        if (destination != null) {
            append(" -> $destination")
        }

        if (reason != null) {
            append(": $reason")
        }
    }.toString()

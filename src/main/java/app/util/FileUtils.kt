/*
 * Writes text to a named file and creates its directory first.
 */
package app.util

import java.io.File

object FileUtils {
    fun writeFile(directory: String, fileName: String?, text: String) {
        val dir = File(directory)
        dir.mkdirs()
        // Throws on a null name. writeText replaces any earlier contents.
        File(dir, fileName!!).writeText(text)
    }
}

/*
 * Wraps the reader in a one-shot line sequence, and a second iteration throws.
 */
package app.io

import java.io.BufferedReader

 fun BufferedReader.lines(): Sequence<String> = LinesSequence(this).constrainOnce()

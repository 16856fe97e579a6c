/*
 * Checks AesCipher's round trip and its handling of a malformed payload. Encrypting the same text
 * twice must give different output, and decrypt with the same key must give the text back. Keys
 * longer than 16 characters must match their first 16. Decrypting a payload that can't be parsed
 * must return null instead of throwing.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AesCipherTest {

    @Test
    fun encryptThenDecryptGivesTheTextBackWithAFreshIvEachTime() {
        val first = AesCipher.encrypt("short-key", "{\"token\":\"abc\"}")!!
        val second = AesCipher.encrypt("short-key", "{\"token\":\"abc\"}")!!
        assertNotEquals(first, second)
        assertEquals("{\"token\":\"abc\"}", AesCipher.decrypt("short-key", first))
        // a key longer than 16 characters is cut to its first 16
        val cut = AesCipher.encrypt("0123456789abcdef-extra", "x")!!
        assertEquals("x", AesCipher.decrypt("0123456789abcdef", cut))
    }

    @Test
    fun malformedPayloadGivesNull() {
        assertNull(AesCipher.decrypt("key", "bm8tY29sb24="))
    }
}

/*
 * Encrypts and decrypts UTF-8 text with AES in CBC mode with PKCS5 padding, using a key string
 * forced to exactly 16 characters. encrypt draws a fresh 16-byte IV from randomBytes,
 * Base64-encodes the ciphertext and the IV separately, joins them with a colon and Base64-encodes
 * that string again. decrypt undoes these steps in reverse. Both methods catch any exception,
 * print it and return null, so callers must handle null.
 */
package app.util

import android.util.Base64

import java.nio.charset.Charset
import java.security.SecureRandom

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesCipher{
    fun decrypt(ivKey: String, dataEncrypt: String): String? {
        var valKey = ivKey
        try {
            // Key is padded with '0' or cut to 16 characters
            if (valKey.length < 16) {
                // For example, the 6-character key "secret" gets 10 '0' characters appended, and a
                // 20-character key keeps only its first 16.
                val count = 16 - valKey.length
                for (i in 0 until count) {
                    valKey += "0"
                }
            } else if (valKey.length > 16) {
                valKey = valKey.substring(0, 16)
            }
            // Decoded payload has the form "<cipherText>:<iv>"
            val split = String(
                Base64.decode(dataEncrypt, Base64.DEFAULT),
                Charsets.UTF_8
            ).split(":")
            // If the decoded payload has no colon, split[1] throws, and the catch turns that into
            // a null result.
            val decode = Base64.decode(split[1], 0)
            val ivParameterSpec = IvParameterSpec(decode)
            // ISO-8859-1 maps each character in that set to one byte, so 16 characters give a
            // 16-byte AES key. encrypt uses the same charset, so both sides derive the same key
            // bytes.
            val secretKeySpec = SecretKeySpec(
                valKey.toByteArray(
                    Charset.forName("ISO-8859-1")
                ), "AES"
            )
            val instance = Cipher.getInstance("AES/CBC/PKCS5PADDING")
            // 2 is Cipher.DECRYPT_MODE.
            instance.init(2, secretKeySpec, ivParameterSpec)
            return String(
                instance.doFinal(Base64.decode(split[0], 0)),
                Charsets.UTF_8
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    fun encrypt(secretKey: String, data: String): String? {
        var secretKey = secretKey
        try {
            if (secretKey.length < 16) {
                val count = 16 - secretKey.length
                for (i in 0 until count) {
                    secretKey += "0"
                }
            } else if (secretKey.length > 16) {
                secretKey = secretKey.substring(0, 16)
            }
            val instance = Cipher.getInstance("AES/CBC/PKCS5PADDING")
            val secretKeySpec = SecretKeySpec(
                secretKey.toByteArray(
                    Charset.forName("ISO-8859-1")
                ), "AES"
            )
            // A new IV on each call means the same text encrypts differently each time. The IV
            // travels inside the result so decrypt can read it back.
            val randomBytes = randomBytes(16)
            // 1 is Cipher.ENCRYPT_MODE.
            instance.init(
                1,
                secretKeySpec,
                IvParameterSpec(randomBytes)
            )
            val doFinal = instance.doFinal(data.toByteArray(Charsets.UTF_8))
            // Base64 output is ASCII bytes, so mapping each byte to a Char rebuilds the text.
            // NO_WRAP keeps line breaks out of the joined string.
            val encodeToString = Base64.encode(randomBytes, Base64.NO_WRAP).map{it.toChar()}.joinToString("")

            val encodeToString2 = Base64.encode(doFinal, Base64.NO_WRAP).map{it.toChar()}
                .joinToString("")

           // The layout is "<cipherText>:<iv>", encoded once more. This is the order decrypt
           // splits on after the outer Base64 decode.
           return  Base64.encode(
            (encodeToString2 + ":" + encodeToString).toByteArray(Charsets.UTF_8),
            Base64.NO_WRAP
        ).map{it.toChar()}.joinToString("")
        } catch (e: Exception) {
          e.printStackTrace()
        }
        return null
    }

    /**
     * encrypt calls this with 16, the AES block length that a CBC IV must have.
     */
    fun randomBytes(size: Int): ByteArray {
        val secureRandom = SecureRandom()
        val bytes = ByteArray(size)
        secureRandom.nextBytes(bytes)
        return bytes
    }
}

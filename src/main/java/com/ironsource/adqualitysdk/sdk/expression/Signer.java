/*
 * Hashes a string with SHA-256 over its UTF-8 bytes and returns the digest as lowercase hex, from
 * one static call with no shared state.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Signs the JSON the SDK sends: the hex SHA-256 digest of its text. */
public final class Signer {
    private Signer() {
    }

    public static String sign(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                // Each byte becomes two digits and negative bytes read as unsigned, so byte -1
                // gives ff and 10 gives 0a, and a 32-byte digest always yields 64 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

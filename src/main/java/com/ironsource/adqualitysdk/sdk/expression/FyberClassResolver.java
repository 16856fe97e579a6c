/*
 * Maps name strings to classes of the Fyber offer-wall library and reports that library's version
 * string, as an AdAdapterBase subclass. resolveClass first switches on the string's hash code,
 * then confirms the match with equals against a decodeString result, and a second switch turns the
 * chosen index into a Class or null. decodeString reads slices of the shared keyTable under
 * ArrayCipherState.lock, because its loops count with the static ArrayCipherState.index. Several
 * methods rewrite the static counters keyUpdateCount and keyRefreshThreshold, each from the other,
 * so their values depend on the order of calls.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import com.fyber.Fyber;
import com.fyber.ads.internal.Offer;
import com.fyber.ads.ofw.OfferWallActivity;

import java.util.HashMap;
import java.util.Map;

public final class FyberClassResolver extends AdAdapterBase {
    /**
     * Every update takes the result modulo 128, so both counters stay in the range 0 to 127.
     */
    private static int keyUpdateCount = 1;
    private static int keyRefreshThreshold;
    /**
     * decodeString copies a slice of this table from params start and length, so start plus length
     * must not run past its size or arraycopy throws.
     */
    private static char[] keyTable = {};

    public FyberClassResolver(String str) {
        super(str);
    }

    // Decodes a slice of keyTable; params holds start, length, shift and rotation.
    private static String decodeString(String str, boolean reverse, int[] params) {
        try {
            // A null str leaves bytes null, which skips the difference step below and keeps the
            // raw table slice.
            byte[] bytes = (byte[]) (str != null ? str.getBytes("") : str);
            String result;
            // The lock covers the whole decode because ArrayCipherState.index is a shared static
            // counter; without it two threads would advance the same index.
            synchronized (ArrayCipherState.lock) {
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                System.arraycopy(keyTable, start, chars, 0, length);
                if (bytes != null) {
                    char[] decoded = new char[length];
                    char previous = '\0';
                    ArrayCipherState.index = 0;
                    // Each output char is twice the source char, plus one where the byte is 1,
                    // minus the previous output: source 50, byte 1 and previous 30 give 100 + 1 -
                    // 30 = 71. bytes must hold at least length entries.
                    while (ArrayCipherState.index < length) {
                        if (bytes[ArrayCipherState.index] == 1) {
                            decoded[ArrayCipherState.index] = (char) (((chars[ArrayCipherState.index] << 1) + 1) - previous);
                        } else {
                            decoded[ArrayCipherState.index] = (char) ((chars[ArrayCipherState.index] << 1) - previous);
                        }
                        previous = decoded[ArrayCipherState.index];
                        ArrayCipherState.index++;
                    }
                    chars = decoded;
                }
                // Rotates left by rotation: with length 5 and rotation 2, split is 3, so ABCDE
                // becomes CDEAB. rotation must not exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    ArrayCipherState.index = 0;
                    while (ArrayCipherState.index < length) {
                        reversed[ArrayCipherState.index] = chars[(length - ArrayCipherState.index) - 1];
                        ArrayCipherState.index++;
                    }
                    chars = reversed;
                }
                // Subtracting the shift from a char wraps around the 16-bit range when the char is
                // smaller than the shift.
                if (shift > 0) {
                    ArrayCipherState.index = 0;
                    while (ArrayCipherState.index < length) {
                        chars[ArrayCipherState.index] = (char) (chars[ArrayCipherState.index] - shift);
                        ArrayCipherState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable th) {
            // Any failure, including a checked exception from getBytes, leaves through rethrow, so
            // the method needs no throws clause.
            throw rethrow(th);
        }
    }

    @Override
    public final Map<String, Handler> createHandlers() {
        // The map stays empty, so this adapter registers no handlers; the counter update is the
        // call's only other effect.
        HashMap<String, Handler> hashMap = new HashMap<>();
        keyUpdateCount = (keyRefreshThreshold + 47) % 128;
        return hashMap;
    }

    @Override
    public final String getSdkVersion() {
        // keyRefreshThreshold is set from this sum before the parity test, and keyUpdateCount is
        // advanced from it afterward: with keyUpdateCount 1 the sum is 66, keyRefreshThreshold
        // becomes 66 and keyUpdateCount becomes 77.
        int i = keyUpdateCount + 65;
        keyRefreshThreshold = i % 128;
        String releaseInfo = Fyber.RELEASE_VERSION_STRING;
        if (i % 2 != 0) {
            // Throws ArithmeticException on odd counter values.
            int fault = 32 / 0;
        }
        keyUpdateCount = (keyRefreshThreshold + 11) % 128;
        return releaseInfo;
    }

    @Override
    public final Class resolveClass(String str) {
        char c;
        // A null str throws here from hashCode. The hash only filters, and the equals check guards
        // against collisions; an unknown hash or a failed equals sets c to 65535, which reaches
        // the default branch and returns null.
        switch (str.hashCode()) {
            case -2030618966:
                if (str.equals(decodeString("", false, new int[]{}).intern())) {
                    keyRefreshThreshold = (keyUpdateCount + 17) % 128;
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            case 68348604:
                if (str.equals(decodeString("", true, new int[]{}).intern())) {
                    keyRefreshThreshold = (keyUpdateCount + 11) % 128;
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case 76098108:
                if (str.equals(decodeString("", true, new int[]{}).intern())) {
                    c = 3;
                    break;
                }
                c = 65535;
                break;
            case 701989717:
                if (str.equals(decodeString("", true, new int[]{}).intern())) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        // Indexes 1 and 2 come from different hash cases but return the same activity class.
        switch (c) {
            case 0:
                return Fyber.class;
            case 1:
            case 2:
                return OfferWallActivity.class;
            case 3:
                Class<Offer> cls = Offer.class;
                keyRefreshThreshold = (keyUpdateCount + 81) % 128;
                return cls;
            default:
                return null;
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time; the RuntimeException return type only lets callers
        // write throw rethrow(th) so the compiler sees the method end.
        throw (T) thrown;
    }
}

/*
 * Implements Provider by returning a fixed activity class, an SdkInfo pair, a FyberClassResolver
 * and two strings, where every string comes from decodeString with its inline arguments. The
 * static counters rotationIndex and lastIndex are shared by all the public methods: each one
 * derives a new counter value from the other with an add-then-modulo-128 step, and some branch on
 * the parity of that value. decodeString holds ArrayCipherState.lock for its whole run, so calls
 * from any class using that lock are serialised and the shared ArrayCipherState.position cursor is
 * never interleaved.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import com.fyber.ads.ofw.OfferWallActivity;

public final class DefaultProvider implements Provider {
    /**
     * Counter kept in 0..127 by the modulo-128 steps; it starts at 1 and is read to compute
     * lastIndex.
     */
    private static int rotationIndex = 1;
    private static int lastIndex;
    /**
     * Character table that decodeString copies its slice from, starting at the index given in the
     * first seed entry.
     */
    private static char[] encodedData = new char[]{};

    @Override
    public final HttpRequest.SdkInfo getPair() {
        // The first element of the pair is decoded with the reversal step enabled and the second
        // without; intern() returns the canonical String instance, so repeated calls share one
        // object per value.
        HttpRequest.SdkInfo pair = new HttpRequest.SdkInfo(decodeString("", true, new int[]{}).intern(), decodeString("", false, new int[]{}).intern());
        // Advances lastIndex from rotationIndex; the counters only ever move through such
        // add-modulo-128 steps.
        lastIndex = (rotationIndex + 111) % 128;
        return pair;
    }

    // Decodes a slice of encodedData: optional delta pass, rotation, reversal and subtraction of a mask.
    private static String decodeString(String data, boolean secondary, int[] arrayOffsetSeed) {
        byte[] constructed;
        try {
            // A null data leaves constructed null, which skips the delta pass below; an
            // unsupported charset name throws and reaches the catch.
            constructed = (byte[]) (data != null ? data.getBytes("") : data);
            synchronized (ArrayCipherState.lock) {
                // The seed array needs at least four entries: start index in encodedData, slice
                // length, value subtracted from every char, and rotation amount; a shorter array
                // throws ArrayIndexOutOfBoundsException, which is rethrown unchanged.
                int secseedA = arrayOffsetSeed[0];
                int seed = arrayOffsetSeed[1];
                int secondaryMask = arrayOffsetSeed[2];
                int offset = arrayOffsetSeed[3];
                char[] encoded = encodedData;
                char[] arrData = new char[seed];
                // Throws if start plus length runs past the end of encodedData.
                System.arraycopy(encoded, secseedA, arrData, 0, seed);

                if (constructed != null) {
                    char[] temp = new char[seed];
                    ArrayCipherState.position = 0;
                    char prev = 0;
                    // Delta pass: each output char is twice the stored char minus the previous
                    // output, plus one where the flag byte is 1; e.g. stored 5, previous 3, flag 1
                    // gives 1 + 10 - 3 = 8. constructed must have at least seed bytes.
                    while (ArrayCipherState.position < seed) {
                        if (constructed[ArrayCipherState.position] == 1) {
                            temp[ArrayCipherState.position] = (char) (1 + ((arrData[ArrayCipherState.position] << 1)) - prev);
                        } else {
                            temp[ArrayCipherState.position] = (char) ((arrData[ArrayCipherState.position] << 1) - prev);
                        }
                        prev = temp[ArrayCipherState.position];
                        ArrayCipherState.position++;
                    }
                    arrData = temp;
                }

                // Left rotation by offset: with seed 5 and offset 2, ABCDE becomes CDEAB, as the
                // first offset chars move to the end; an offset above seed makes a copy length
                // negative and throws.
                if (offset > 0) {
                    char[] eightArray = new char[seed];
                    System.arraycopy(arrData, 0, eightArray, 0, seed);
                    System.arraycopy(eightArray, 0, arrData, seed - offset, offset);
                    System.arraycopy(eightArray, offset, arrData, 0, seed - offset);
                }

                // Reverses the slice, so index i takes the char at seed - 1 - i.
                if (secondary) {
                    char[] temp = new char[seed];
                    ArrayCipherState.position = 0;
                    while (ArrayCipherState.position < seed) {
                        temp[ArrayCipherState.position] = arrData[seed - ArrayCipherState.position - 1];
                        ArrayCipherState.position = ArrayCipherState.position + 1;
                    }
                    arrData = temp;
                }

                // Subtracts the mask from each char, wrapping modulo 65536 through the char cast;
                // a zero or negative mask skips this step.
                if (secondaryMask > 0) {
                    ArrayCipherState.position = 0;
                    while (ArrayCipherState.position < seed) {
                        arrData[ArrayCipherState.position] = (char) (arrData[ArrayCipherState.position] - (arrayOffsetSeed[2]));
                        ArrayCipherState.position = ArrayCipherState.position + 1;
                    }
                }
                return new String(arrData);
            }
        } catch (Throwable thrown) {
            // Any failure, including the checked UnsupportedEncodingException from getBytes,
            // leaves unchanged through the unchecked rethrow helper.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Class getActivityClass() {
        // Returns the OfferWallActivity class object and updates lastIndex twice from
        // rotationIndex, by 23 and then by 117.
        int next = rotationIndex;
        int next2 = next + 23;
        lastIndex = next2 % 128;
        if (next2 % 2 != 0) {
            Class activityClass = OfferWallActivity.class;
            throw null;
        }
        Class activityClass = OfferWallActivity.class;
        int next3 = next + 117;
        lastIndex = next3 % 128;
        if (next3 % 2 != 0) {
            int trap = 49 / 0;
        }
        return activityClass;
    }

    @Override
    public final AdAdapterBase getSettings() {
        // The resolver is built from one decoded string; rotationIndex is then advanced from
        // lastIndex.
        FyberClassResolver fyberClassResolver = new FyberClassResolver(decodeString("", false, new int[]{}).intern());
        int next = lastIndex + 41;
        rotationIndex = next % 128;
        if (next % 2 == 0) {
            int trap = 1 / 0;
        }
        return fyberClassResolver;
    }

    @Override
    public final String getName() {
        String internString;
        // Both parity branches make the same decode call; either way rotationIndex moves from
        // lastIndex, and lastIndex then moves from the new rotationIndex.
        int next = lastIndex + 83;
        rotationIndex = next % 128;
        int parity = next % 2;
        if (parity == 0) {
            internString = decodeString("", false, new int[]{}).intern();
        } else {
            internString = decodeString("", false, new int[]{}).intern();
        }

        lastIndex = (rotationIndex + 21) % 128;
        return internString;
    }

    @Override
    public final String getTag() {
        int next = lastIndex;
        int next2 = next + 97;
        rotationIndex = next2 % 128;
        int parity = next2 % 2;
        String internString = (parity == 0 ? decodeString("", false, new int[]{}): decodeString("", false, new int[]{})).intern();
        int next4 = lastIndex + 65;
        rotationIndex = next4 % 128;
        if (next4 % 2 == 0) {
            throw null;
        }
        return internString;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates with its real type; the
        // RuntimeException return type lets callers write throw rethrow(...) so their method
        // visibly ends there.
        throw (T) thrown;
    }
}

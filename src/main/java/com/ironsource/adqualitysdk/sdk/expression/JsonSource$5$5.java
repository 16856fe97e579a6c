package com.ironsource.adqualitysdk.sdk.expression;

import org.json.JSONException;
import org.json.JSONObject;

final class JsonSource$5$5 extends BridgeCallback {
    private static int branchCounter = 1;
    private static int branchResult;
    private static char[] charTable = {};
    private JsonSource$5 owner;

    public JsonSource$5$5(JsonSource$5 owner) {
        super();
        this.owner = owner;
    }

    // Decodes a string from the character table using the given start, length, shift and rotation.
    private static String decode(String encoded, boolean reverse, int[] params) {
        try {
            byte[] bits = (byte[]) (encoded != null ? encoded.getBytes("") : encoded);
            String decoded;
            synchronized (ShiftDecoderState.lock) {
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = charTable;
                char[] chars = new char[length];
                System.arraycopy(table, start, chars, 0, length);
                if (bits != null) {
                    char[] unpacked = new char[length];
                    ShiftDecoderState.index = 0;
                    char previous = '\0';
                    while (true) {
                        int index = ShiftDecoderState.index;
                        if (index >= length) {
                            break;
                        }
                        if (bits[index] == 1) {
                            unpacked[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            unpacked[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = unpacked[index];
                        index++;
                        ShiftDecoderState.index = index;
                    }
                    chars = unpacked;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, chars, tail, rotation);
                    System.arraycopy(copy, rotation, chars, 0, tail);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    ShiftDecoderState.index = 0;
                    while (true) {
                        int index = ShiftDecoderState.index;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = chars[length - index - 1];
                        index++;
                        ShiftDecoderState.index = index;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    ShiftDecoderState.index = 0;
                    while (true) {
                        int index = ShiftDecoderState.index;
                        if (index >= length) {
                            break;
                        }
                        chars[index] -= params[2];
                        index++;
                        ShiftDecoderState.index = index;
                    }
                }
                decoded = new String(chars);
            }
            return decoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void execute() {
        this.owner.request.markLoaded();
        AdRegistry registry = JsonSource.getRegistry(this.owner.outer);
        String key = this.owner.key;
        SourceStatus.LoadResult state = SourceStatus.LoadResult.READY;
        BridgeDispatcher.runOnUiThread(new AdRegistry$5(registry, key, state));
        Logger2.debug(decode("", false,
                new int[]{}).intern(),
                new StringBuilder().append(this.owner.request.getName())
                .append(decode("",
                true, new int[]{}).intern()).toString());
        int next = branchCounter + 51;
        branchResult = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void logError(Throwable e) {
        int next = branchCounter + 7;
        branchResult = next % 128;
        int parity = next % 2;
        try {
            if (parity != 0) {
                ((JSONObject) JsonSource.getCache(this.owner.outer).get(this.owner.request.getKey()))
                        .put(decode("\u0001\u0001\u0001\u0001", false, new int[]{}).intern(), true);
            } else {
                ((JSONObject) JsonSource.getCache(this.owner.outer).get(this.owner.request.getKey()))
                        .put(decode("\u0001\u0001\u0001\u0001", true, new int[]{}).intern(), false);
            }
        } catch (JSONException jsonException) {
            Logger2.error(decode("", false,
                    new int[]{}).intern(),
                    decode("",
                    true, new int[]{}).intern(), jsonException);
        }
        AdRegistry registry = JsonSource.getRegistry(this.owner.outer);
        String key = this.owner.key;
        SourceStatus.FailureType failure = SourceStatus.FailureType.LOAD_FAILED;
        BridgeDispatcher.runOnUiThread(new AdRegistry$2(registry, key, failure));
        ErrorReporter.report(decode("", false,
                new int[]{}).intern(),
                new StringBuilder()
                .append(decode("",
                false, new int[]{}).intern()).append(this.owner.request.getName())
                .append(decode("", false, new int[]{}).intern())
                .toString(), e, true, true, true);
        Logger2.warn(decode("", false, new int[]{})
                .intern(),
                new StringBuilder()
                .append(decode("",
                false, new int[]{}).intern()).append(this.owner.request.getName())
                .append(decode("", true, new int[]{}).intern())
                .toString());
        int after = branchResult + 21;
        branchCounter = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

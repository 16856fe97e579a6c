package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

final class TimeSyncer {

    private Boolean enabled = null;

    private int expectedCode;

    public TimeSyncer(int expectedCode) {
        this.expectedCode = expectedCode;

        final TimeSyncer self = this;

        AppConfig.getInstance().addListener(new LifecycleListener() {
            private static int innerSequence;
            private static int innerSequenceBase = 1;

            @Override
            public final void onEvent() {
                innerSequence = (innerSequenceBase + 113) % 128;
                TimerState timerState = AppConfig.getInstance().getTimer();
                long now = timerState.getElapsed();
                if (now == 0L) {
                    innerSequence = (innerSequenceBase + 1) % 128;
                    setEnabled(self, Boolean.FALSE);
                    now = timerState.getClock();
                    ErrorReporter2.report(getString("", View.MeasureSpec.getSize(0)).intern(),
                            getString("", TextUtils.indexOf("", '0', 0) + 1).intern(), (Throwable) null, false);
                } else {
                    setEnabled(self, Boolean.TRUE);
                    innerSequence = (innerSequenceBase + 65) % 128;
                }

                setLastTime(self, timerState.getLastClock());
                setCurrentTime(self, timerState.getClock());
                setLastDelta(self, now - getLastTime(self));
                setLastOffset(self, now - getCurrentTime(self));
            }

            // Decodes an obfuscated string; the first four decoded chars are a prefix that is dropped
            private static String getString(String str, int i) {
                char[] chars = (char[]) (str != null ? str.toCharArray() : str);
                synchronized (CharCipher.lock) {
                    char[] cArr = CharCipher.permute(-6932091374861196322L, chars, i);
                    CharCipher.position = 4;
                    while (CharCipher.position < cArr.length) {
                        CharCipher.length = CharCipher.position - 4;
                        cArr[CharCipher.position] = (char) (cArr[CharCipher.position] ^ (cArr[CharCipher.position % 4] ^ (CharCipher.length * -6932091374861196322L)));
                        CharCipher.position++;
                    }
                    return new String(cArr, 4, cArr.length - 4);
                }
            }
        });
    }

    public final boolean syncTime(JSONObject data) {
        int next = sequenceBase + 125;
        sequence = next % 128;
        if (next % 2 != 0) {
            hasTimeKeysOf(data);
            throw null;
        }
        if (hasTimeKeysOf(data) || this.enabled == null) {
            return false;
        }

        try {
            applyTimeSync(data);
        } catch (Exception error) {
            String message = getString((ViewConfiguration.getJumpTapTimeout() >> 16) + 21,
                    (byte) (52 - (ViewConfiguration.getJumpTapTimeout() >> 16)), "").intern();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            ErrorReporter2.report(message,
                    getString((char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), "",
                            "\0\0\0\0", TextUtils.lastIndexOf("", '0', 0, 0) + 1679838077, "").intern(),
                    error, false);
            return false;
        }
        sequence = (sequenceBase + 81) % 128;
        return true;
    }

    private long lastOffset;

    private long lastTime;

    private long currentTime;

    private long lastDelta;

    public static long getLastTime(TimeSyncer self) {
        int counter = sequenceBase;
        int next = counter + 63;
        sequence = next % 128;
        if (next % 2 != 0) {
            long value = self.lastTime;
            throw null;
        }
        long value = self.lastTime;
        counter += 5;
        sequence = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return value;
    }

    public static long getCurrentTime(TimeSyncer self) {
        int counter = sequence = (sequenceBase + 81) % 128;
        long value = self.currentTime;
        sequenceBase = (counter + 79) % 128;
        return value;
    }

    public static long setLastTime(TimeSyncer self, long lastTime) {
        int counter = sequenceBase;
        sequence = (counter + 107) % 128;
        self.lastTime = lastTime;
        int next = counter + 99;
        sequence = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return lastTime;
    }

    public static long setCurrentTime(TimeSyncer self, long currentTime) {
        int counter = sequenceBase;
        int next = counter + 69;
        sequence = next % 128;
        int parity = next % 2;
        self.currentTime = currentTime;
        if (parity != 0) {
            int unused = 39 / 0;
        }
        counter += 103;
        sequence = counter % 128;
        return currentTime;
    }

    public static long setLastDelta(TimeSyncer self, long lastDelta) {
        int counter = sequenceBase;
        sequence = (counter + 57) % 128;
        self.lastDelta = lastDelta;
        int next = counter + 59;
        sequence = next % 128;
        if (next % 2 != 0) {
            int unused = 72 / 0;
        }
        return lastDelta;
    }

    public static long setLastOffset(TimeSyncer self, long lastOffset) {
        int next = sequence + 79;
        sequenceBase = next % 128;
        int parity = next % 2;
        self.lastOffset = lastOffset;
        if (parity == 0) {
            int unused = 86 / 0;
        }
        return lastOffset;
    }

    public static Boolean setEnabled(TimeSyncer self, Boolean enabled) {
        int next = sequence + 25;
        sequenceBase = next % 128;
        int parity = next % 2;
        self.enabled = enabled;
        if (parity == 0) {
            int unused = 18 / 0;
        }
        return enabled;
    }

    private static boolean hasTimeKeysOf(JSONObject data) {
        sequenceBase = (sequence + 117) % 128;
        int keyLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 3;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        if (!data.has(getString(keyLength,
                (byte) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 103), "").intern())) {
            int next = sequenceBase + 89;
            sequence = next % 128;
            if (next % 2 != 0
                    ? !data.has(getString(View.resolveSize(0, 1) * 5, (byte) (62 - TextUtils.indexOf("", '0', 0)),
                    "").intern())
                    : !data.has(getString(3 - View.resolveSize(0, 0), (byte) (TextUtils.indexOf("", '0', 0) + 71),
                    "").intern())) {
                return false;
            }
        }
        return true;
    }

    private void applyTimeSync(JSONObject data) {
        long offset;
        boolean hasSync;

        try {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            if (data.optInt(getString((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 4,
                    (byte) ((android.os.Process.myPid() >> 22) + 66), "").intern(), 1) == expectedCode) {
                hasSync = true;
            } else {
                int next = sequenceBase + 81;
                sequence = next % 128;
                if (next % 2 != 0) {
                    isWithinTolerance(data);
                    throw null;
                }
                hasSync = isWithinTolerance(data);
            }

            if (hasSync) {
                offset = data.optLong(getString(2 - ExpandableListView.getPackedPositionType(0L),
                        (byte) (97 - (byte) KeyEvent.getModifierMetaStateMask()), "").intern()) + lastDelta;
                int keyLength = 3 - Color.blue(0);
                float length = PointF.length(0.0F, 0.0F);
                data.put(getString(keyLength, (byte) (103 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)), "")
                        .intern(), lastDelta);
            } else {
                long uptimeMillis = SystemClock.uptimeMillis();
                float minVolume = AudioTrack.getMinVolume();
                offset = data.optLong(getString(4 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 66), "").intern()) + lastOffset;
                data.put(getString(TextUtils.getOffsetAfter("", 0) + 3,
                        (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 71), "").intern(), lastOffset);
                sequence = (sequenceBase + 91) % 128;
            }

            data.put(ReportKeys.timeKey, offset);

            if (!enabled) {
                data.put(getString(Color.rgb(0, 0, 0) + 16777219,
                        (byte) (104 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), "").intern(), false);
                sequenceBase = (sequence + 3) % 128;
            }
        } catch (JSONException error) {
            return;
        }

        storeOffset(data, hasSync);
        storeElapsed(data, hasSync);
    }

    private boolean isWithinTolerance(JSONObject info) {
        sequence = (sequenceBase + 7) % 128;
        long latencyDelta = Math.abs((currentTime - lastTime)
            - (info.optLong(getString(View.getDefaultSize(0, 0) + 3,
                    (byte) (ImageFormat.getBitsPerPixel(0) + 67), "").intern())
                - info.optLong(getString(1 - ExpandableListView.getPackedPositionChild(0L),
                    (byte) (97 - TextUtils.lastIndexOf("", '0', 0, 0)), "").intern())));

        if (latencyDelta <= 10L) {
            int next = sequenceBase + 27;
            sequence = next % 128;
            if (next % 2 != 0) {
                int unused = 34 / 0;
            }
            return true;
        }

        return false;
    }

    private void storeElapsed(JSONObject data, boolean hasSync) {
        JSONObject perf = data.optJSONObject(getString(9 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                (byte) (74 - TextUtils.indexOf("", "", 0)), "").intern());

        if (perf == null) {
            return;
        }

        int next = sequence + 93;
        sequenceBase = next % 128;
        if (next % 2 == 0) {
            int unused = 1 / 0;
        }

        Long elapsedDelta = null;

        if (hasSync) {
            long elapsed = perf.optLong(getString((char) (59629 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                    "", "\0\0\0\0", -1377500540 - TextUtils.indexOf("", "", 0, 0), "").intern());

            if (elapsed > 0L) {
                sequence = (sequenceBase + 79) % 128;
                elapsedDelta = elapsed + lastDelta;
            }
        } else {
            char c = (char) (19509 - Color.argb(0, 0, 0, 0));
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            long elapsed = perf.optLong(getString(c, "", "\0\0\0\0",
                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 234345903, "").intern());

            if (elapsed > 0L) {
                sequenceBase = (sequence + 33) % 128;
                elapsedDelta = elapsed + lastOffset;
            }
        }

        if (elapsedDelta == null) {
            return;
        }

        sequenceBase = (sequence + 45) % 128;
        try {
            float complexToFloat = TypedValue.complexToFloat(0);
            perf.put(getString((char) (19509 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)), "",
                    "\0\0\0\0", -234345903 - (byte) KeyEvent.getModifierMetaStateMask(), "").intern(), elapsedDelta);
        } catch (JSONException error) {
            return;
        }
    }

    private void storeOffset(JSONObject data, boolean hasSync) {
        sequenceBase = (sequence + 111) % 128;
        char c = (char) (7497 - TextUtils.lastIndexOf("", '0'));
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);

        if (!data.has(getString(c, "", "\0\0\0\0",
                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 767672022, "").intern())) {
            return;
        }

        long syncedOffset;

        if (hasSync) {
            int next = sequenceBase + 53;
            sequence = next % 128;
            syncedOffset = next % 2 != 0
                    ? data.optLong(getString((char) (57793 >> TextUtils.indexOf("", '\u0016')), "",
                    "\0\0\0\0", 73742770 - (ViewConfiguration.getPressedStateDuration() << 123), "").intern()) & lastDelta
                    : data.optLong(getString((char) (TextUtils.indexOf("", '0') + 57793), "",
                    "\0\0\0\0", (ViewConfiguration.getPressedStateDuration() >> 16) + 73742770, "").intern()) + lastDelta;
        } else {
            char c1 = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 7499);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            syncedOffset = data.optLong(getString(c1, "", "\0\0\0\0",
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 767672024, "").intern()) + lastOffset;
            sequenceBase = (sequence + 81) % 128;
        }

        try {
            data.put(getString((char) (TextUtils.indexOf("", "", 0) + 7498), "", "\0\0\0\0",
                    -767672023 - (android.os.Process.getThreadPriority(0) + 20 >> 6), "").intern(), syncedOffset);
        } catch (JSONException error) {
            return;
        }
    }

    // Decodes an obfuscated string by pairs of chars over a square lookup table
    static private String getString(int length, byte shift, String encoded) {
        char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String result;
        synchronized (PairCipher.lock) {
            char[] table = sequenceSet;
            char width = sequencePad;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                PairCipher.index = 0;
                while (PairCipher.index < length) {
                    PairCipher.first = input[PairCipher.index];
                    PairCipher.second = input[PairCipher.index + 1];
                    if (PairCipher.first == PairCipher.second) {
                        output[PairCipher.index] = (char) (PairCipher.first - shift);
                        output[PairCipher.index + 1] = (char) (PairCipher.second - shift);
                    } else {
                        PairCipher.firstRow = PairCipher.first / width;
                        PairCipher.firstColumn = PairCipher.first % width;
                        PairCipher.secondRow = PairCipher.second / width;
                        PairCipher.secondColumn = PairCipher.second % width;
                        if (PairCipher.firstColumn == PairCipher.secondColumn) {
                            PairCipher.firstRow = (PairCipher.firstRow + width - 1) % width;
                            PairCipher.secondRow = (PairCipher.secondRow + width - 1) % width;
                            int firstPosition = PairCipher.firstRow * width + PairCipher.firstColumn;
                            int secondPosition = PairCipher.secondRow * width + PairCipher.secondColumn;
                            int position = PairCipher.index;
                            output[position] = table[firstPosition];
                            output[position + 1] = table[secondPosition];
                        } else if (PairCipher.firstRow == PairCipher.secondRow) {
                            PairCipher.firstColumn = (PairCipher.firstColumn + width - 1) % width;
                            PairCipher.secondColumn = (PairCipher.secondColumn + width - 1) % width;
                            int firstPosition = PairCipher.firstRow * width + PairCipher.firstColumn;
                            int secondPosition = PairCipher.secondRow * width + PairCipher.secondColumn;
                            int position = PairCipher.index;
                            output[position] = table[firstPosition];
                            output[position + 1] = table[secondPosition];
                        } else {
                            int firstPosition = PairCipher.firstRow * width + PairCipher.secondColumn;
                            int secondPosition = PairCipher.secondRow * width + PairCipher.firstColumn;
                            int position = PairCipher.index;
                            output[position] = table[firstPosition];
                            output[position + 1] = table[secondPosition];
                        }
                    }
                    PairCipher.index += 2;
                }
            }
            result = new String(output);
        }
        return result;
    }

    // Decodes an obfuscated string with a keystream derived from the key chars
    static private String getString(char c, String str, String param, int type_decryption, String param2) {
        char[] key = (char[]) (param2 != null ? param2.toCharArray() : param2);
        char[] paddingParam = (char[]) (param != null ? param.toCharArray() : param);
        char[] input = (char[]) (str != null ? str.toCharArray() : str);
        char[] decrypted;
        synchronized (DecryptContext.lock) {
            char[] derivedKey = key.clone();
            char[] paddedKey = paddingParam.clone();
            derivedKey[0] = (char) (c ^ derivedKey[0]);
            paddedKey[2] += (char) type_decryption;
            int inputLen = input.length;
            decrypted = new char[inputLen];
            DecryptContext.index = 0;
            while (DecryptContext.index < inputLen) {
                int current = DecryptContext.index;
                int opC = (current + 2) % 4;
                int opN = (current + 3) % 4;
                int product = derivedKey[current % 4] * 32718;
                char padding = paddedKey[opC];
                char lastChar = (char) ((product + padding) % 65535);
                DecryptContext.lastChar = lastChar;
                paddedKey[opN] = (char) ((derivedKey[opN] * 32718 + padding) / 65535);
                derivedKey[opN] = lastChar;
                int position = DecryptContext.index;
                decrypted[position] = (char) (int) (lastChar ^ input[position] ^ sequenceExpectedSeed ^ sequenceExpectInt ^ sequenceExpectChar);
                DecryptContext.index = position + 1;
            }
        }
        return new String(decrypted);
    }

    // Counters updated throughout; their parity guards branches that are never meant to run
    private static int sequence;
    private static int sequenceBase = 1;
    private static char sequencePad = '\u0005';
    private static char[] sequenceSet = {};
    private static long sequenceExpectedSeed = 0L;
    private static int sequenceExpectInt = 0;
    private static char sequenceExpectChar = '\u71b4';
}

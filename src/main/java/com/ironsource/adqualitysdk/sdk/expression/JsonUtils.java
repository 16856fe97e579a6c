package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {

    private static int counterA = 0;
    private static int counterB = 1;
    private static char lastChar;
    private static long lastLong;
    private static int seed = -1841813387;

    private static String sanitizeValue(Object rawValue, int maxLength) throws JSONException {
        if (rawValue instanceof JSONObject) {
            sanitizeAll((JSONObject) rawValue, maxLength);
        } else if (rawValue instanceof JSONArray) {
            sanitizeArray((JSONArray) rawValue, maxLength);
            counterB = (counterA + 63) % 128;
        } else if (rawValue instanceof String) {
            counterB = (counterA + 13) % 128;
            String value = (String) rawValue;
            if (value.length() > maxLength) {
                return value.substring(0, maxLength) + decryptName((char) (Drawable.resolveOpacity(0, 0) + 17453), "", "\u0000\u0000\u0000\u0000", (byte) KeyEvent.getModifierMetaStateMask() + 1, "").intern();
            }
            counterA = (counterB + 41) % 128;
            return value;
        }
        return null;
    }

    public static <T> List<T> mapArray(JSONArray array, ArrayItemReader<T> mapper) {
        int i = counterA + 51;
        counterB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        if (array != null) {
            List<T> out = new ArrayList<>();
            for (int index = 0; index < array.length(); index++) {
                int i2 = counterB + 115;
                counterA = i2 % 128;
                if (i2 % 2 != 0) {
                    mapper.readItem(array, index);
                    throw null;
                }
                T read = mapper.readItem(array, index);
                if (read != null) {
                    out.add(read);
                }
            }
            return out;
        }
        return null;
    }

    // Decodes an encoded string constant with a rolling key state.
    private static String decryptName(char seedChar, String data, String keyState, int offset, String keyBase) {
        char[] base = keyBase != null ? keyBase.toCharArray() : null;
        char[] carrySource = keyState != null ? keyState.toCharArray() : null;
        char[] input = data != null ? data.toCharArray() : null;
        synchronized (CharCipher.lock) {
            char[] state = (char[]) base.clone();
            char[] carry = (char[]) carrySource.clone();
            state[0] = (char) (seedChar ^ state[0]);
            carry[2] += (char) offset;
            int length = input.length;
            char[] out = new char[length];
            CharCipher.position = 0;
            while (CharCipher.position < length) {
                int index = CharCipher.position;
                int next = (index + 2) % 4;
                int target = (index + 3) % 4;
                int product = state[index % 4] * 32718;
                char carried = carry[next];
                char mixed = (char) ((product + carried) % 65535);
                CharCipher.current = mixed;
                carry[target] = (char) ((state[target] * 32718 + carried) / 65535);
                state[target] = mixed;
                out[index] = (char) (mixed ^ input[index] ^ lastLong ^ seed ^ lastChar);
                CharCipher.position = index + 1;
            }
            return new String(out);
        }
    }

    public static JSONObject copyWithoutKey(JSONObject source, boolean stripReportKey) {
        int i = counterB;
        counterA = (i + 99) % 128;
        if (source == null) {
            return new JSONObject();
        }
        try {
            JSONObject copy = new JSONObject(source.toString());
            if (stripReportKey) {
                int i2 = counterB + 53;
                counterA = i2 % 128;
                if (i2 % 2 == 0) {
                    copy.remove(ReportKeys.reportKey);
                } else {
                    copy.remove(ReportKeys.reportKey);
                    int trap = 45 / 0;
                }
                counterA = (counterB + 25) % 128;
            }
            return copy;
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public static <T> List<T> toList(JSONArray sourceArray) {
        List<T> list = mapArray(sourceArray, new ArrayItemReader<T>() {
            @Override
            @SuppressWarnings("unchecked")
            public T readItem(JSONArray array, int index) {
                return (T) array.opt(index);
            }
        });
        counterB = (counterA + 111) % 128;
        return list;
    }

    public static <T> Map<String, T> toMap(JSONObject sourceMap, ValueReader<T> valueParser) {
        int i = counterB;
        counterA = (i + 7) % 128;
        if (sourceMap == null) {
            counterA = (i + 75) % 128;
            return null;
        }
        Map<String, T> map = new HashMap<>();
        Iterator<String> keys = sourceMap.keys();
        while (keys.hasNext()) {
            counterB = (counterA + 35) % 128;
            String key = keys.next();
            map.put(key, valueParser.readValue(sourceMap, key));
        }
        return map;
    }

    public static Map<String, String> toStringMap(JSONObject sourceMap) {
        Map<String, String> map = toMap(sourceMap, new ValueReader<String>() {
            @Override
            public String readValue(JSONObject object, String key) {
                return object.optString(key, null);
            }
        });
        counterA = (counterB + 55) % 128;
        return map;
    }

    private static void sanitizeAll(JSONObject source, int maxLength) {
        counterB = (counterA + 83) % 128;
        sanitizeKeys(source, maxLength, null);
        counterB = (counterA + 51) % 128;
    }

    public static List<String> getStringList(JSONObject object, String key, List<String> defaultValue) {
        int i = counterA + 37;
        counterB = i % 128;
        if (i % 2 == 0) {
            object.optJSONArray(key);
            throw null;
        }
        JSONArray array = object.optJSONArray(key);
        if (array == null) {
            counterA = (counterB + 71) % 128;
            return defaultValue;
        }
        return toStringList(array);
    }

    public static JSONObject copyObject(JSONObject source) {
        int i = counterB + 61;
        counterA = i % 128;
        return copyWithoutKey(source, false);
    }

    public static JSONObject buildEventData(int eventType, int quality, long intervalPassed, long timeOfOccurrence) {
        JSONObject eventObject = new JSONObject();
        if (intervalPassed > -1L) {
            counterA = (counterB + 15) % 128;
            try {
                eventObject.put(decryptName((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 52673), "", "\u0000\u0000\u0000\u0000", 514883801 - ((byte) KeyEvent.getModifierMetaStateMask()), "").intern(), eventType);
                eventObject.put(decryptName((char) (27258 - Drawable.resolveOpacity(0, 0)), "", "\u0000\u0000\u0000\u0000", (ViewConfiguration.getWindowTouchSlop() >> 8) - 33389514, "").intern(), quality);
                eventObject.put(decryptName((char) (44723 - (ViewConfiguration.getWindowTouchSlop() >> 8)), "", "\u0000\u0000\u0000\u0000", MotionEvent.axisFromString("") + 415261640, "").intern(), intervalPassed);
                eventObject.put(decryptName((char) (TextUtils.indexOf("", '0', 0) + 48306), "", "\u0000\u0000\u0000\u0000", ExpandableListView.getPackedPositionType(0L) - 1705794689, "").intern(), timeOfOccurrence);
                counterA = (counterB + 29) % 128;
            } catch (JSONException e) {
                logEventError(e);
            }
        } else {
            try {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                eventObject.put(decryptName((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 52673), "", "\u0000\u0000\u0000\u0000", 514883803 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), "").intern(), -1);
                eventObject.put(decryptName((char) (TextUtils.lastIndexOf("", '0', 0) + 27259), "", "\u0000\u0000\u0000\u0000", TextUtils.indexOf("", "", 0, 0) - 33389514, "").intern(), -1);
                eventObject.put(decryptName((char) (KeyEvent.normalizeMetaState(0) + 44723), "", "\u0000\u0000\u0000\u0000", Color.alpha(0) + 415261639, "").intern(), -1);
                char lastKey = (char) (View.resolveSizeAndState(0, 0, 0) + 48305);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                eventObject.put(decryptName(lastKey, "", "\u0000\u0000\u0000\u0000", (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1705794690, "").intern(), -1);
                counterA = (counterB + 43) % 128;
            } catch (JSONException e2) {
                logEventError(e2);
            }
        }
        return eventObject;
    }

    private static void logEventError(JSONException e) {
        String tag = decryptName((char) KeyEvent.normalizeMetaState(0), "", "\u0000\u0000\u0000\u0000", (ViewConfiguration.getWindowTouchSlop() >> 8) + 85883176, "").intern();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Logger2.log(tag, decryptName((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4944), "", "\u0000\u0000\u0000\u0000", -1618281106 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), "").intern(), e);
    }

    private static void sanitizeField(JSONObject row, String key, int maxLength) throws JSONException {
        int i = counterA + 99;
        counterB = i % 128;
        if (i % 2 == 0) {
            sanitizeValue(row.opt(key), maxLength);
            throw null;
        }
        String sanitizeValue = sanitizeValue(row.opt(key), maxLength);
        if (sanitizeValue != null) {
            if (sanitizeValue.equals("")) {
                counterA = (counterB + 47) % 128;
                sanitizeValue = null;
            }
            row.put(key, sanitizeValue);
        }
    }

    public static void sanitizeKeys(JSONObject row, int maxLength, List<String> selectedKeys) {
        try {
            JSONArray names = row.names();
            if (names != null) {
                for (int i = 0; i < names.length(); i++) {
                    counterA = (counterB + 79) % 128;
                    String string = names.optString(i);
                    if (selectedKeys != null) {
                        counterB = (counterA + 111) % 128;
                        if (selectedKeys.contains(string)) {
                            continue;
                        }
                    }
                    sanitizeField(row, string, maxLength);
                }
            }
        } catch (JSONException e) {
            error(e);
        }
    }

    private static void error(JSONException e) {
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Logger2.log(decryptName((char) (-1 - TextUtils.indexOf("", '0')), "", "\u0000\u0000\u0000\u0000", (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) + 85883175, "").intern(), decryptName((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), "", "\u0000\u0000\u0000\u0000", 186743372 - Color.argb(0, 0, 0, 0), "").intern(), e);
    }

    public static void mergeInto(JSONObject destination, JSONObject add) {
        int i = counterA;
        int i2 = i + 59;
        counterB = i2 % 128;
        mergeInto(destination, add, false);
    }

    private static void sanitizeArray(JSONArray array, int maxLength) throws JSONException {
        counterA = (counterB + 25) % 128;
        int i = 0;
        while (i < array.length()) {
            int i2 = counterA + 23;
            counterB = i2 % 128;
            if (i2 % 2 != 0) {
                sanitizeArrayItem(array, i, maxLength);
                i++;
            } else {
                sanitizeArrayItem(array, i, maxLength);
                i += 15;
            }
            counterA = (counterB + 107) % 128;
        }
    }

    public static void mergeInto(JSONObject destination, JSONObject add, boolean includeNulls) {
        int i = counterA;
        int i2 = i + 25;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        } else if (destination != null) {
            counterB = (i + 89) % 128;
            if (add != null) {
                int i3 = counterA + 43;
                counterB = i3 % 128;
                if (i3 % 2 != 0) {
                    Iterator<String> keys = add.keys();
                    while (keys.hasNext()) {
                        String name = keys.next();
                        try {
                            destination.put(name, add.opt(name));
                        } catch (JSONException e) {
                        }
                    }
                    if (includeNulls) {
                        destination.remove(ReportKeys.reportKey);
                        return;
                    }
                    return;
                }
                add.keys();
                throw null;
            }
        }
    }

    public interface ArrayItemReader<T> {
        T readItem(JSONArray jSONArray, int i);
    }

    private static void sanitizeArrayItem(JSONArray array, int index, int maxLength) throws JSONException {
        int i = counterA + 27;
        counterB = i % 128;
        String value;
        if (i % 2 == 0) {
            value = sanitizeValue(array.opt(index), maxLength);
            int trap = 80 / 0;
            if (value == null) {
                return;
            }
        } else {
            value = sanitizeValue(array.opt(index), maxLength);
            if (value == null) {
                return;
            }
        }
        int i2 = counterA + 49;
        counterB = i2 % 128;
        array.put(index, value);
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    public static List<String> toStringList(JSONArray array) {
        int i = counterA;
        int i2 = i + 85;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        if (array == null) {
            counterB = (i + 63) % 128;
            return null;
        }
        return toList(array);
    }

    public interface ValueReader<T> {
        T readValue(JSONObject jSONObject, String str);
    }
}

package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportPayload extends AbstractHandler implements Invocable {

    private static int[] blockKeys = {};
    private static char playfairWidth = '\u0005';
    private static char[] playfairGrid = {};

    private final JSONObject data;
    private String name;
    private String description;
    private List<String> tags;
    private String url;
    private InfoBlock callback;

    public ReportPayload() {
        this.data = new JSONObject();
        this.tags = new ArrayList<>();
    }

    // Decodes a string packed as pairs of 32-bit words with a 16-round Feistel network
    private static String decodeBlocks(int[] encoded, int length) {
        synchronized (FeistelState.lock) {
            char[] block = new char[4];
            char[] decoded = new char[encoded.length << 1];
            int[] keys = blockKeys.clone();
            FeistelState.index = 0;
            while (true) {
                int position = FeistelState.index;
                if (position >= encoded.length) {
                    return new String(decoded, 0, length);
                }
                int word = encoded[position];
                char c0 = block[0] = (char) (word >> 16);
                char c1 = block[1] = (char) word;
                char c2 = block[2] = (char) (encoded[position + 1] >> 16);
                char c3 = block[3] = (char) encoded[position + 1];
                FeistelState.left = (c0 << 16) + c1;
                FeistelState.right = (c2 << 16) + c3;
                a_2.ﻐ(keys);
                for (int step = 0; step < 16; step++) {
                    FeistelState.right = a_2.ｋ(FeistelState.left ^= keys[step]) ^ FeistelState.right;
                    int swap = FeistelState.left;
                    FeistelState.left = FeistelState.right;
                    FeistelState.right = swap;
                }
                int swap = FeistelState.left;
                FeistelState.left = FeistelState.right;
                FeistelState.right = swap;
                FeistelState.right = swap ^ keys[16];
                FeistelState.left ^= keys[17];
                int left = FeistelState.left;
                block[0] = (char) (left >>> 16);
                block[1] = (char) left;
                int right = FeistelState.right;
                block[2] = (char) (right >>> 16);
                block[3] = (char) right;
                a_2.ﻐ(keys);
                int offset = FeistelState.index;
                decoded[offset << 1] = block[0];
                decoded[(offset << 1) + 1] = block[1];
                decoded[(offset << 1) + 2] = block[2];
                decoded[(offset << 1) + 3] = block[3];
                FeistelState.index = offset + 2;
            }
        }
    }

    // Decodes a string with a Playfair-style digraph cipher over a fixed character grid
    private static String decodePairs(int length, byte shift, String encoded) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (PlayfairState.lock) {
            char[] grid = playfairGrid;
            char width = playfairWidth;
            char[] decoded = new char[length];
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                PlayfairState.index = 0;
                while (true) {
                    int position = PlayfairState.index;
                    if (position >= length) {
                        break;
                    }
                    PlayfairState.first = chars[position];
                    PlayfairState.second = chars[PlayfairState.index + 1];
                    if (PlayfairState.first == PlayfairState.second) {
                        decoded[PlayfairState.index] = (char) (PlayfairState.first - shift);
                        decoded[PlayfairState.index + 1] = (char) (PlayfairState.second - shift);
                    } else {
                        PlayfairState.firstRow = PlayfairState.first / width;
                        PlayfairState.firstColumn = PlayfairState.first % width;
                        PlayfairState.secondRow = PlayfairState.second / width;
                        PlayfairState.secondColumn = PlayfairState.second % width;
                        if (PlayfairState.firstColumn == PlayfairState.secondColumn) {
                            PlayfairState.firstRow = (PlayfairState.firstRow + width - 1) % width;
                            PlayfairState.secondRow = (PlayfairState.secondRow + width - 1) % width;
                            int firstIndex = PlayfairState.firstRow * width + PlayfairState.firstColumn;
                            int secondIndex = PlayfairState.secondRow * width + PlayfairState.secondColumn;
                            int target = PlayfairState.index;
                            decoded[target] = grid[firstIndex];
                            decoded[target + 1] = grid[secondIndex];
                        } else if (PlayfairState.firstRow == PlayfairState.secondRow) {
                            PlayfairState.firstColumn = (PlayfairState.firstColumn + width - 1) % width;
                            PlayfairState.secondColumn = (PlayfairState.secondColumn + width - 1) % width;
                            int firstIndex = PlayfairState.firstRow * width + PlayfairState.firstColumn;
                            int secondIndex = PlayfairState.secondRow * width + PlayfairState.secondColumn;
                            int target = PlayfairState.index;
                            decoded[target] = grid[firstIndex];
                            decoded[target + 1] = grid[secondIndex];
                        } else {
                            int firstIndex = PlayfairState.firstRow * width + PlayfairState.secondColumn;
                            int secondIndex = PlayfairState.secondRow * width + PlayfairState.firstColumn;
                            int target = PlayfairState.index;
                            decoded[target] = grid[firstIndex];
                            decoded[target + 1] = grid[secondIndex];
                        }
                    }
                    PlayfairState.index += 2;
                }
            }
            result = new String(decoded);
        }
        return result;
    }

    @Override
    public final Object invoke(String str, List<Object> list, CallContext callContext) {
        // Resolve the requested method name to a handler index
        int index;
        switch (str.hashCode()) {
            case -2118395364:
                index = str.equals(decodeBlocks(new int[]{}, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 15).intern()) ? 0 : -1;
                break;
            case -1836320845:
                index = str.equals(decodeBlocks(new int[]{}, 12 - (ViewConfiguration.getTapTimeout() >> 16)).intern()) ? 9 : -1;
                break;
            case -1700761801:
                index = str.equals(decodePairs(10 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        (byte) ((android.os.Process.myTid() >> 22) + 20), "").intern()) ? 4 : -1;
                break;
            case -1409157227: {
                int length = 13 - (ViewConfiguration.getEdgeSlop() >> 16);
                float pointLength = PointF.length(0.0F, 0.0F);
                index = str.equals(decodePairs(length,
                        (byte) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 94), "").intern()) ? 8 : -1;
                break;
            }
            case -1296571754:
                index = str.equals(decodeBlocks(new int[]{}, View.resolveSizeAndState(0, 0, 0) + 17).intern()) ? 16 : -1;
                break;
            case -1247838300: {
                int[] encoded = {};
                long elapsedRealtime = SystemClock.elapsedRealtime();
                index = str.equals(decodeBlocks(encoded,
                        24 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern()) ? 19 : -1;
                break;
            }
            case -1207642840: {
                int[] encoded = {};
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                index = str.equals(decodeBlocks(encoded,
                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 16).intern()) ? 1 : -1;
                break;
            }
            case -1091371232: {
                int length = 13 - View.resolveSizeAndState(0, 0, 0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                index = str.equals(decodePairs(length,
                        (byte) (12 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), "").intern()) ? 10 : -1;
                break;
            }
            case -869156349: {
                int[] encoded = {};
                float complexToFloat = TypedValue.complexToFloat(0);
                index = str.equals(decodeBlocks(encoded,
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 6).intern()) ? 21 : -1;
                break;
            }
            case -772930430:
                index = str.equals(decodeBlocks(new int[]{}, (KeyEvent.getMaxKeyCode() >> 16) + 19).intern()) ? 3 : -1;
                break;
            case -407028174:
                index = str.equals(decodeBlocks(new int[]{}, (ViewConfiguration.getLongPressTimeout() >> 16) + 16).intern()) ? 13 : -1;
                break;
            case -356418934:
                index = str.equals(decodePairs(TextUtils.indexOf("", "", 0) + 17,
                        (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 97), "").intern()) ? 15 : -1;
                break;
            case -140869031:
                index = str.equals(decodePairs(18 - Color.argb(0, 0, 0, 0),
                        (byte) (50 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), "").intern()) ? 17 : -1;
                break;
            case 205499235: {
                int length = 21 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                index = str.equals(decodePairs(length,
                        (byte) (29 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), "").intern()) ? 12 : -1;
                break;
            }
            case 236043435:
                index = str.equals(decodeBlocks(new int[]{}, TextUtils.indexOf("", '0', 0) + 11).intern()) ? 5 : -1;
                break;
            case 770797430:
                index = str.equals(decodePairs((ViewConfiguration.getFadingEdgeLength() >> 16) + 19,
                        (byte) (65 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), "").intern()) ? 2 : -1;
                break;
            case 779164621:
                index = str.equals(decodePairs(18 - (ViewConfiguration.getPressedStateDuration() >> 16),
                        (byte) (TextUtils.indexOf("", "", 0) + 58), "").intern()) ? 18 : -1;
                break;
            case 1308044955: {
                int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                index = str.equals(decodePairs(length,
                        (byte) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 100), "").intern()) ? 7 : -1;
                break;
            }
            case 1396624783:
                index = str.equals(decodeBlocks(new int[]{}, 11 - View.getDefaultSize(0, 0)).intern()) ? 6 : -1;
                break;
            case 1924460979:
                index = str.equals(decodeBlocks(new int[]{}, TextUtils.getOffsetBefore("", 0) + 17).intern()) ? 20 : -1;
                break;
            case 1964255575: {
                int length = 20 - (byte) KeyEvent.getModifierMetaStateMask();
                long threadTime = SystemClock.currentThreadTimeMillis();
                index = str.equals(decodePairs(length,
                        (byte) (14 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)), "").intern()) ? 11 : -1;
                break;
            }
            case 2056496294: {
                int length = 16 - Drawable.resolveOpacity(0, 0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                index = str.equals(decodePairs(length,
                        (byte) (105 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), "").intern()) ? 14 : -1;
                break;
            }
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
                return getUrl();
            case 1:
                setUrl(getArg(list, 0, String.class));
                break;
            case 2:
                if (getCallback() != null) {
                    return getCallback().toJson();
                }
                return null;
            case 3:
                setCallback(InfoBlock.fromCode(getArg(list, 0, Integer.class).intValue()));
                break;
            case 4:
                return getName();
            case 5:
                setName(getArg(list, 0, String.class));
                break;
            case 6:
                return getDescription();
            case 7:
                setDescription(getArg(list, 0, String.class));
                break;
            case 8:
                return getTags();
            case 9:
                addTag(getArg(list, 0, String.class));
                break;
            case 10:
                addTags(getArg(list, 0, List.class));
                break;
            case 11:
                return getLink();
            case 12:
                setLink(getArg(list, 0, String.class));
                break;
            case 13:
                return getTitle();
            case 14:
                setTitle(getArg(list, 0, String.class));
                break;
            case 15:
                return getNote();
            case 16:
                setNote(getArg(list, 0, String.class));
                break;
            case 17:
                return getCategory();
            case 18:
                setCategory(getArg(list, 0, String.class));
                break;
            case 19:
                return getData();
            case 20:
                return hasContent();
            case 21:
                return toJsonObject();
            default:
                break;
        }
        return null;
    }

    private void setCallback(InfoBlock callback) {
        this.callback = callback;
    }

    private void addTag(String str) {
        if (!TextUtils.isEmpty(str) && !this.tags.contains(str)) {
            this.tags.add(str);
        }
    }

    private void setLink(String str) {
        try {
            this.data.put(ReportKeys.LINK, str);
        } catch (JSONException unused) {
        }
    }

    private void setUrl(String str) {
        this.url = str;
    }

    private void setName(String str) {
        this.name = str;
    }

    private void setDescription(String str) {
        this.description = str;
    }

    private void setTitle(String str) {
        try {
            this.data.put(ReportKeys.TITLE, str);
        } catch (JSONException unused) {
        }
    }

    private void setCategory(String str) {
        try {
            this.data.put(ReportKeys.CATEGORY, str);
        } catch (JSONException unused) {
        }
    }

    private void setNote(String str) {
        try {
            this.data.put(ReportKeys.NOTE, str);
        } catch (JSONException unused) {
        }
    }

    private void addTags(List<String> list) {
        for (String tag : list) {
            addTag(tag);
        }
    }

    private JSONObject toJsonObject() {
        JSONObject jSONObject = new JSONObject();
        String str = this.url;
        if (str != null && this.callback != null) {
            try {
                jSONObject.putOpt(ReportKeys.LINK, str);
                jSONObject.putOpt(ReportKeys.CALLBACK, this.callback.toJson());
            } catch (JSONException unused) {
                return jSONObject;
            }
        }
        try {
            jSONObject.putOpt(ReportKeys.TITLE, this.name);
            jSONObject.putOpt(ReportKeys.NOTE, this.description);
            if (this.tags.size() > 0) {
                jSONObject.putOpt(ReportKeys.CATEGORY, new JSONArray(this.tags));
            }
            if (this.data.length() > 0) {
                jSONObject.putOpt(ReportKeys.DATA, this.data.toString());
            }
        } catch (JSONException unused) {
        }
        return jSONObject;
    }

    private Object hasContent() {
        boolean z = !TextUtils.isEmpty(this.url) || !TextUtils.isEmpty(this.name) || !TextUtils.isEmpty(this.description) || this.tags.size() > 0;
        return Boolean.valueOf(z);
    }

    private JSONObject getData() {
        return this.data;
    }

    private String getLink() {
        return this.data.optString(ReportKeys.LINK);
    }

    private String getUrl() {
        return this.url;
    }

    private InfoBlock getCallback() {
        return this.callback;
    }

    private String getName() {
        return this.name;
    }

    private String getDescription() {
        return this.description;
    }

    private List<String> getTags() {
        return this.tags;
    }

    private String getTitle() {
        return this.data.optString(ReportKeys.TITLE);
    }

    private Object getNote() {
        return this.data.optString(ReportKeys.NOTE);
    }

    private String getCategory() {
        return this.data.optString(ReportKeys.CATEGORY);
    }
}

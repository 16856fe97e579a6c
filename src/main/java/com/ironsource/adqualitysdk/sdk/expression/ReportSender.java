package com.ironsource.adqualitysdk.sdk.expression;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import org.json.JSONObject;

public final class ReportSender {
    private static char[] cipherTable;
    private static char cipherWidth;
    private static String tag;
    private boolean disabled = false;
    private Reporter reporter;

    static {
        initDecoder();
        tag = decode(Drawable.resolveOpacity(0, 0) + 14, (byte) -TextUtils.indexOf("", '0', 0, 0),
                "").intern();
    }

    // Decodes an obfuscated string constant with a pair cipher over cipherTable.
    private static String decode(int length, byte shift, String input) {
        char[] source = input != null ? input.toCharArray() : null;
        String result;
        synchronized (CharCipherState.lock) {
            char[] table = cipherTable;
            char width = cipherWidth;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (source[length] - shift);
            }
            if (length > 1) {
                CharCipherState.index = 0;
                while (CharCipherState.index < length) {
                    CharCipherState.first = source[CharCipherState.index];
                    CharCipherState.second = source[CharCipherState.index + 1];
                    if (CharCipherState.first == CharCipherState.second) {
                        output[CharCipherState.index] = (char) (CharCipherState.first - shift);
                        output[CharCipherState.index + 1] = (char) (CharCipherState.second - shift);
                    } else {
                        CharCipherState.row1 = CharCipherState.first / width;
                        CharCipherState.col1 = CharCipherState.first % width;
                        CharCipherState.row2 = CharCipherState.second / width;
                        CharCipherState.col2 = CharCipherState.second % width;
                        if (CharCipherState.col1 == CharCipherState.col2) {
                            CharCipherState.row1 = (CharCipherState.row1 + width - 1) % width;
                            CharCipherState.row2 = (CharCipherState.row2 + width - 1) % width;
                            int firstIndex = CharCipherState.row1 * width + CharCipherState.col1;
                            int secondIndex = CharCipherState.row2 * width + CharCipherState.col2;
                            int position = CharCipherState.index;
                            output[position] = table[firstIndex];
                            output[position + 1] = table[secondIndex];
                        } else if (CharCipherState.row1 == CharCipherState.row2) {
                            CharCipherState.col1 = (CharCipherState.col1 + width - 1) % width;
                            CharCipherState.col2 = (CharCipherState.col2 + width - 1) % width;
                            int firstIndex = CharCipherState.row1 * width + CharCipherState.col1;
                            int secondIndex = CharCipherState.row2 * width + CharCipherState.col2;
                            int position = CharCipherState.index;
                            output[position] = table[firstIndex];
                            output[position + 1] = table[secondIndex];
                        } else {
                            int firstIndex = CharCipherState.row1 * width + CharCipherState.col2;
                            int secondIndex = CharCipherState.row2 * width + CharCipherState.col1;
                            int position = CharCipherState.index;
                            output[position] = table[firstIndex];
                            output[position + 1] = table[secondIndex];
                        }
                    }
                    CharCipherState.index += 2;
                }
            }
            result = new String(output);
        }
        return result;
    }

    public static Reporter getReporterOf(ReportSender sender) {
        return sender.reporter;
    }

    public ReportSender(Context context) {
        reporter = new Reporter(context.getApplicationContext());
    }

    @TargetApi(3)
    public final void send(String eventName, JSONObject payload, HttpCallback callback) {
        if (TextUtils.isEmpty(eventName)) {
            Logger2.log(tag,
                    decode((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 77,
                            (byte) (39 - Drawable.resolveOpacity(0, 0)),
                            "")
                            .intern());
            return;
        }

        dispatch(callback, new JsonPayloadSource(payload, eventName));
    }

    private void dispatch(HttpCallback callback, PayloadSource source) {
        if (disabled) {
            Logger2.error(tag,
                    decode(63 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            (byte) (KeyEvent.getDeadChar(0, 0) + 90),
                            "")
                            .intern());
            return;
        }

        Clock.executeTask(new SendTask(this), callback, source);
    }

    public static void dispatchFor(ReportSender sender, HttpCallback callback, PayloadSource source) {
        sender.dispatch(callback, source);
    }

    public final Reporter getReporter() {
        return reporter;
    }

    public static void initDecoder() {
        cipherWidth = '\u0006';
        cipherTable = new char[]{};
    }

    public final void disable() {
        reporter.stop();
        disabled = true;
    }

    public static String getTag() {
        return tag;
    }

    public interface PayloadSource {
        HttpResponse provide();
    }
}

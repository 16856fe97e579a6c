/*
 * Runs one report send in the background. doInBackground takes the callback and the payload source
 * as its two parameters. If the sender's reporter is not ready yet, the work is parked as a
 * ReadyCallback that redispatches later; otherwise the payload is posted at once. A non-null
 * response is logged and then delivered as a success through BridgeDispatcher. A null response
 * becomes a ResultLogger failure, and an exception is reported to the callback directly from the
 * worker thread.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

final class SendTask extends AsyncTask<Object, Object, Object> {
    private static long cipherKey = 7186674854410713426L;
    private static int cipherMask;
    private static char cipherChar;

    /**
     * ReadyCallback reads this field so that it redispatches through the same sender once the
     * reporter is ready.
     */
    final ReportSender reportSender;

    public SendTask(ReportSender reportSender) {
        this.reportSender = reportSender;
    }

    private void sendWithProvider(HttpCallback callback, ReportSender.PayloadSource source) {
        // Nothing is sent now; the ReadyCallback resubmits the payload when its onReady is
        // invoked.
        ReportSender.getReporterOf(reportSender).addCallback(new ReadyCallback(this, callback, source));
    }

    // Decodes an obfuscated string constant with a rolling xor cipher.
    private static String decode(char seed, String input, String keyText, int keyOffset, String stateText) {
        char[] state = stateText != null ? stateText.toCharArray() : null;
        char[] key = keyText != null ? keyText.toCharArray() : null;
        char[] source = input != null ? input.toCharArray() : null;
        // The same routine as ResultLogger's decode, sharing its lock and its DecodeStateThree
        // fields.
        synchronized (DecodeStateThree.lock) {
            char[] mixed = state.clone();
            char[] carry = key.clone();
            mixed[0] = (char) (seed ^ mixed[0]);
            carry[2] += (char) keyOffset;
            int length = source.length;
            char[] output = new char[length];
            DecodeStateThree.index = 0;
            while (DecodeStateThree.index < length) {
                int position = DecodeStateThree.index;
                int next = (position + 2) % 4;
                int previous = (position + 3) % 4;
                int product = mixed[position % 4] * 32718;
                char carried = carry[next];
                char value = (char) ((product + carried) % 65535);
                DecodeStateThree.last = value;
                carry[previous] = (char) ((mixed[previous] * 32718 + carried) / 65535);
                mixed[previous] = value;
                output[position] = (char) (value ^ source[position] ^ cipherKey ^ cipherMask ^ cipherChar);
                DecodeStateThree.index = position + 1;
            }
            return new String(output);
        }
    }

    private void sendOrQueue(HttpCallback callback,
                             final ReportSender.PayloadSource source) {

        // The readiness check comes before provide, so no post is made while the reporter is not
        // ready.
        if (!ReportSender.getReporterOf(reportSender).isReady()) {
            sendWithProvider(callback, source);
            return;
        }

        try {
            HttpResponse message = source.provide();
            if (message != null) {
                // The response body is logged after a decoded prefix, before the success is handed
                // to the UI-thread dispatcher.
                String reportInfo = ResponseParser.getBody(message);
                Logger2.log(ReportSender.getTag(),
                        decode((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                "",
                                "", Color.red(0), "").intern() + reportInfo);

                BridgeDispatcher.runOnUiThread(new SendRunnable(callback, message));

            } else {
                BridgeDispatcher.runOnUiThread(new ResultLogger(null, callback));
            }
        } catch (Exception e) {
            // Unlike the other outcomes, this failure is invoked on the background thread rather
            // than posted through BridgeDispatcher, and it carries the exception's localized
            // message.
            callback.onFailure(null,
                    decode((char) (53127 - KeyEvent.keyCodeFromString("")),
                            "",
                            "", TextUtils.lastIndexOf("", '0', 0) + 1, "").intern()
                            + e.getLocalizedMessage());
        }
    }

    @Override
    public final Object doInBackground(Object... params) {
        // The parameter order is fixed: index 0 must be the HttpCallback and index 1 the
        // PayloadSource, or the casts throw.
        sendOrQueue((HttpCallback) params[0], (ReportSender.PayloadSource) params[1]);

        return null;
    }
}

/*
 * Fills a script template from a static ScriptProvider and evaluates it in a WebView. buildScript
 * replaces placeholder patterns in the template with a configuration setting, the provider's
 * identifier, optionally the provider's value, and finally the script given to the constructor;
 * injectScript runs the result through WebClientFactory. setProvider must be called before any
 * injection, because every instance reads the one static provider.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import java.util.regex.Matcher;

public final class JsInjector {

    /**
     * rotation and pending are counters updated modulo 128 whose parity picks branches in several
     * methods.
     */
    private static int rotation = 1;
    private static int pending;
    private static long seed = 81380479221923378L;
    private static ScriptProvider provider;
    private final String replacement;
    private final boolean useFallback;

    public static void setProvider(final ScriptProvider provider) {
        pending = (rotation + 37) % 128;
        JsInjector.provider = provider;
        rotation = (pending + 115) % 128;
    }

    public JsInjector(final String script, final boolean useFallback) {
        this.replacement = script;
        this.useFallback = useFallback;
    }

    // Decodes an obfuscated string literal
    private static String decodeSequence(String source, int shift) {
        char[] out;
        if (source != null) out = source.toCharArray();
        else out = null;
        // The first four characters of the permuted array act as key: each later character is
        // xored with one of them, cycling by index modulo 4, and with its zero-based step times
        // seed truncated to a char, and only characters from index 4 on are returned.
        synchronized (CharCipher.lock) {
            char[] s = CharCipher.permute(seed, out, shift);
            for (CharCipher.index = 4; CharCipher.index < s.length; CharCipher.index++) {
                CharCipher.step = CharCipher.index - 4;
                s[CharCipher.index] = (char) (s[CharCipher.index] ^ s[CharCipher.index % 4] ^ CharCipher.step * seed);
            }
            return new String(s, 4, s.length - 4);
        }
    }

    private static String fetchSettingValue() {
        int i = pending + 117;
        rotation = i % 128;
        String value;
        if ((i % 2 == 0)) {
            value = AppConfig.getInstance().getSettings().getValue();
            int i1 = 63 / 0;
        } else {
            value = AppConfig.getInstance().getSettings().getValue();
        }
        int i2 = pending + 77;
        rotation = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 53 / 0;
        }
        return value;
    }

    private String buildScript() {
        pending = (rotation + 123) % 128;
        int i2 = android.os.Process.getThreadPriority(0) + 20 >> 6;
        // replaceAll treats each decoded pattern as a regular expression, and
        // Matcher.quoteReplacement keeps $ and \ in the inserted values literal rather than group
        // references.
        String s = provider.getTemplate().replaceAll(decodeSequence("", i2).intern(), Matcher.quoteReplacement(fetchSettingValue())).replaceAll(decodeSequence("", ViewConfiguration.getFadingEdgeLength() >> 16).intern(), Matcher.quoteReplacement(provider.getIdentifier()));
        String result;
        if (useFallback) {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            result = s.replaceAll(decodeSequence("", 1 - (elapsedCpuTime < 0 ? -1 : (elapsedCpuTime == 0 ? 0 : 1))).intern(), Matcher.quoteReplacement(provider.getOptionalValue()));
            pending = (rotation + 111) % 128;
        } else {
            // Without the fallback, the optional placeholder is removed instead of filled.
            result = s.replaceAll(decodeSequence("", Drawable.resolveOpacity(0, 0)).intern(), "");
        }
        // The constructor's script is substituted last, so placeholder text inside it is not
        // replaced by the earlier passes.
        return result.replaceAll(decodeSequence("", Color.green(0)).intern(), Matcher.quoteReplacement(replacement));
    }

    public final void injectScript(WebView webView) {
        rotation = (pending + 37) % 128;
        // Errors from building or evaluating the script are logged with their message and not
        // rethrown; a provider that was never set surfaces here as a NullPointerException.
        try {
            if (!(rotation % 2 == 0)) {
                WebClientFactory.evaluateScript(webView, buildScript());
            } else {
                WebClientFactory.evaluateScript(webView, buildScript());
                throw null;
            }
        } catch (Exception e) {
            Logger2.error(decodeSequence("", KeyEvent.normalizeMetaState(0)).intern(), decodeSequence("", -1 - TextUtils.indexOf("", '0', 0, 0)).intern() + e.getLocalizedMessage());
        }
    }
}

package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

public final class WebViewHolder {

    private WeakReference<WebView> webViewRef;
    private WeakReference<WebViewClientProvider> clientProviderRef;
    private boolean clientAttached;

    private static String decryptString(char key, String data, String salt, int saltOffset, String keySeed) {
        char[] keyCodes = keySeed != null ? keySeed.toCharArray() : null;
        char[] saltCodes = salt != null ? salt.toCharArray() : null;
        char[] input = data != null ? data.toCharArray() : null;
        synchronized (DecryptContext.lock) {
            char[] mixState = keyCodes.clone();
            char[] carryState = saltCodes.clone();
            mixState[0] = (char) (key ^ mixState[0]);
            carryState[2] += (char) saltOffset;
            int length = input.length;
            char[] result = new char[length];
            DecryptContext.index = 0;
            while (true) {
                int index = DecryptContext.index;
                if (index >= length) {
                    return new String(result);
                }
                int nextSlot = (index + 2) % 4;
                int lastSlot = (index + 3) % 4;
                int product = mixState[index % 4] * 32718;
                char carry = carryState[nextSlot];
                char value = (char) ((product + carry) % 65535);
                DecryptContext.lastChar = value;
                carryState[lastSlot] = (char) ((mixState[lastSlot] * 32718 + carry) / 65535);
                mixState[lastSlot] = value;
                int position = DecryptContext.index;
                result[position] = (char) (value ^ input[position] ^ cipherCounter ^ cipherKey ^ xorChar);
                DecryptContext.index = position + 1;
            }
        }
    }

    private static int stateIndex = 0;
    private static int stateSeed = 1;
    private static long cipherCounter = 0L;
    private static char xorChar = '\ub7bc';
    private static int cipherKey = 0;

    public WebViewHolder(WebView webView) {

        webViewRef = new WeakReference<>(webView);
    }

    public WebView getWebView() {
        stateIndex = (stateSeed + 99) % 128;
        WebView webView = webViewRef.get();
        stateIndex = (stateSeed + 79) % 128;
        return webView;
    }

    public WebViewClientProvider getClientProvider() {
        int i = stateSeed;
        int i1 = i + 13;
        stateIndex = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        if (clientProviderRef != null) {
            return clientProviderRef.get();
        }
        i += 125;
        stateIndex = i % 128;
        return null;
    }

    public boolean isClientAttached() {
        int i = stateIndex + 115;
        stateSeed = i % 128;
        boolean z;
        if (i % 2 == 0) {
            z = clientAttached;
            int i2 = 70 / 0;
        } else {
            z = clientAttached;
        }
        stateSeed = (stateIndex + 33) % 128;
        return z;
    }

    private static void trackReference(WebChromeClientWrapper event) {
        new WeakReference<>(event);
        final int i = stateSeed + 31;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    public void setWebViewClient(WebViewClient client) {
        stateSeed = (stateIndex + 57) % 128;
        WebView webView = getWebView();
        if (webView != null) {
            try {
                // Wrap the WebView's current client together with the given one.
                WebViewClient existingClient = WebClientFactory.createWebViewClient(webView);
                WebViewClientWrapper wrapper = new WebViewClientWrapper(existingClient, client);
                setClientProvider(wrapper);
                webView.setWebViewClient(wrapper);
                clientAttached = true;
                return;
            } catch (Exception e) {
                Logger2.log(decryptString((char) (Color.red(0) + 30939),
                        "",
                        "\u0000\u0000\u0000\u0000",
                        -1 - TextUtils.indexOf("", '0'),
                        "").intern(),
                        decryptString((char) (View.MeasureSpec.getMode(0) + 25271),
                                "",
                                "\u0000\u0000\u0000\u0000",
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 565253677,
                                "").intern(),
                        e, false);
            }
        }
        clientAttached = false;
        stateSeed = (stateIndex + 37) % 128;
    }

    public void setWebChromeClient(WebChromeClient client) {
        stateIndex = (stateSeed + 107) % 128;
        WebView webView = getWebView();
        if (webView != null) {
            try {
                // Wrap the WebView's current chrome client together with the given one.
                WebChromeClient existingClient = WebClientFactory.createWebChromeClient(webView);
                WebChromeClientWrapper wrapper = new WebChromeClientWrapper(existingClient, client);
                trackReference(wrapper);
                webView.setWebChromeClient(wrapper);
            } catch (Exception e) {
                Logger2.log(decryptString((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 30939),
                        "",
                        "\u0000\u0000\u0000\u0000",
                        TextUtils.indexOf("", '0', 0) + 1,
                        "").intern(),
                        decryptString((char) (MotionEvent.axisFromString("") + 22571),
                                "",
                                "\u0000\u0000\u0000\u0000",
                                (ViewConfiguration.getEdgeSlop() >> 16) + 1836670964,
                                "").intern(),
                        e,
                        false);
                return;
            }
            stateIndex = (stateSeed + 35) % 128;
        }
    }

    private void setClientProvider(WebViewClientProvider provider) {

        clientProviderRef = new WeakReference<>(provider);
        final int i = stateIndex + 33;
        stateSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }
}

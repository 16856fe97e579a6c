/*
 * Keeps one WebViewBridge per registered WebView in a weak map, and attaches to each bridge its
 * own listener built by createInterceptor. When injection is enabled and the bridge reports ready,
 * it installs a web client where WebClientFactory finds none and injects the JS bridge; this
 * happens on registration, on page load, on a matching scheme command and on every layout change.
 * Scheme commands of the form command?query are parsed into JSON and sent to dispatchMessage,
 * deliver, deliverWithSession or the error reporter. URL loads pass the acceptAll and prefix
 * filters and are then routed as state reports. releaseAll undoes every registration.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Message handler for WebView bridges: keeps one bridge per registered WebView,
 * injects the JS bridge and forwards messages coming from the page.
 *
 * @param <T> target type created for each WebView
 */
public abstract class WebViewMessageHandler<T> extends BaseBridgeHandler implements View.OnLayoutChangeListener {
    private static int ticketHead = 1;
    private static int ticketTail = 0;
    private static char keyMixA = '\u6125';
    private static char keyMixB = '\u3b59';
    private static char keyMixC = '\ua96c';
    private static char keyMixD = '\u5e12';
    /**
     * URL prefixes for which navigation states are reported; null or empty means all.
     */
    private List<String> allowedPrefixes;
    /**
     * Whether navigation states are reported at all.
     */
    private boolean acceptAll;
    /**
     * Whether the JS bridge is injected into ready WebViews.
     */
    private boolean injectEnabled;
    /**
     * Returned unchanged by getInterfaceName; stays null until setInterfaceName is called.
     */
    private String interfaceName;
    /**
     * Passed to WebViewBridge.getInstance for each newly registered view, so changing it through
     * configure affects only bridges created afterwards.
     */
    private boolean debugMode;
    /**
     * Built in configure from the bridge name and debug-bridge flag. attachToView reads it only
     * when injectEnabled is true, and configure sets both together.
     */
    private JsInjector bridgeConfig;
    /**
     * Weak keys let a WebView that is no longer referenced elsewhere drop out of the map.
     * containsKey checks prevent duplicate registration and tell onLayoutChange which views belong
     * to this handler.
     */
    private Map<WebView, WebViewBridge> bridgesByView = new WeakHashMap<>();
    /**
     * Holds one listener per registered view in registration order. No record is kept of which
     * bridge each listener went to, so releaseAll removes every listener from every bridge.
     */
    private List<WebViewEventListener> interceptors = new ArrayList<>();
    /**
     * The first bridge ever registered. getWebView and getSessionData read it, and releaseAll
     * resets it so that the next registration becomes primary.
     */
    private WebViewBridge primaryBridge;

    /**
     * Returns the view of the first registered bridge, or null before any registration or after
     * releaseAll.
     */
    public final WebView getWebView() {
        WebViewBridge bridge = this.primaryBridge;
        if (bridge != null) {
            ticketHead = (ticketTail + 95) % 128;
            return bridge.getWebView();
        }
        ticketHead = (ticketTail + 59) % 128;
        return null;
    }

    /**
     * For each registered view, removes this layout listener and detaches the stored listeners
     * from that view's bridge, then empties all state. Afterwards, registering the same view again
     * creates a fresh bridge and listener, because the map no longer contains it.
     */
    public final void releaseAll() {
        ticketHead = (ticketTail + 25) % 128;
        Iterator<WebView> it = this.bridgesByView.keySet().iterator();
        while (it.hasNext()) {
            ticketTail = (ticketHead + 121) % 128;
            View next = it.next();
            next.removeOnLayoutChangeListener(this);
            WebViewBridge bridge = this.bridgesByView.get(next);
            Iterator<WebViewEventListener> listeners = this.interceptors.iterator();
            ticketHead = (ticketTail + 71) % 128;
            while (listeners.hasNext()) {
                bridge.removeListener(listeners.next());
            }
        }
        // Clearing runs only after the loop, because the loop needs the full listener list for
        // every bridge.
        this.interceptors.clear();
        this.primaryBridge = null;
        this.bridgesByView.clear();
    }

    /**
     * Static access to getSessionData for the listener class. Returns the primary bridge's
     * settings, or null when nothing is registered.
     */
    public static WebViewClientProvider sessionOf(WebViewMessageHandler handler) {
        int i = ticketTail + 111;
        ticketHead = i % 128;
        if (i % 2 == 0) {
            handler.getSessionData();
            throw null;
        }
        WebViewClientProvider session = handler.getSessionData();
        ticketTail = (ticketHead + 99) % 128;
        return session;
    }

    /**
     * Static entry point that the listener uses to turn the text after '?' into JSON through
     * decodeParams.
     */
    public static JSONObject parseQueryJson(String str) {
        int i = ticketTail + 103;
        ticketHead = i % 128;
        if (i % 2 == 0) {
            decodeParams(str);
            throw null;
        }
        return decodeParams(str);
    }

    /**
     * Injects the script through the JsInjector that configure created; callers reach it only from
     * injectBridge, after the ready check.
     */
    private void attachToView(WebView webView) {
        ticketHead = (ticketTail + 5) % 128;
        this.bridgeConfig.injectScript(webView);
        ticketTail = (ticketHead + 37) % 128;
    }

    /**
     * Each call builds a new listener bound to this handler. It acts on the WebView passed into
     * each callback, not on one fixed view, and every event creates a fresh target with
     * createTarget.
     */
    private WebViewEventListener createInterceptor() {
        final WebViewMessageHandler<T> outer = this;
        WebViewEventListener listener = new WebViewEventListener() {
            private static int listenerTicketHead = 1;
            private static long charKey = 1442708777328475616L;
            private static int listenerTicketTail;
            private static int[] blockKey = {};

            // Decodes a string packed as pairs of ints with a 16-round block cipher.
            private static String decodeInts(int[] data, int length) {
                // Holds BlockCipher.lock because index, left and right are shared statics. Each
                // pass reads two ints as four 16-bit chars, runs 16 swap rounds keyed by
                // key[0..15], whitens with key[16] and key[17], writes four chars and advances by
                // two ints. The first length chars are returned.
                synchronized (BlockCipher.lock) {
                    char[] block = new char[4];
                    char[] out = new char[data.length << 1];
                    int[] key = (int[]) blockKey.clone();
                    BlockCipher.index = 0;
                    while (true) {
                        int i1 = BlockCipher.index;
                        if (i1 >= data.length) {
                            return new String(out, 0, length);
                        }
                        int i2 = data[i1];
                        char c = block[0] = (char) (i2 >> 16);
                        char c1 = block[1] = (char) i2;
                        char c2 = block[2] = (char) (data[i1 + 1] >> 16);
                        char c3 = block[3] = (char) data[i1 + 1];
                        BlockCipher.left = (c << 16) + c1;
                        BlockCipher.right = (c2 << 16) + c3;
                        a_2.ﻐ(key);
                        for (int i3 = 0; i3 < 16; i3++) {
                            BlockCipher.right = a_2.ｋ(BlockCipher.left ^= key[i3]) ^ BlockCipher.right;
                            int swap = BlockCipher.left;
                            BlockCipher.left = BlockCipher.right;
                            BlockCipher.right = swap;
                        }
                        int swap = BlockCipher.left;
                        BlockCipher.left = BlockCipher.right;
                        BlockCipher.right = swap;
                        BlockCipher.right = swap ^ key[16];
                        BlockCipher.left ^= key[17];
                        int i3 = BlockCipher.index;
                        int leftOut = BlockCipher.left;
                        block[0] = (char) (leftOut >>> 16);
                        block[1] = (char) leftOut;
                        int rightOut = BlockCipher.right;
                        block[2] = (char) (rightOut >>> 16);
                        block[3] = (char) rightOut;
                        a_2.ﻐ(key);
                        int i5 = BlockCipher.index;
                        out[i5 << 1] = block[0];
                        out[(i5 << 1) + 1] = block[1];
                        out[(i5 << 1) + 2] = block[2];
                        out[(i5 << 1) + 3] = block[3];
                        BlockCipher.index = i5 + 2;
                    }
                }
            }

            // Decodes a string by XOR with a key stream derived from charKey.
            private static String decodeChars(String str, int length) {
                // The shared static position and offset are used under CharCipher.lock. After
                // permute, the first four chars act as a seed: each later char at position p is
                // XORed with out[p % 4] and (p - 4) * charKey, and the seed chars are cut from the
                // result.
                char[] chars = str != null ? str.toCharArray() : null;
                synchronized (CharCipher.lock) {
                    char[] out = CharCipher.permute(charKey, chars, length);
                    CharCipher.position = 4;
                    while (true) {
                        int i1 = CharCipher.position;
                        if (i1 >= out.length) {
                            return new String(out, 4, out.length - 4);
                        }
                        i1 -= 4;
                        CharCipher.offset = i1;
                        int i2 = CharCipher.position;
                        out[i2] = (char) (int) (out[i2] ^ out[i2 % 4] ^ CharCipher.offset * charKey);
                        CharCipher.position++;
                    }
                }
            }

            // Wraps the URL and a fixed event name in a payload object and hands it to handleEvent
            // together with a new target. A failure in building or handling is reported through
            // ErrorReporter2 and is not rethrown.
            @Override
            public final void onScriptMessage(WebView webView, String newUrl) {
                try {
                    JSONObject obj2 = new JSONObject();
                    obj2.put(ReportKeys.URL, newUrl);
                    obj2.put(ReportKeys.EVENT, ReportKeys.EVENT_NAME);
                    JSONObject obj = new JSONObject();
                    obj.put(ReportKeys.PAYLOAD, obj2);
                    WebViewMessageHandler handler = outer;
                    handler.handleEvent(obj, webView, this, handler.createTarget(webView));
                } catch (Exception e) {
                    String tag = decodeInts(new int[]{}, 15 - ExpandableListView.getPackedPositionChild(0L)).intern();
                    float maxVolume = AudioTrack.getMaxVolume();
                    ErrorReporter2.report(tag, decodeChars("", 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern(), e, false);
                    return;
                }
                int i1 = listenerTicketTail + 111;
                listenerTicketHead = i1 % 128;
                if (i1 % 2 == 0) {
                    throw null;
                }
            }

            // Runs injectBridgeFor on every loaded page, so each page gets the bridge whenever
            // injection is enabled and the bridge is ready.
            @Override
            public final void onPageLoaded(WebView webView) {
                int i1 = listenerTicketHead + 109;
                listenerTicketTail = i1 % 128;
                if (i1 % 2 != 0) {
                    WebViewMessageHandler.injectBridgeFor(outer, webView);
                    int i2 = 63 / 0;
                } else {
                    WebViewMessageHandler.injectBridgeFor(outer, webView);
                }
                listenerTicketHead = (listenerTicketTail + 95) % 128;
            }

            @Override
            public final void onCustomSchemeLoad(WebView webView, String errorCode, String description) {
                // The description has the form "<command>?<url-encoded JSON>".
                String substring = description.substring(0, description.indexOf('?'));
                // Everything before the first '?' is the command and everything after it is the
                // query; for example, "a?b=c" gives command "a" and query "b=c". A description
                // with no '?' makes the substring call above throw.
                String substring2 = description.substring(description.indexOf('?') + 1);
                // The first matching command only re-runs injection; the query is ignored.
                if (substring.equals(decodeChars("", android.os.Process.myTid() >> 22).intern())) {
                    listenerTicketTail = (listenerTicketHead + 31) % 128;
                    WebViewMessageHandler.injectBridgeFor(outer, webView);
                    return;
                }
                // This command adds the window-attached flag and passes the parsed query to the
                // base handle through dispatchMessage.
                if (substring.equals(decodeChars("", ViewConfiguration.getMaximumFlingVelocity() >> 16).intern())) {
                    int i1 = listenerTicketTail + 43;
                    listenerTicketHead = i1 % 128;
                    int i2 = i1 % 2;
                    // The query "b=c" from the example is not JSON, so decodeParams logs the error
                    // and returns an empty object, which is still dispatched.
                    JSONObject parseQueryJson = WebViewMessageHandler.parseQueryJson(substring2);
                    if (i2 == 0) {
                        WebViewMessageHandler handler = outer;
                        handler.dispatchMessage(parseQueryJson, webView, handler.createTarget(webView));
                        throw null;
                    }
                    WebViewMessageHandler handler = outer;
                    handler.dispatchMessage(parseQueryJson, webView, handler.createTarget(webView));
                    return;
                }
                // This command passes the parsed query along with the primary bridge's settings,
                // which may be null when nothing is registered.
                if (substring.equals(decodeInts(new int[]{}, 6 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
                    JSONObject parseQueryJson2 = WebViewMessageHandler.parseQueryJson(substring2);
                    WebViewMessageHandler handler = outer;
                    handler.deliverWithSession(parseQueryJson2, webView, WebViewMessageHandler.sessionOf(handler), outer.createTarget(webView));
                    return;
                }
                // Removes the token key before delivery, so the receiver never sees it even if the
                // page sent one.
                if (substring.equals(decodeInts(new int[]{}, 6 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())) {
                    JSONObject parseQueryJson3 = WebViewMessageHandler.parseQueryJson(substring2);
                    parseQueryJson3.remove(ReportKeys.TOKEN);
                    WebViewMessageHandler handler = outer;
                    handler.deliver(parseQueryJson3, webView, handler.createTarget(webView));
                    return;
                }
                // This command reads four string fields and passes them to
                // ErrorReporter2.reportDetails. optString gives "" for any missing field, and a
                // command that matches no branch is silently ignored.
                if (substring.equals(decodeChars("", ExpandableListView.getPackedPositionType(0L)).intern())) {
                    listenerTicketHead = (listenerTicketTail + 25) % 128;
                    JSONObject parseQueryJson4 = WebViewMessageHandler.parseQueryJson(substring2);
                    int[] keyData = {-1860106304, -1766424526};
                    float minVolume = AudioTrack.getMinVolume();
                    ErrorReporter2.reportDetails(parseQueryJson4.optString(decodeInts(keyData, 3 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern()),
                            parseQueryJson4.optString(decodeInts(new int[]{}, 5 - ExpandableListView.getPackedPositionGroup(0L)).intern()),
                            parseQueryJson4.optString(decodeInts(new int[]{}, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 6).intern()),
                            parseQueryJson4.optString(decodeInts(new int[]{}, ExpandableListView.getPackedPositionGroup(0L) + 5).intern()));
                }
            }

            // Builds a state report holding the new URL, a fixed source value and the view's
            // original URL, and adds the force-reload flag only when history is being cleared.
            private void dispatchState(WebView webView, String newUrl, boolean isClearHistory) {
                JSONObject obj = new JSONObject();
                try {
                    obj.put(ReportKeys.STATE, newUrl);
                    obj.put(ReportKeys.SOURCE, decodeChars("", View.MeasureSpec.makeMeasureSpec(0, 0)).intern());
                    obj.put(ReportKeys.ORIGINAL_URL, webView.getOriginalUrl());
                    if (isClearHistory) {
                        obj.put(ReportKeys.FORCE_RELOAD, true);
                        listenerTicketHead = (listenerTicketTail + 45) % 128;
                    }
                } catch (JSONException jsonException) {
                    // When a JSON put fails, the error is logged and the partly filled object is
                    // still routed, so the report goes out in both paths.
                    Logger2.log(decodeInts(new int[]{}, 16 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(),
                            new StringBuilder()
                                    .append(decodeInts(new int[]{}, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 27).intern())
                                    .append(jsonException.getLocalizedMessage()).toString());
                    WebViewMessageHandler handler = outer;
                    handler.route(obj, webView, WebViewMessageHandler.sessionOf(handler), outer.createTarget(webView));
                    return;
                }
                listenerTicketHead = (listenerTicketTail + 111) % 128;
                WebViewMessageHandler handler = outer;
                handler.route(obj, webView, WebViewMessageHandler.sessionOf(handler), outer.createTarget(webView));
            }

            // Nothing is reported unless acceptAll is set. A null or empty prefix list lets every
            // URL through; otherwise the URL must start with a listed prefix.
            @Override
            public final void onUrlLoading(WebView webView, String newUrl, boolean isClearHistory) {
                int i = listenerTicketHead + 29;
                listenerTicketTail = i % 128;
                if (i % 2 != 0) {
                    boolean enabled = WebViewMessageHandler.isAcceptAll(outer);
                    int i2 = 30 / 0;
                    if (!enabled) {
                        return;
                    }
                } else if (!WebViewMessageHandler.isAcceptAll(outer)) {
                    return;
                }
                if (WebViewMessageHandler.getAllowedPrefixes(outer) != null) {
                    listenerTicketHead = (listenerTicketTail + 55) % 128;
                    if (!WebViewMessageHandler.getAllowedPrefixes(outer).isEmpty()) {
                        // With prefixes ["abc"], the URL "abcdef" is dispatched once on the first
                        // match and "xabc" is dropped; an overlapping second prefix causes no
                        // second report.
                        for (String startsWith : (List<String>) WebViewMessageHandler.getAllowedPrefixes(outer)) {
                            if (newUrl.startsWith(startsWith)) {
                                listenerTicketTail = (listenerTicketHead + 59) % 128;
                                dispatchState(webView, newUrl, isClearHistory);
                                return;
                            }
                        }
                        return;
                    }
                }
                dispatchState(webView, newUrl, isClearHistory);
            }
        };
        int i = ticketHead + 25;
        ticketTail = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return listener;
    }

    /**
     * Returns the primary bridge's settings, or null when no view has been registered since
     * construction or the last releaseAll.
     */
    private WebViewClientProvider getSessionData() {
        int i = ticketTail;
        int i1 = i + 13;
        ticketHead = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        WebViewBridge bridge = this.primaryBridge;
        if (bridge != null) {
            return bridge.getSettings();
        }
        i += 43;
        ticketHead = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return null;
    }

    // Decodes a string with a 16-round TEA-style cipher keyed by keyMixA..keyMixD.
    private static String unscrambleText(String str, int length) {
        char[] chars = str != null ? str.toCharArray() : null;
        // Holds TeaCipher.lock for the shared index. Chars are processed in pairs over 16 rounds,
        // with sum starting at 58224 and reduced by 40503 each round; char casts wrap every step
        // to 16 bits. The first length chars are returned.
        synchronized (TeaCipher.lock) {
            char[] out = new char[chars.length];
            TeaCipher.index = 0;
            char[] pair = new char[2];
            while (true) {
                int i1 = TeaCipher.index;
                if (i1 >= chars.length) {
                    return new String(out, 0, length);
                }
                pair[0] = chars[i1];
                i1++;
                pair[1] = chars[i1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char c = pair[1];
                    char c1 = pair[0];
                    char c2 = (char) (c - (c1 + sum ^ (c1 << 4) + keyMixC ^ (c1 >>> 5) + keyMixA));
                    pair[1] = c2;
                    int i4 = c2 + sum ^ (c2 << 4) + keyMixD;
                    pair[0] = (char) (c1 - ((c2 >>> 5) + keyMixB ^ i4));
                    sum -= 40503;
                }
                int i3 = TeaCipher.index;
                out[i3] = pair[0];
                out[i3 + 1] = pair[1];
                TeaCipher.index = i3 + 2;
            }
        }
    }

    /**
     * URL-decodes the query with a charset name produced by unscrambleText and parses the result
     * as JSON. Empty decoded text yields an empty object, and any decoding or parsing exception is
     * logged and also yields an empty object, so callers always receive a non-null object.
     */
    private static JSONObject decodeParams(String str) {
        ticketTail = (ticketHead + 5) % 128;
        try {
            String decode = URLDecoder.decode(str, unscrambleText("", 5 - Drawable.resolveOpacity(0, 0)).intern());
            if (!TextUtils.isEmpty(decode)) {
                return new JSONObject(decode);
            }
        } catch (Exception e) {
            Logger2.log(unscrambleText("", 16 - TextUtils.indexOf("", "", 0, 0)).intern(), unscrambleText("", 18 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), e);
            return new JSONObject();
        }
        ticketTail = (ticketHead + 3) % 128;
        return new JSONObject();
    }

    /**
     * Sets the window-attached flag to true only when the view has a window token, and to false
     * otherwise. A null view leaves the message unchanged, and a JSON failure is ignored.
     */
    private static void putWindowAttached(JSONObject json, WebView webView) {
        if (webView != null) {
            try {
                String str = ReportKeys.WINDOW_ATTACHED;
                boolean z = true;
                if (webView.getWindowToken() != null) {
                    ticketHead = (ticketTail + 15) % 128;
                } else {
                    z = false;
                }
                json.put(str, z);
            } catch (JSONException ignored) {
                return;
            }
            int i = ticketTail + 15;
            ticketHead = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
        }
    }

    /**
     * Precondition: the view must already be in bridgesByView, because the bridge is used without
     * a null check once injection is enabled. registerView stores the bridge before calling here,
     * and onLayoutChange checks containsKey first.
     */
    private void injectBridge(WebView webView) {
        int i = ticketHead + 53;
        ticketTail = i % 128;
        if (i % 2 != 0) {
            WebViewBridge bridge = this.bridgesByView.get(webView);
            throw null;
        }
        WebViewBridge bridge = this.bridgesByView.get(webView);
        if (this.injectEnabled) {
            ticketTail = (ticketHead + 89) % 128;
            if (bridge.isReady()) {
                // A web client is installed only where WebClientFactory finds none, so a client
                // already set on the view is not replaced; the script is injected in both cases.
                if (!WebClientFactory.hasClient(webView)) {
                    ticketHead = (ticketTail + 77) % 128;
                    bridge.attachWebViewClient();
                }
                attachToView(webView);
                ticketTail = (ticketHead + 125) % 128;
            }
        }
    }

    /**
     * Static access for the listener class to injectBridge, which it uses on page load and for the
     * inject command.
     */
    public static void injectBridgeFor(WebViewMessageHandler handler, WebView webView) {
        int i = ticketHead + 37;
        ticketTail = i % 128;
        int i1 = i % 2;
        handler.injectBridge(webView);
        if (i1 != 0) {
            int i2 = 59 / 0;
        }
        ticketTail = (ticketHead + 123) % 128;
    }

    /**
     * Replaces every earlier setting, including the JsInjector. The prefix list is kept by
     * reference, so later changes by the caller to that list change URL filtering. Bridges that
     * already exist keep the debug mode they were created with.
     */
    public final void configure(String bridgeName, List<String> autoInjectPrefixes, boolean isAutoInject, boolean isDebug, boolean acceptAllSchemes, boolean hasDebugBridge) {
        this.injectEnabled = isAutoInject;
        this.debugMode = isDebug;
        this.bridgeConfig = new JsInjector(bridgeName, hasDebugBridge);
        this.acceptAll = acceptAllSchemes;
        this.allowedPrefixes = autoInjectPrefixes;
        ticketTail = (ticketHead + 81) % 128;
    }

    @Override
    public final String getInterfaceName(Object context) {
        int i = ticketHead + 3;
        ticketTail = i % 128;
        String str;
        if (i % 2 != 0) {
            str = this.interfaceName;
            int i1 = 35 / 0;
        } else {
            str = this.interfaceName;
        }
        return str;
    }

    public final void setInterfaceName(String interfaceName2) {
        int i = ticketTail + 113;
        ticketHead = i % 128;
        int i1 = i % 2;
        this.interfaceName = interfaceName2;
        if (i1 == 0) {
            int i2 = 76 / 0;
        }
    }

    /**
     * Called once for every incoming event or message, so each dispatch receives its own target
     * object.
     */
    public abstract T createTarget(WebView webView);

    /**
     * Marks whether the sender is attached to a window before the base class handles the message,
     * so the handler sees that flag alongside the page's data.
     */
    public final void dispatchMessage(JSONObject message, WebView sender, T target) {
        int i = ticketTail + 57;
        ticketHead = i % 128;
        int i1 = i % 2;
        putWindowAttached(message, sender);
        super.handle(message, sender, target);
        if (i1 == 0) {
            int i2 = 19 / 0;
        }
        int i2 = ticketHead + 85;
        ticketTail = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 86 / 0;
        }
    }

    /**
     * Null views and views already registered are ignored. The bridge is put into the map before
     * injectBridge runs, because injectBridge reads it from there. The layout listener is added
     * last, so later layouts re-inject.
     */
    public final void registerView(WebView webView) {
        int i = ticketHead;
        ticketTail = (i + 67) % 128;
        if (webView != null) {
            i += 23;
            ticketTail = i % 128;
            if (!this.bridgesByView.containsKey(webView)) {
                WebViewBridge bridge = WebViewBridge.getInstance(webView, unscrambleText("", KeyEvent.getDeadChar(0, 0) + 9).intern(), this.debugMode);
                // Only the first registration sets the primary bridge; it stays fixed until
                // releaseAll.
                if (this.primaryBridge == null) {
                    this.primaryBridge = bridge;
                }
                this.bridgesByView.put(webView, bridge);
                WebViewEventListener createInterceptor = createInterceptor();
                this.interceptors.add(createInterceptor);
                bridge.addListener(createInterceptor);
                injectBridge(webView);
                webView.addOnLayoutChangeListener(this);
            }
        }
    }

    /**
     * A null list is ignored, and each element goes through registerView, so null or repeated
     * elements are skipped as well.
     */
    public final void registerViews(List<WebView> list) {
        int i = (ticketHead + 29) % 128;
        ticketTail = i;
        if (list != null) {
            i += 111;
            ticketHead = i % 128;
            for (WebView webView : list) {
                registerView(webView);
                ticketHead = (ticketTail + 13) % 128;
            }
        }
    }

    /**
     * Static read of the prefix list for the listener; it may return null.
     */
    public static List getAllowedPrefixes(WebViewMessageHandler handler) {
        int i = ticketTail + 117;
        ticketHead = i % 128;
        int i1 = i % 2;
        List list = handler.allowedPrefixes;
        if (i1 == 0) {
            throw null;
        }
        return list;
    }

    /**
     * Static read of acceptAll for the listener's URL filter.
     */
    public static boolean isAcceptAll(WebViewMessageHandler handler) {
        int i = ticketTail;
        ticketHead = (i + 123) % 128;
        boolean z = handler.acceptAll;
        int i1 = i + 69;
        ticketHead = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 75 / 0;
        }
        return z;
    }

    @Override
    public final void handle(JSONObject message, Object sender, Object target) {
        ticketHead = (ticketTail + 117) % 128;
        dispatchMessage(message, (WebView) sender, (T) target);
        ticketHead = (ticketTail + 101) % 128;
    }

    /**
     * Removes the token key before the base forward, matching the token removal done for the
     * deliver command.
     */
    private void stripAndForward(JSONObject message, WebView sender, T target) {
        int i = ticketHead + 37;
        ticketTail = i % 128;
        if (i % 2 != 0) {
            message.remove(ReportKeys.TOKEN);
            super.forward(message, sender, target);
            int i1 = 62 / 0;
        } else {
            message.remove(ReportKeys.TOKEN);
            super.forward(message, sender, target);
        }
    }

    @Override
    public final void forward(JSONObject message, Object sender, Object target) {
        ticketHead = (ticketTail + 85) % 128;
        stripAndForward(message, (WebView) sender, (T) target);
        ticketHead = (ticketTail + 27) % 128;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int i = ticketHead + 53;
        ticketTail = i % 128;
        int i2 = i % 2;
        try {
            if (i2 != 0) {
                boolean z = view instanceof WebView;
                throw null;
            }
            if (!(view instanceof WebView)) {
                return;
            }
            WebView real = (WebView) view;
            if (!this.bridgesByView.containsKey(real)) {
                return;
            }
            injectBridge(real);
        } catch (Throwable th) {
            String tag = unscrambleText("", 16 - View.resolveSize(0, 0)).intern();
            long uptimeMillis = SystemClock.uptimeMillis();
            ErrorReporter2.report(tag, unscrambleText("", 24 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern(), th, false);
            return;
        }
        ticketHead = (ticketTail + 43) % 128;
    }

}

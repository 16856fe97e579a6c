/*
 * Chains WebView callbacks through a linked list of clients. Each callback first goes to
 * baseClient inside a try block, where any Throwable is reported through ErrorReporter2. The
 * callback is then handed to nextClient, or to the default WebViewClient behaviour when nextClient
 * is null. nextClient may itself be a WebViewClientWrapper, so wrappers nest and each level's base
 * client sees an event before the levels below it. For URL-loading decisions, a base client that
 * claims a load pushes that claim down the chain with a forced flag. invoke returns either client
 * by member name, and two static helpers build strings from stored data under shared locks.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.util.List;

public class WebViewClientWrapper extends WebViewClient implements Invocable, WebViewClientProvider {

    /**
     * Next link in the chain, or null at the end, where the default WebViewClient behaviour is
     * used instead; every delegating method checks it for null before use.
     */
    private WebViewClient nextClient;
    /**
     * Observer client called first on each callback; its calls sit in try blocks, so anything it
     * throws, including a NullPointerException if it is null, is reported and does not stop
     * delegation.
     */
    private WebViewClient baseClient;

    /**
     * Both references are stored as given and are never reassigned afterwards.
     */
    public WebViewClientWrapper(WebViewClient nextClient, WebViewClient baseClient) {
        this.nextClient = nextClient;
        this.baseClient = baseClient;
    }

    @Override
    public final Object invoke(String member, List<Object> args, CallContext runtime) {
        // The hash is compared first as a cheap filter, and equals then confirms the match, so a
        // name that only collides on hash still falls through.
        int hashCode = member.hashCode();
        // A match returns the downstream client, the same object getWebViewClient returns.
        if (hashCode == 381550901 && member.equals(decodeString("", 37950 - TextUtils.lastIndexOf("", '0', 0)).intern())) {
            return getWebViewClient();
        }
        // A match returns the observer client through the private getter.
        if (hashCode == 368095040 && member.equals(decodeString("", Color.green(0) + 64919).intern())) {
            return getBaseClient();
        }
        // Any other member name yields null rather than an exception.
        return null;
    }

    @Override
    public final WebViewClient getWebViewClient() {
        return nextClient;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // A failure in the base client is reported with the throwable and swallowed, so the event
        // still reaches nextClient or super.
        try {
            baseClient.onReceivedError(view, errorCode, description, failingUrl);
        } catch (Throwable t) {
            ErrorReporter2.report(decodeLiteral("", true, new int[]{}).intern(), decodeString("", 42667 - View.combineMeasuredStates(0, 0)).intern(), t, false);
        }
        if (nextClient != null) {
            nextClient.onReceivedError(view, errorCode, description, failingUrl);
        } else {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    /**
     * The base client's WebResourceResponse is discarded; only nextClient or super decides what is
     * returned to the WebView.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        try {
            baseClient.shouldInterceptRequest(view, request);
        } catch (Throwable t) {
            ErrorReporter2.report(decodeLiteral("", true, new int[]{}).intern(), decodeLiteral("", true, new int[]{}).intern(), t, false);
        }
        if (nextClient != null) {
            return nextClient.shouldInterceptRequest(view, request);
        } else {
            return super.shouldInterceptRequest(view, request);
        }
    }

    /**
     * Starts the decision with forceOverride false, so the base client's own answer decides
     * whether the load is claimed.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return overrideRequestLoading(view, request, false);
    }

    /**
     * Returns true as soon as the base client claims the request or the call is forced. Otherwise
     * it asks nextClient, and falls back to the default decision when nextClient is null or
     * throws.
     */
    private boolean overrideRequestLoading(WebView view, WebResourceRequest request, boolean forceOverride) {
        boolean override = false;
        try {
            // The base client is asked before the OR is evaluated, so it still sees the request
            // when forced. A forced call therefore returns true unless this base call throws.
            override = baseClient.shouldOverrideUrlLoading(view, request) || forceOverride;
            if (override) {
                // A downstream wrapper is told with forceOverride true, so its base client also
                // sees the claimed request; its boolean result is ignored, and no plain client
                // further down is asked.
                if (nextClient instanceof WebViewClientWrapper) {
                    ((WebViewClientWrapper) nextClient).overrideRequestLoading(view, request, true);
                }
                return true;
            }
        } catch (Throwable t) {
            ErrorReporter2.report(decodeLiteral("", true, new int[]{}).intern(), decodeLiteral("", false, new int[]{}).intern(), t, false);
        }
        // Reached only when the base declined or threw. A Throwable from nextClient is reported,
        // and the decision then falls to super.
        if (nextClient != null) {
            try {
                return nextClient.shouldOverrideUrlLoading(view, request);
            } catch (Throwable t) {
                ErrorReporter2.report(decodeLiteral("", true, new int[]{}).intern(), decodeString("", 2699 + android.view.View.MeasureSpec.getSize(0)).intern(), t, false);
            }
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    /**
     * Same order as the legacy error overload: base first with failures reported, then nextClient
     * or super.
     */
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        try {
            baseClient.onReceivedError(view, request, error);
        } catch (Throwable t) {
            ErrorReporter2.report(decodeLiteral("", true, new int[]{}).intern(), decodeString("", 42668 - Long.signum(android.view.ViewConfiguration.getGlobalActionKeyTimeout())).intern(), t, false);
        }
        if (nextClient != null) {
            nextClient.onReceivedError(view, request, error);
        } else {
            super.onReceivedError(view, request, error);
        }
    }

    /**
     * As in the request-based overload, the base response is discarded and nextClient or super
     * supplies the result.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        try {
            baseClient.shouldInterceptRequest(view, url);
        } catch (Throwable t) {
            ErrorReporter2.report(decodeLiteral("", true, new int[]{}).intern(), decodeLiteral("", true, new int[]{}).intern(), t, false);
        }
        if (nextClient != null) {
            return nextClient.shouldInterceptRequest(view, url);
        } else {
            return super.shouldInterceptRequest(view, url);
        }
    }

    /**
     * Entry point for the String overload; like the request form, it starts unforced.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return overrideStringLoading(view, url, false);
    }

    /**
     * False for a null nextClient or one whose runtime class is exactly WebViewClient. Any
     * subclass, including another wrapper, counts as custom.
     */
    private boolean isNextClientCustom() {
        return nextClient != null && !nextClient.getClass().equals(WebViewClient.class);
    }

    /**
     * Mirrors overrideRequestLoading, with one difference: nextClient is consulted only when
     * isNextClientCustom holds, so a plain WebViewClient is skipped and the default decision is
     * returned directly.
     */
    private boolean overrideStringLoading(WebView view, String url, boolean forceOverride) {
        boolean override = false;
        try {
            // Example: base answers false and forceOverride is false, so override stays false and
            // control moves on to the custom-client check below.
            override = baseClient.shouldOverrideUrlLoading(view, url) || forceOverride;
            if (override) {
                if (nextClient instanceof WebViewClientWrapper) {
                    ((WebViewClientWrapper) nextClient).overrideStringLoading(view, url, true);
                }
                return true;
            }
        } catch (Throwable t) {
            ErrorReporter2.report(decodeLiteral("", true, new int[]{}).intern(), decodeString("", 11969 - (android.view.ViewConfiguration.getTapTimeout() >> 16)).intern(), t, false);
        }
        // A null or plain WebViewClient next client fails this test and falls straight to super.
        if (isNextClientCustom()) {
            try {
                return nextClient.shouldOverrideUrlLoading(view, url);
            } catch (Throwable t) {
                ErrorReporter2.report(decodeLiteral("", true, new int[]{}).intern(), decodeString("", 2003 + android.view.View.resolveSize(0, 0)).intern(), t, false);
            }
        }
        // Also reached when a custom nextClient throws, after the failure is reported.
        return super.shouldOverrideUrlLoading(view, url);
    }

    /**
     * Both clients receive the same url and isReload values; the base client's side effects happen
     * first.
     */
    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        try {
            baseClient.doUpdateVisitedHistory(view, url, isReload);
        } catch (Throwable t) {
            ErrorReporter2.report(decodeLiteral("", true, new int[]{}).intern(), decodeLiteral("", false, new int[]{}).intern(), t, false);
        }
        if (nextClient != null) {
            nextClient.doUpdateVisitedHistory(view, url, isReload);
        } else {
            super.doUpdateVisitedHistory(view, url, isReload);
        }
    }

    /**
     * The same two Message objects are passed to the base client and then to nextClient or super.
     */
    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        try {
            baseClient.onFormResubmission(view, dontResend, resend);
        } catch (Throwable t) {
            ErrorReporter2.report(decodeLiteral("", true, new int[]{}).intern(), decodeString("", 39847 - (android.view.ViewConfiguration.getEdgeSlop() >> 16)).intern(), t, false);
        }
        if (nextClient != null) {
            nextClient.onFormResubmission(view, dontResend, resend);
        } else {
            super.onFormResubmission(view, dontResend, resend);
        }
    }

    /**
     * Fires per resource, so a failing base client is reported on every call rather than once.
     */
    @Override
    public void onLoadResource(WebView view, String url) {
        try {
            baseClient.onLoadResource(view, url);
        } catch (Throwable t) {
            ErrorReporter2.report(decodeLiteral("", true, new int[]{}).intern(), decodeLiteral(null, true, new int[]{}).intern(), t, false);
        }
        if (nextClient != null) {
            nextClient.onLoadResource(view, url);
        } else {
            super.onLoadResource(view, url);
        }
    }

    /**
     * Base first, then nextClient or super, with base failures reported and swallowed.
     */
    @Override
    public void onPageCommitVisible(WebView view, String url) {
        try {
            baseClient.onPageCommitVisible(view, url);
        } catch (Throwable t) {
            ErrorReporter2.report(decodeLiteral("", true, new int[]{}).intern(), decodeLiteral(null, true, new int[]{}).intern(), t, false);
        }
        if (nextClient != null) {
            nextClient.onPageCommitVisible(view, url);
        } else {
            super.onPageCommitVisible(view, url);
        }
    }

    /**
     * The base client observes page completion before any client further down the chain.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        try {
            baseClient.onPageFinished(view, url);
        } catch (Throwable t) {
            ErrorReporter2.report(decodeLiteral("", true, new int[]{}).intern(), decodeString("", 35327 - android.view.View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), t, false);
        }
        if (nextClient != null) {
            nextClient.onPageFinished(view, url);
        } else {
            super.onPageFinished(view, url);
        }
    }

    /**
     * The favicon bitmap is handed unchanged to both the base client and the next receiver.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        try {
            baseClient.onPageStarted(view, url, favicon);
        } catch (Throwable t) {
            ErrorReporter2.report(decodeLiteral("", true, new int[]{}).intern(), decodeLiteral(null, true, new int[]{}).intern(), t, false);
        }
        if (nextClient != null) {
            nextClient.onPageStarted(view, url, favicon);
        } else {
            super.onPageStarted(view, url, favicon);
        }
    }

    /**
     * The same ClientCertRequest instance reaches the base client and then nextClient or super.
     */
    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        try {
            baseClient.onReceivedClientCertRequest(view, request);
        } catch (Throwable t) {
            ErrorReporter2.report(decodeLiteral("", true, new int[]{}).intern(), decodeLiteral("", true, new int[]{}).intern(), t, false);
        }
        if (nextClient != null) {
            nextClient.onReceivedClientCertRequest(view, request);
        } else {
            super.onReceivedClientCertRequest(view, request);
        }
    }

    /**
     * The same HttpAuthHandler is given to the base client and then to nextClient or super.
     */
    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        try {
            baseClient.onReceivedHttpAuthRequest(view, handler, host, realm);
        } catch (Throwable t) {
            ErrorReporter2.report(decodeLiteral("", true, new int[]{}).intern(), decodeString("", 18517 - android.view.KeyEvent.getDeadChar(0, 0)).intern(), t, false);
        }
        if (nextClient != null) {
            nextClient.onReceivedHttpAuthRequest(view, handler, host, realm);
        } else {
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
        }
    }

    /**
     * Base first with failures reported, then nextClient or super with the same response object.
     */
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        try {
            baseClient.onReceivedHttpError(view, request, errorResponse);
        } catch (Throwable t) {
            ErrorReporter2.report(decodeLiteral("", true, new int[]{}).intern(), decodeString("", 57923 + (android.view.ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), t, false);
        }
        if (nextClient != null) {
            nextClient.onReceivedHttpError(view, request, errorResponse);
        } else {
            super.onReceivedHttpError(view, request, errorResponse);
        }
    }

    /**
     * All three strings are forwarded unchanged to both receivers.
     */
    @Override
    public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        try {
            baseClient.onReceivedLoginRequest(view, realm, account, args);
        } catch (Throwable t) {
            ErrorReporter2.report(decodeLiteral("", true, new int[]{}).intern(), decodeString("", 28909 + android.view.View.MeasureSpec.getMode(0)).intern(), t, false);
        }
        if (nextClient != null) {
            nextClient.onReceivedLoginRequest(view, realm, account, args);
        } else {
            super.onReceivedLoginRequest(view, realm, account, args);
        }
    }

    /**
     * The SslErrorHandler goes to the base client first and then to nextClient or super, so both
     * see the same handler.
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        try {
            baseClient.onReceivedSslError(view, handler, error);
        } catch (Throwable t) {
            ErrorReporter2.report(decodeLiteral("", true, new int[]{}).intern(), decodeLiteral("", true, new int[]{}).intern(), t, false);
        }
        if (nextClient != null) {
            nextClient.onReceivedSslError(view, handler, error);
        } else {
            super.onReceivedSslError(view, handler, error);
        }
    }

    /**
     * The base client's boolean is discarded. The result is nextClient's answer, or true when
     * nextClient is null, and super is not called.
     */
    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        try {
            baseClient.onRenderProcessGone(view, detail);
        } catch (Throwable t) {
            ErrorReporter2.report(decodeLiteral("", true, new int[]{}).intern(), decodeString("", (android.os.Process.myPid() >> 22) + 34313).intern(), t, false);
        }
        if (nextClient != null) {
            return nextClient.onRenderProcessGone(view, detail);
        }
        return true;
    }

    /**
     * Both scale values are forwarded unchanged to each receiver.
     */
    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        try {
            baseClient.onScaleChanged(view, oldScale, newScale);
        } catch (Throwable t) {
            ErrorReporter2.report(decodeLiteral("", true, new int[]{}).intern(), decodeString("", 44650 - MotionEvent.axisFromString("")).intern(), t, false);
        }
        if (nextClient != null) {
            nextClient.onScaleChanged(view, oldScale, newScale);
        } else {
            super.onScaleChanged(view, oldScale, newScale);
        }
    }

    /**
     * Both Message objects reach the base client and then nextClient or super.
     */
    @Override
    public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        try {
            baseClient.onTooManyRedirects(view, cancelMsg, continueMsg);
        } catch (Throwable t) {
            ErrorReporter2.report(decodeLiteral("", true, new int[]{}).intern(), decodeString("", 63196 - Long.signum(android.widget.ExpandableListView.getPackedPositionForChild(0, 0))).intern(), t, false);
        }
        if (nextClient != null) {
            nextClient.onTooManyRedirects(view, cancelMsg, continueMsg);
        } else {
            super.onTooManyRedirects(view, cancelMsg, continueMsg);
        }
    }

    /**
     * The key event goes to the base client first and then down the chain or to super.
     */
    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        try {
            baseClient.onUnhandledKeyEvent(view, event);
        } catch (Throwable t) {
            ErrorReporter2.report(decodeLiteral("", true, new int[]{}).intern(), decodeString("", 50261 - android.view.KeyEvent.keyCodeFromString("")).intern(), t, false);
        }
        if (nextClient != null) {
            nextClient.onUnhandledKeyEvent(view, event);
        } else {
            super.onUnhandledKeyEvent(view, event);
        }
    }

    /**
     * The base client's answer is ignored; only nextClient or super decides whether the key event
     * is consumed.
     */
    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        try {
            baseClient.shouldOverrideKeyEvent(view, event);
        } catch (Throwable t) {
            ErrorReporter2.report(decodeLiteral("", true, new int[]{}).intern(), decodeString("", 3433 - android.graphics.Color.alpha(0)).intern(), t, false);
        }
        if (nextClient != null) {
            return nextClient.shouldOverrideKeyEvent(view, event);
        } else {
            return super.shouldOverrideKeyEvent(view, event);
        }
    }

    /**
     * Returned through invoke as a plain Object.
     */
    private Object getBaseClient() {
        return baseClient;
    }

    /**
     * Builds a string of the same length as s by XOR-ing each char with a position term and the
     * static key. It holds XorCipherState's lock because the offset and loop index live in shared
     * static fields.
     */
    private static String decodeString(String s, int n) {
        char[] charArray = s.toCharArray();
        // Without the lock, concurrent calls would overwrite each other's sharedIndex and
        // sharedOffset mid-loop and produce mixed output.
        synchronized (XorCipherState.lock) {
            XorCipherState.sharedOffset = n;
            char[] array = new char[charArray.length];
            XorCipherState.sharedIndex = 0;
            while (XorCipherState.sharedIndex < charArray.length) {
                // Multiplication binds tighter than XOR, so each char is XOR-ed with n times its
                // index and then with key. The cast keeps the low 16 bits. At index 0 the product
                // is 0, so only key's low bits apply, and the position term grows by n per index.
                array[XorCipherState.sharedIndex] = (char) (charArray[XorCipherState.sharedIndex] ^ XorCipherState.sharedOffset * XorCipherState.sharedIndex ^ key);
                ++XorCipherState.sharedIndex;
            }
            return new String(array);
        }
    }

    /**
     * Source table that decodeLiteral slices by offset and length before transforming.
     */
    static private char[] chars = {

    };

    /**
     * Only the low 16 bits of this key change decodeString's output, because the XOR result is
     * cast to char.
     */
    static private long key = -1277498639170589889L;

    /**
     * Copies a slice of chars and then transforms it in a fixed order: an optional
     * running-difference step driven by the bytes of s, a left rotation, an optional reversal, and
     * a per-char subtraction. Each step sees the previous step's output, so reordering them
     * changes the result.
     */
    private static String decodeLiteral(String s, boolean z, int[] iArr) {
        try {
            // A null s yields null bytes, which skips the running-difference step entirely.
            final byte[] bytes = s != null ? s.getBytes("") : null;
            synchronized (ArrayCipherState.lock) {
                // iArr holds four values in order: start index into chars, output length, amount
                // subtracted from each char, and left-rotation count.
                final int offset = iArr[0];
                final int length = iArr[1];
                final int shift = iArr[2];
                final int rotation = iArr[3];
                char[] array = new char[length];
                System.arraycopy(chars, offset, array, 0, length);
                // Each output char is twice the input char, plus 1 where the matching byte is 1,
                // minus the previous output char (starting from 0).
                if (bytes != null) {
                    final char[] array2 = new char[length];
                    ArrayCipherState.sharedIndex = 0;
                    char c = '\0';
                    while (ArrayCipherState.sharedIndex < length) {
                        if (bytes[ArrayCipherState.sharedIndex] == 1) {
                            // Example: inputs 3 and 5 with bytes 1 and 0 give 2·3+1−0 = 7, then
                            // 2·5−7 = 3.
                            array2[ArrayCipherState.sharedIndex] = (char)((array[ArrayCipherState.sharedIndex] << 1) + 1 - c);
                        } else {
                            array2[ArrayCipherState.sharedIndex] = (char)((array[ArrayCipherState.sharedIndex] << 1) - c);
                        }
                        c = array2[ArrayCipherState.sharedIndex];
                        ++ArrayCipherState.sharedIndex;
                    }
                    array = array2;
                }
                // Rotates left by rotation. For length 4, rotation 1 and chars a, b, c, d, the
                // first copy puts a at index 3, and the second copy writes b, c, d to indexes 0 to
                // 2, giving b, c, d, a.
                if (rotation > 0) {
                    final char[] array3 = new char[length];
                    System.arraycopy(array, 0, array3, 0, length);
                    System.arraycopy(array3, 0, array, length - rotation, rotation);
                    System.arraycopy(array3, rotation, array, 0, length - rotation);
                }
                // When z is true the array is reversed after rotation, so rotating then reversing
                // differs from the reverse order of steps.
                if (z) {
                    final char[] array4 = new char[length];
                    ArrayCipherState.sharedIndex = 0;
                    while (ArrayCipherState.sharedIndex < length) {
                        array4[ArrayCipherState.sharedIndex] = array[length - ArrayCipherState.sharedIndex - 1];
                        ++ArrayCipherState.sharedIndex;
                    }
                    array = array4;
                }
                // Subtracts iArr[2], the same value held in shift. Compound assignment on a char
                // narrows the result, so values below zero wrap around within 16 bits.
                if (shift > 0) {
                    ArrayCipherState.sharedIndex = 0;
                    while (ArrayCipherState.sharedIndex < length) {
                        array[ArrayCipherState.sharedIndex] -= iArr[2];
                        ++ArrayCipherState.sharedIndex;
                    }
                }
                // The lock is held until this string is built, so sharedIndex is not reset by
                // another caller mid-loop.
                return new String(array);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

// Stand-in for com.mbridge.msdk.foundation.webview.WebViewFragment of the MBridge ad SDK (not served by Maven Central): compile stub, only the members the ad-quality adapters use.
package com.mbridge.msdk.foundation.webview;

public class WebViewFragment {
}

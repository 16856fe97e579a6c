package com.ironsource.adqualitysdk.sdk.expression;

import java.io.UnsupportedEncodingException;

public interface HttpCallback {
    void onSuccess(HttpResponse httpResponse) throws UnsupportedEncodingException;

    void onFailure(HttpResponse httpResponse, String str);

    /** A stored answer, handed on without a new request. */
    void onResponse(String result);
}

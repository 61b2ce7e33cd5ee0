package com.solsalor.exception;

import com.midatix.zappwebservices.exception.BaseException;

/**
 * A page of a web view failed to load; code is the string resource of the message to show.
 */
public final class WebViewException extends BaseException {
    private final int code;

    public WebViewException(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}

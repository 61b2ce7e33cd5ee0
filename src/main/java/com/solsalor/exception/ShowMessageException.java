package com.solsalor.exception;

import com.midatix.zappwebservices.exception.BaseException;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A message from the server to show as it is; detail is its title.
 */
public final class ShowMessageException extends BaseException {
    private final String detail;

    public ShowMessageException(String message, String detail) {
        super(message);
        this.detail = detail;
    }

    // default-argument form: bit 2 leaves the detail out
    public ShowMessageException(String message, String detail, int mask, DefaultConstructorMarker marker) {
        this(message, (mask & 2) != 0 ? null : detail);
    }

    public final String getDetail() {
        return this.detail;
    }
}

package com.solsalor.exception;

import com.google.gson.JsonElement;
import com.midatix.zappwebservices.exception.BaseException;

/**
 * HTTP 409; carries the parsed error body, or null when there was none.
 */
public final class HttpConflictException extends BaseException {
    private final JsonElement body;

    public HttpConflictException(JsonElement body) {
        this.body = body;
    }

    public final JsonElement getBody() {
        return this.body;
    }
}

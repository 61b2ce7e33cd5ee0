package com.solsalor.exception;

import com.midatix.zappwebservices.exception.BaseException;

/**
 * Server-side validation failed (body code 422); the messages in the server's order.
 */
public final class ValidationException extends BaseException {
    private final String[] messages;

    public ValidationException(String[] messages) {
        this.messages = messages;
    }

    public final String[] getMessages() {
        return this.messages;
    }
}

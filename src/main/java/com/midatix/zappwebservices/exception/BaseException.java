package com.midatix.zappwebservices.exception;

/**
 * Base of the errors the REST client reports through CallbackGeneric.error.
 */
public class BaseException extends Exception {
    public BaseException() {
    }

    public BaseException(String message) {
        super(message);
    }
}

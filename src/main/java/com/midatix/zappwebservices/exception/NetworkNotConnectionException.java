package com.midatix.zappwebservices.exception;

/**
 * The server could not be reached (no connection, unknown host).
 */
public class NetworkNotConnectionException extends BaseException {
    public NetworkNotConnectionException() {
    }
}

/*
 * Stand-in for RxLocation's GoogleApiConnectionSuspendedException (the library is not served
 * here): the error a suspended Google API client connection ends a request with; it keeps the cause.
 */
package com.patloew.rxlocation;

public class GoogleApiConnectionSuspendedException extends RuntimeException {
    private final int suspendCause;

    public GoogleApiConnectionSuspendedException(int cause) {
        this.suspendCause = cause;
    }

    public int getErrorCode() {
        return suspendCause;
    }
}

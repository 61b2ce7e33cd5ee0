/*
 * Stand-in for RxLocation's GoogleApiConnectionException (the library is not served here): the
 * error a failed Google API client connection ends a request with; it keeps the result.
 */
package com.patloew.rxlocation;

import com.google.android.gms.common.ConnectionResult;

public class GoogleApiConnectionException extends RuntimeException {
    private final ConnectionResult connectionResult;

    public GoogleApiConnectionException(String detailMessage, ConnectionResult connectionResult) {
        super(detailMessage);
        this.connectionResult = connectionResult;
    }

    public ConnectionResult getConnectionResult() {
        return connectionResult;
    }
}

/*
 * Stand-in for RxLocation's StatusException (the library is not served here): the error a Google
 * API result without success ends a request with; it keeps the result.
 */
package com.patloew.rxlocation;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    private final Result result;

    public StatusException(Result result) {
        super(result.getStatus().toString());
        this.result = result;
    }

    public Status getStatus() {
        return result.getStatus();
    }

    public Result getResult() {
        return result;
    }
}

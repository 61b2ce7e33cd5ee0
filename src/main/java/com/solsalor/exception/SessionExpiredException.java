/*
 * Data-less BaseException; only its type tells handlers what happened.
 */
package com.solsalor.exception;

import com.midatix.zappwebservices.exception.BaseException;

public final class SessionExpiredException extends BaseException {
    public SessionExpiredException() {
    }
}

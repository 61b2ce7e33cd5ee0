/*
 * A marker BaseException with no state beyond its class.
 */
package com.solsalor.exception;

import com.midatix.zappwebservices.exception.BaseException;

public final class TokenNotEstablishedException extends BaseException {
    public TokenNotEstablishedException() {
    }
}

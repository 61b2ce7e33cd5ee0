/*
 * Carries no fields; catch sites tell it apart by type alone.
 */
package com.solsalor.exception;

import com.midatix.zappwebservices.exception.BaseException;

public final class TokenExpiredException extends BaseException {
    public TokenExpiredException() {
    }
}

package com.solsalor.exception;

import com.midatix.zappwebservices.exception.BaseException;

/**
 * A message to show from a string resource of the app.
 */
public final class ShowPopupException extends BaseException {
    private final int textResId;

    public ShowPopupException(int textResId) {
        this.textResId = textResId;
    }

    public final int getTextResId() {
        return this.textResId;
    }
}

package com.midatix.zappwebservices.restclient;

import com.google.gson.JsonElement;

/**
 * Outcome of one petition: the payload, or the error.
 */
public interface CallbackGeneric {
    void success(JsonElement json);

    void error(Exception ex);
}

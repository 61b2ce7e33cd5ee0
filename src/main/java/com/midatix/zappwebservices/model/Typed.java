/*
 * Parses a type string into an OkHttp MediaType, which is null when malformed.
 */
package com.midatix.zappwebservices.model;

import okhttp3.MediaType;

/**
 * Media types of multipart parts.
 */
public final class Typed {
    public static final String TEXT = "text/plain";

    private Typed() {
    }

    public static MediaType getMediaTyped(String type) {
        return MediaType.parse(type);
    }
}

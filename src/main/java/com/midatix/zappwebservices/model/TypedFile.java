package com.midatix.zappwebservices.model;

import java.io.File;

/**
 * A file to send as a multipart part, with its media type.
 */
public final class TypedFile {
    private final String mediaType;
    private final File file;

    public TypedFile(String mediaType, File file) {
        this.mediaType = mediaType;
        this.file = file;
    }

    public String getMediaType() {
        return mediaType;
    }

    public File getFile() {
        return file;
    }
}

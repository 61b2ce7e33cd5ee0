package com.solsalor.exception;

/**
 * A story video download failed; storyId names the story.
 */
public final class DownloadStoryException extends Exception {
    private final String storyId;

    public DownloadStoryException(String message, String storyId) {
        super(message);
        this.storyId = storyId;
    }

    public final String getStoryId() {
        return this.storyId;
    }
}

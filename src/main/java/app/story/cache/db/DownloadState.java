/*
 * Download lifecycle states, persisted by ordinal, so constant order must stay fixed.
 */
package app.story.cache.db;

public enum DownloadState {
    PENDING_DOWNLOAD,
    DONWLOADED,
    CACHE_DELETED
}

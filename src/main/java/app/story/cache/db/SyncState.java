/*
 * Whether a record is synchronized or awaits upload; stored by ordinal position.
 */
package app.story.cache.db;

public enum SyncState {
    SYNCHRONIZED,
    PENDING_UPLOAD
}

/*
 * Stores the two state enums as ordinal integers and back, passing null through both ways.
 */
package app.story.cache.db;

public final class Converters {
    public final Integer syncStateToInt(SyncState obj) {
        return obj != null ? Integer.valueOf(obj.ordinal()) : null;
    }

    /**
     * Example: 1 reads back as PENDING_UPLOAD; out-of-range values throw, and reordering constants
     * changes what stored numbers mean.
     */
    public final SyncState intToSyncState(Integer value) {
        return value != null ? SyncState.values()[value.intValue()] : null;
    }

    public final Integer downloadStateToInt(DownloadState obj) {
        return obj != null ? Integer.valueOf(obj.ordinal()) : null;
    }

    public final DownloadState intToDownloadState(Integer value) {
        return value != null ? DownloadState.values()[value.intValue()] : null;
    }
}

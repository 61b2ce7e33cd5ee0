/*
 * Holds one story row as a value object with field-wise equals, a matching hashCode and a readable
 * toString. Values enter through the full constructor, which rejects null for every reference
 * argument except passedPercentage and localPath. The mask constructor fills omitted trailing
 * arguments with defaults. copy$default builds a changed copy by taking each masked argument from
 * an existing entity. syncStatus, downloadStatus and currentOrder can be reassigned after
 * construction, so an entity's equals and hashCode can change over its life.
 */
package app.story.dao;

import app.story.cache.db.DownloadState;
import app.story.cache.db.SyncState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StoryEntity {
    public final String id;
    public final String trainingId;
    public final String title;
    public final String pictureUrl;
    public final String videoUrl;
    public final String duration;
    public final int orderNum;
    public final long dateCreated;
    public final boolean passed;
    /**
     * Nullable, since no constructor checks it; equals compares it with Float.equals through
     * Intrinsics.areEqual, so two NaN values count as equal.
     */
    public final Float passedPercentage;
    public final String passedColor;
    /**
     * Nullable, and the only field the mask constructor defaults to null.
     */
    public final String localPath;
    /**
     * syncStatus, downloadStatus and currentOrder are the only non-final fields and take part in
     * equals and hashCode. Changing one while the entity is held in a hash-based set or used as a
     * map key makes it unfindable there.
     */
    public SyncState syncStatus;
    public DownloadState downloadStatus;
    public int currentOrder;

    public final String getId() {
        return this.id;
    }

    public final String getTrainingId() {
        return this.trainingId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getPictureUrl() {
        return this.pictureUrl;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final int getOrderNum() {
        return this.orderNum;
    }

    public final long getDateCreated() {
        return this.dateCreated;
    }

    public final boolean getPassed() {
        return this.passed;
    }

    public final Float getPassedPercentage() {
        return this.passedPercentage;
    }

    public final String getPassedColor() {
        return this.passedColor;
    }

    public final String getLocalPath() {
        return this.localPath;
    }

    public final SyncState getSyncStatus() {
        return this.syncStatus;
    }

    public final DownloadState getDownloadStatus() {
        return this.downloadStatus;
    }

    public final void setDownloadStatus(DownloadState downloadStatus) {
        // Keeps downloadStatus non-null, the same rule the constructor enforces.
        Intrinsics.checkParameterIsNotNull(downloadStatus, "<set-?>");
        this.downloadStatus = downloadStatus;
    }

    public final int getCurrentOrder() {
        return this.currentOrder;
    }

    public final void setCurrentOrder(int currentOrder) {
        this.currentOrder = currentOrder;
    }

    public StoryEntity(String id, String trainingId, String title,
                       String pictureUrl, String videoUrl, String duration,
                       int orderNum, long dateCreated, boolean passed, Float passedPercentage,
                       String passedColor, String localPath,
                       SyncState syncStatus, DownloadState donwloadStatus, int currentOrder) {
        super();
        // Each checked parameter is rejected when null; passedPercentage and localPath are not
        // checked, so they may be null.
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(trainingId, "trainingId");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(pictureUrl, "pictureUrl");
        Intrinsics.checkParameterIsNotNull(videoUrl, "videoUrl");
        Intrinsics.checkParameterIsNotNull(duration, "duration");
        Intrinsics.checkParameterIsNotNull(passedColor, "passedColor");
        Intrinsics.checkParameterIsNotNull(syncStatus, "syncStatus");
        Intrinsics.checkParameterIsNotNull(donwloadStatus, "donwloadStatus");
        this.id = id;
        this.trainingId = trainingId;
        this.title = title;
        this.pictureUrl = pictureUrl;
        this.videoUrl = videoUrl;
        this.duration = duration;
        this.orderNum = orderNum;
        this.dateCreated = dateCreated;
        this.passed = passed;
        this.passedPercentage = passedPercentage;
        this.passedColor = passedColor;
        this.localPath = localPath;
        this.syncStatus = syncStatus;
        this.downloadStatus = donwloadStatus;
        this.currentOrder = currentOrder;
    }

    // Kotlin constructor with default arguments; bits of mask mark the omitted ones
    public StoryEntity(String id, String trainingId, String title, String pictureUrl, String videoUrl, String duration,
                       int orderNum, long dateCreated, boolean passed, Float passedPercentage, String passedColor, String localPath,
                       SyncState syncStatus, DownloadState donwloadStatus, int currentOrder, int mask, DefaultConstructorMarker marker) {
        // Bit positions follow parameter order from bit 0 for id, so 2048 (bit 11) is localPath,
        // 4096 syncStatus, 8192 downloadStatus and 16384 currentOrder. Lower bits are never read,
        // so the first eleven arguments are always used as passed. Example: mask 2048 | 16384 =
        // 18432 gives a null localPath and currentOrder -1, while syncStatus and downloadStatus
        // keep the passed values. The marker is not read.
        this(id, trainingId, title, pictureUrl, videoUrl, duration, orderNum, dateCreated, passed, passedPercentage, passedColor,
                (mask & 2048) != 0 ? null : localPath,
                (mask & 4096) != 0 ? SyncState.SYNCHRONIZED : syncStatus,
                (mask & 8192) != 0 ? DownloadState.PENDING_DOWNLOAD : donwloadStatus,
                (mask & 16384) != 0 ? -1 : currentOrder);
    }

    /**
     * Builds a new entity from the arguments alone; nothing is read from this. The null checks run
     * before construction, so a null fails here first.
     */
    public final StoryEntity copy(String id, String trainingId, String title,
                                  String pictureUrl, String videoUrl, String duration,
                                  int orderNum, long dateCreated, boolean passed, Float passedPercentage,
                                  String passedColor, String localPath,
                                  SyncState syncStatus, DownloadState donwloadStatus, int currentOrder) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(trainingId, "trainingId");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(pictureUrl, "pictureUrl");
        Intrinsics.checkParameterIsNotNull(videoUrl, "videoUrl");
        Intrinsics.checkParameterIsNotNull(duration, "duration");
        Intrinsics.checkParameterIsNotNull(passedColor, "passedColor");
        Intrinsics.checkParameterIsNotNull(syncStatus, "syncStatus");
        Intrinsics.checkParameterIsNotNull(donwloadStatus, "donwloadStatus");
        return new StoryEntity(id, trainingId, title, pictureUrl, videoUrl, duration, orderNum,
                dateCreated, passed, passedPercentage, passedColor, localPath, syncStatus,
                donwloadStatus, currentOrder);
    }

    // Kotlin copy with default arguments; omitted ones are taken from the given entity
    public static StoryEntity copy$default(StoryEntity entity, String id, String trainingId, String title,
                                           String pictureUrl, String videoUrl, String duration, int orderNum, long dateCreated,
                                           boolean passed, Float passedPercentage, String passedColor, String localPath,
                                           SyncState syncStatus, DownloadState downloadStatus, int currentOrder, int mask, Object marker) {
        // A set bit keeps the entity's current value instead of the argument, from bit 1 for id up
        // to 16384 for currentOrder. Example: mask 32767 with bit 8192 cleared, that is 24575,
        // yields a copy that differs from entity only in downloadStatus.
        if ((mask & 1) != 0) {
            id = entity.id;
        }

        if ((mask & 2) != 0) {
            trainingId = entity.trainingId;
        }

        if ((mask & 4) != 0) {
            title = entity.title;
        }

        if ((mask & 8) != 0) {
            pictureUrl = entity.pictureUrl;
        }

        if ((mask & 16) != 0) {
            videoUrl = entity.videoUrl;
        }

        if ((mask & 32) != 0) {
            duration = entity.duration;
        }

        if ((mask & 64) != 0) {
            orderNum = entity.orderNum;
        }

        if ((mask & 128) != 0) {
            dateCreated = entity.dateCreated;
        }

        if ((mask & 256) != 0) {
            passed = entity.passed;
        }

        if ((mask & 512) != 0) {
            passedPercentage = entity.passedPercentage;
        }

        if ((mask & 1024) != 0) {
            passedColor = entity.passedColor;
        }

        if ((mask & 2048) != 0) {
            localPath = entity.localPath;
        }

        if ((mask & 4096) != 0) {
            syncStatus = entity.syncStatus;
        }

        if ((mask & 8192) != 0) {
            downloadStatus = entity.downloadStatus;
        }

        if ((mask & 16384) != 0) {
            currentOrder = entity.currentOrder;
        }

        // Arguments whose bits are clear are passed through as given, so a null among them for a
        // checked field is rejected by copy. The marker is not read.
        return entity.copy(id, trainingId, title, pictureUrl, videoUrl, duration, orderNum, dateCreated, passed,
                passedPercentage, passedColor, localPath, syncStatus, downloadStatus, currentOrder);
    }

    @Override
    public String toString() {
        // Lists all fifteen fields in declaration order, with the download state under the label
        // donwloadStatus.
        return "StoryEntity(id=" + this.id + ", trainingId=" + this.trainingId + ", title=" + this.title +
                ", pictureUrl=" + this.pictureUrl + ", videoUrl=" + this.videoUrl + ", duration=" +
                this.duration + ", orderNum=" + this.orderNum + ", dateCreated=" + this.dateCreated +
                ", passed=" + this.passed + ", passedPercentage=" + this.passedPercentage +
                ", passedColor=" + this.passedColor + ", localPath=" + this.localPath + ", syncStatus=" +
                this.syncStatus + ", donwloadStatus=" + this.downloadStatus + ", currentOrder=" +
                this.currentOrder + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as result * 31 + fieldHash, using 0 for null. This
        // hashes the same fields equals compares, which keeps the two consistent; int overflow
        // simply wraps.
        String text = this.id;
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.trainingId;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.title;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.pictureUrl;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.videoUrl;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.duration;
        result = ((result + (text != null ? text.hashCode() : 0)) * 31 + this.orderNum) * 31;
        // The long dateCreated is folded to an int by XOR of its high and low halves. For
        // 4294967301 (2^32 + 5), the high half is 1, 4294967301 ^ 1 = 4294967300, and the low 32
        // bits give 4. passed contributes 1 or 0.
        result = ((result + (int) (this.dateCreated ^ this.dateCreated >>> 32)) * 31 + (this.passed ? 1 : 0)) * 31;
        Float percentage = this.passedPercentage;
        result = (result + (percentage != null ? percentage.hashCode() : 0)) * 31;
        text = this.passedColor;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.localPath;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        SyncState sync = this.syncStatus;
        result = (result + (sync != null ? sync.hashCode() : 0)) * 31;
        DownloadState download = this.downloadStatus;
        // currentOrder is added last without a further multiply, closing the chain.
        return (result + (download != null ? download.hashCode() : 0)) * 31 + this.currentOrder;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once. Otherwise another StoryEntity matches only when all
        // fifteen fields are equal, with Intrinsics.areEqual treating two nulls as equal. A null
        // or non-StoryEntity argument falls through to false.
        if (this != other) {
            if (other instanceof StoryEntity) {
                StoryEntity entity = (StoryEntity)other;
                if (Intrinsics.areEqual(this.id, entity.id) && Intrinsics.areEqual(this.trainingId, entity.trainingId) && Intrinsics.areEqual(this.title, entity.title) &&
                        Intrinsics.areEqual(this.pictureUrl, entity.pictureUrl) && Intrinsics.areEqual(this.videoUrl, entity.videoUrl) && Intrinsics.areEqual(this.duration, entity.duration) &&
                        this.orderNum == entity.orderNum && this.dateCreated == entity.dateCreated && this.passed == entity.passed &&
                        Intrinsics.areEqual(this.passedPercentage, entity.passedPercentage) && Intrinsics.areEqual(this.passedColor, entity.passedColor) &&
                        Intrinsics.areEqual(this.localPath, entity.localPath) && Intrinsics.areEqual(this.syncStatus, entity.syncStatus) && Intrinsics.areEqual(this.downloadStatus, entity.downloadStatus) &&
                        this.currentOrder == entity.currentOrder) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}

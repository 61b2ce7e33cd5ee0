/*
 * Subtitle row identified through Idable by its item id, with start and end times, a caption, a
 * translation and a mutable collapsed flag. It can be built from a SubtitleModel: the paragraph
 * number becomes the id, the subtitle's time becomes the end time, and the row starts collapsed.
 * copy builds a new instance, and copy$default keeps each current field whose bit is set in the
 * mask. equals and hashCode include collapsed, so toggling it changes both.
 */
package app.training.playlist;

import app.story.model.SubtitleModel;

import com.midatix.project.baseui.recyclerview.Idable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OfflineSubtitleModel implements Idable {

    public final long itemId;
    public final float startTime;
    public final float endTime;
    public final String caption;
    public final String translation;
    /**
     * This is the only mutable field. Because equals and hashCode read it, toggling an instance
     * already stored in a hash-based set or map leaves it filed under its old hash.
     */
    public boolean collapsed;

    public OfflineSubtitleModel(long itemId, float startTime, float endTime, String caption, String translation, boolean collapsed) {
        Intrinsics.checkParameterIsNotNull(caption, "caption");
        Intrinsics.checkParameterIsNotNull(translation, "translation");

        this.itemId = itemId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.caption = caption;
        this.translation = translation;
        this.collapsed = collapsed;
    }

    @Override
    public long getId() {
        return this.itemId;
    }

    public final float getStartTime() {
        return this.startTime;
    }

    public final float getEndTime() {
        return this.endTime;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final String getTranslation() {
        return this.translation;
    }

    public final boolean isCollapsed() {
        return this.collapsed;
    }

    public final void toggleCollapsed() {
        // XOR with true flips the flag: false becomes true and true becomes false.
        this.collapsed = this.collapsed ^ true;
    }

    public OfflineSubtitleModel(long itemId, float startTime, float endTime, String caption, String translation, boolean collapsed, int mask, DefaultConstructorMarker marker) {
        // Only bit 32 of mask is checked; when it is set, collapsed is forced to true whatever
        // value was passed.
        this(itemId, startTime, endTime, caption, translation, (mask & 32) != 0 ? true : collapsed);
    }

    public OfflineSubtitleModel(SubtitleModel subtitleModel, float startTime) {
        // Passing mask 32 makes the row start collapsed even though false is passed. For example,
        // paragraph 7 with time 12.5 and startTime 10.0 gives id 7, start 10.0 and end 12.5.
        this(subtitleModel.getParagraphNum(), startTime, subtitleModel.getTime(), subtitleModel.getCaption(), subtitleModel.getTranslation(), false, 32, null);
    }

    public static OfflineSubtitleModel copy$default(OfflineSubtitleModel offlineSubtitleModel, long j, float f, float f2, String str, String str2, boolean z, int i, Object obj) {
        // Each set bit in i keeps the current field instead of the passed value: 1 id, 2 start, 4
        // end, 8 caption, 16 translation, 32 collapsed. For example, i = 62 keeps everything
        // except the id.
        return offlineSubtitleModel.copy((i & 1) != 0 ? offlineSubtitleModel.getId() : j, (i & 2) != 0 ? offlineSubtitleModel.startTime : f, (i & 4) != 0 ? offlineSubtitleModel.endTime : f2, (i & 8) != 0 ? offlineSubtitleModel.caption : str, (i & 16) != 0 ? offlineSubtitleModel.translation : str2, (i & 32) != 0 ? offlineSubtitleModel.collapsed : z);
    }

    public final OfflineSubtitleModel copy(long itemId, float startTime, float endTime, String caption, String translation, boolean collapsed) {
        // These are the same checks as the constructor's, so copy throws before allocating if
        // caption or translation is null.
        Intrinsics.checkParameterIsNotNull(caption, "caption");
        Intrinsics.checkParameterIsNotNull(translation, "translation");
        return new OfflineSubtitleModel(itemId, startTime, endTime, caption, translation, collapsed);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OfflineSubtitleModel) {
                OfflineSubtitleModel offlineSubtitleModel = (OfflineSubtitleModel) obj;
                // Times are compared with Float.compare, so NaN equals NaN and 0.0 differs from
                // -0.0.
                return getId() == offlineSubtitleModel.getId() && Float.compare(this.startTime, offlineSubtitleModel.startTime) == 0 && Float.compare(this.endTime, offlineSubtitleModel.endTime) == 0 && Intrinsics.areEqual((Object) this.caption, (Object) offlineSubtitleModel.caption) && Intrinsics.areEqual((Object) this.translation, (Object) offlineSubtitleModel.translation) && this.collapsed == offlineSubtitleModel.collapsed;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order as equals with factor 31; collapsed adds 1 when true
        // and 0 otherwise.
        int i = ((((Long.hashCode(getId()) * 31) + Float.hashCode(this.startTime)) * 31) + Float.hashCode(this.endTime)) * 31;
        String captionText = this.caption;
        int i2 = (i + (captionText != null ? captionText.hashCode() : 0)) * 31;
        String str = this.translation;
        int hashCode = (i2 + (str != null ? str.hashCode() : 0)) * 31;
        boolean z = this.collapsed;
        if (z) {
            z = true;
        }
        return hashCode + (z ? 1 : 0);
    }

    @Override
    public String toString() {
        return "TrainingOfflineSubtitleModel(id=" + getId() + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", caption=" + this.caption + ", translation=" + this.translation + ", collapsed=" + this.collapsed + ")";
    }
}

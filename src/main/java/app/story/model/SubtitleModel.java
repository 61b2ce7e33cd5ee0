/*
 * Describes one subtitle paragraph of a story: caption text, translation, paragraph number and a
 * time value, each bound to a JSON key. Equality and hashing cover all five fields in constructor
 * order.
 */
package app.story.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SubtitleModel {

    @SerializedName("txt_parrafo_exact_audio")
    public final String caption;

    @SerializedName("num_parrafo")
    public final int paragraphNum;

    @SerializedName("story_id")
    public final String storyId;

    @SerializedName("time_mark_end_parrafo")
    public final float time;

    @SerializedName("txt_parrafo_translation")
    public final String translation;

    public final String getCaption() { return caption; }

    public final int getParagraphNum() { return paragraphNum; }

    public final String getStoryId() { return storyId; }

    public final float getTime() { return time; }

    public final String getTranslation() { return translation; }

    /**
     * Parameter order is storyId, caption, time, translation, paragraphNum. The three strings
     * throw on null, while time and paragraphNum accept any value.
     */
    public SubtitleModel(String storyId, String caption, float time, String translation, int paragraphNum) {
        Intrinsics.checkParameterIsNotNull(storyId, "storyId");
        Intrinsics.checkParameterIsNotNull(caption, "caption");
        Intrinsics.checkParameterIsNotNull(translation, "translation");
        this.storyId = storyId;
        this.caption = caption;
        this.time = time;
        this.translation = translation;
        this.paragraphNum = paragraphNum;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SubtitleModel) {
            SubtitleModel subtitleModel = (SubtitleModel) obj;
            // time is compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
            if (Intrinsics.areEqual((Object) this.storyId, (Object) subtitleModel.storyId) && Intrinsics.areEqual((Object) this.caption, (Object) subtitleModel.caption) && Float.compare(this.time, subtitleModel.time) == 0 && Intrinsics.areEqual((Object) this.translation, (Object) subtitleModel.translation) && this.paragraphNum == subtitleModel.paragraphNum) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String storyId = this.storyId;
        int translationHash = 0;
        int hashCode = (storyId != null ? storyId.hashCode() : 0) * 31;
        String caption = this.caption;
        int hashCode2 = (((hashCode + (caption != null ? caption.hashCode() : 0)) * 31) + Float.floatToIntBits(this.time)) * 31;
        String translation = this.translation;
        if (translation != null) {
            translationHash = translation.hashCode();
        }
        // paragraphNum is added as is. For example, two subtitles that differ only by paragraph 1
        // versus 2 differ by exactly 1 in hash.
        return ((hashCode2 + translationHash) * 31) + this.paragraphNum;
    }

    @Override // java.lang.Object
    public String toString() {
        return "SubtitleModel(storyId=" + this.storyId + ", caption=" + this.caption + ", time=" + this.time + ", translation=" + this.translation + ", paragraphNum=" + this.paragraphNum + ")";
    }
}

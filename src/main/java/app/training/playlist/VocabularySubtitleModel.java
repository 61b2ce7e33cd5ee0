/*
 * Immutable subtitle line tied to a story, holding the story id, caption, time, translation and
 * paragraph number. getId builds the Idable id from the story id's hash plus the paragraph number,
 * while equals and hashCode use all five fields.
 */
package app.training.playlist;

import com.midatix.project.baseui.recyclerview.Idable;

import kotlin.jvm.internal.Intrinsics;

public final class VocabularySubtitleModel implements Idable {

    public final String storyId;
    public final String caption;
    public final float time;
    public final String translation;
    public final int paragraphNum;

    public VocabularySubtitleModel(String storyId, String caption, float time, String translation, int paragraphNum) {
        // The three strings must be non-null; time and paragraphNum are stored without range
        // checks.
        Intrinsics.checkParameterIsNotNull(storyId, "storyId");
        Intrinsics.checkParameterIsNotNull(caption, "caption");
        Intrinsics.checkParameterIsNotNull(translation, "translation");

        this.storyId = storyId;
        this.caption = caption;
        this.time = time;
        this.translation = translation;
        this.paragraphNum = paragraphNum;
    }

    @Override
    public long getId() {
        // The int hash is widened to long before the paragraph number is added, so the sum cannot
        // overflow. For example, a hash of Integer.MAX_VALUE plus paragraph 1 gives 2147483648.
        return (long) this.storyId.hashCode() + this.paragraphNum;
    }

    public final String getStoryId() {
        return this.storyId;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final float getTime() {
        return this.time;
    }

    public final String getTranslation() {
        return this.translation;
    }

    public final int getParagraphNum() {
        return this.paragraphNum;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VocabularySubtitleModel) {
                VocabularySubtitleModel vocabularySubtitleModel = (VocabularySubtitleModel) obj;
                // time is compared with Float.compare, so NaN matches NaN and 0.0 differs from
                // -0.0.
                return Intrinsics.areEqual((Object) this.storyId, (Object) vocabularySubtitleModel.storyId)
                        && Intrinsics.areEqual((Object) this.caption, (Object) vocabularySubtitleModel.caption)
                        && Float.compare(this.time, vocabularySubtitleModel.time) == 0
                        && Intrinsics.areEqual((Object) this.translation, (Object) vocabularySubtitleModel.translation)
                        && this.paragraphNum == vocabularySubtitleModel.paragraphNum;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.storyId;
        // Fields are combined in the same order as equals with factor 31, so equal objects hash
        // equally. Unlike getId, this hash also includes caption, time and translation.
        int i = (str != null ? str.hashCode() : 0) * 31;
        String str1 = this.caption;
        int hashCode = ((i + (str1 != null ? str1.hashCode() : 0)) * 31 + Float.hashCode(this.time)) * 31;
        String str2 = this.translation;
        return ((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31) + Integer.hashCode(this.paragraphNum);
    }

    @Override
    public String toString() {
        return "VocabularySubtitleModel(storyId=" + this.storyId + ", caption=" + this.caption + ", time=" + this.time + ", translation=" + this.translation + ", paragraphNum=" + this.paragraphNum + ")";
    }
}

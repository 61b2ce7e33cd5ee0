/*
 * Immutable value holding one subtitle row: an optional id, story id, caption, time, translation
 * and paragraph number. Equality and hashing cover all six fields, and the float is compared and
 * hashed by its bit pattern so that equal objects hash alike.
 */
package app.subtitle.db.subtitle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubtitleEntity {
    /**
     * May be null; the insert binds a null id as SQL NULL, and SubtitleMapper always builds
     * entities with a null id.
     */
    public final Long id;
    public final String storyId;
    public final String caption;
    public final float time;
    public final String translation;
    public final int paragraphNum;

    public final Long getId() {
        return this.id;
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

    public SubtitleEntity(Long id, String storyId, String caption, float time, String translation, int paragraphNum) {
        super();
        this.id = id;
        this.storyId = storyId;
        this.caption = caption;
        this.time = time;
        this.translation = translation;
        this.paragraphNum = paragraphNum;
    }

    // Kotlin default-arguments constructor: bit 0 of the mask defaults the id to null.
    public SubtitleEntity(Long id, String storyId, String caption, float time, String translation, int paragraphNum, int defaultsMask, DefaultConstructorMarker marker) {
        // Mask bits other than bit 0 are ignored, so every other field is taken from the arguments
        // exactly as given.
        this((defaultsMask & 1) != 0 ? null : id, storyId, caption, time, translation, paragraphNum);
    }

    public String toString() {
        return "SubtitleEntity(id=" + this.id + ", storyId=" + this.storyId + ", caption=" + this.caption + ", time=" + this.time + ", translation=" + this.translation + ", paragraphNum=" + this.paragraphNum + ")";
    }

    public int hashCode() {
        Long idValue = this.id;
        // Uses the usual 31-multiplier chain over the fields in declaration order, with null
        // references counting as 0. For example, all references null, time 0f and paragraphNum 3
        // give a hash of 3.
        int result = (idValue != null ? idValue.hashCode() : 0) * 31;
        String text = this.storyId;
        int partial = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.caption;
        result = (partial + (text != null ? text.hashCode() : 0)) * 31;
        // floatToIntBits keeps hashing consistent with Float.compare in equals, which tells 0.0f
        // apart from -0.0f and treats NaN as equal to itself.
        partial = Float.floatToIntBits(this.time);
        text = this.translation;
        return ((result + partial) * 31 + (text != null ? text.hashCode() : 0)) * 31 + this.paragraphNum;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SubtitleEntity) {
                SubtitleEntity that = (SubtitleEntity)other;
                // Intrinsics.areEqual is null-safe, so two null fields count as equal.
                if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.storyId, that.storyId) && Intrinsics.areEqual(this.caption, that.caption) && Float.compare(this.time, that.time) == 0 && Intrinsics.areEqual(this.translation, that.translation) && this.paragraphNum == that.paragraphNum) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}

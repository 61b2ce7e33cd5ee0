/*
 * Holds one played-story record as a value object whose equality covers all seven fields. The
 * constructor rejects null for idStory, idTraining and section, while comprehension may be null.
 * equals and hashCode read the same fields, so they stay consistent.
 */
package app.story.played;

import kotlin.jvm.internal.Intrinsics;

public final class StoryPlayedEntity {
    public final String idStory;

    public final String idTraining;

    public final String section;

    public final float videoTimeSpent;

    public final float videoPercentViewed;

    /**
     * Nullable; the DAO stores a null value as SQL NULL.
     */
    public final Integer comprehension;

    /**
     * Together with idStory, the value the DAO matches when deleting a row.
     */
    public final long dateCreated;

    public final String getIdStory() {
        return this.idStory;
    }

    public final String getIdTraining() {
        return this.idTraining;
    }

    public final String getSection() {
        return this.section;
    }

    public final float getVideoTimeSpent() {
        return this.videoTimeSpent;
    }

    public final float getVideoPercentViewed() {
        return this.videoPercentViewed;
    }

    public final Integer getComprehension() {
        return this.comprehension;
    }

    public final long getDateCreated() {
        return this.dateCreated;
    }

    public StoryPlayedEntity(String idStory, String idTraining, String section, float videoTimeSpent, float videoPercentViewed, Integer comprehension, long dateCreated) {
        super();
        Intrinsics.checkParameterIsNotNull(idStory, "idStory");
        Intrinsics.checkParameterIsNotNull(idTraining, "idTraining");
        Intrinsics.checkParameterIsNotNull(section, "section");
        this.idStory = idStory;
        this.idTraining = idTraining;
        this.section = section;
        this.videoTimeSpent = videoTimeSpent;
        this.videoPercentViewed = videoPercentViewed;
        this.comprehension = comprehension;
        this.dateCreated = dateCreated;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StoryPlayedEntity) {
                StoryPlayedEntity entity = (StoryPlayedEntity)other;
                // Floats are compared with Float.compare rather than ==, so NaN equals NaN and 0.0
                // differs from -0.0, which matches the bit-based hashing below.
                if (Intrinsics.areEqual(this.idStory, entity.idStory) && Intrinsics.areEqual(this.idTraining, entity.idTraining) && Intrinsics.areEqual(this.section, entity.section) && Float.compare(this.videoTimeSpent, entity.videoTimeSpent) == 0 && Float.compare(this.videoPercentViewed, entity.videoPercentViewed) == 0 && Intrinsics.areEqual(this.comprehension, entity.comprehension) && dateCreated == entity.dateCreated) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String text = this.idStory;
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.idTraining;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.section;
        // floatToIntBits hashes the floats by their bit patterns, consistent with the
        // Float.compare test in equals.
        result = (((result + (text != null ? text.hashCode() : 0)) * 31 + Float.floatToIntBits(this.videoTimeSpent)) * 31 + Float.floatToIntBits(this.videoPercentViewed)) * 31;
        Integer compre = this.comprehension;
        result = (result + (compre != null ? compre.hashCode() : 0)) * 31;
        // dateCreated is folded from long to int by XOR of its high and low halves, as in
        // StoryEntity.
        return result + (int) (dateCreated ^ dateCreated >>> 32);
    }

    @Override
    public String toString() {
        return "StoryPlayedEntity(idStory=" + this.idStory + ", idTraining=" + this.idTraining + ", section=" + this.section + ", videoTimeSpent=" + this.videoTimeSpent + ", videoPercentViewed=" + this.videoPercentViewed + ", comprehension=" + this.comprehension + ", dateCreated=" + this.dateCreated + ")";
    }
}

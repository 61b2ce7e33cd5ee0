/*
 * Records one viewing of a story: identifiers, section, time spent, percent viewed, an optional
 * comprehension score and a creation timestamp, each bound to a JSON key. Equality and hashing use
 * all seven fields in constructor order.
 */
package app.story.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class StoryPlayedModel {

    /**
     * This is a boxed Integer, so it may be null. The constructor does not check it, and equals
     * and hashCode treat null as a value of its own.
     */
    @SerializedName("comprehension")
    public final Integer comprehension;

    @SerializedName("date_created")
    public final long dateCreated;

    @SerializedName("id_story")
    public final String idStory;

    @SerializedName("id_training")
    public final String idTraining;

    @SerializedName("section")
    public final String section;

    @SerializedName("video_percent_viewed")
    public final float videoPercentViewed;

    @SerializedName("video_time_spent")
    public final float videoTimeSpent;

    public final Integer getComprehension() { return comprehension; }

    public final long getDateCreated() { return dateCreated; }

    public final String getIdStory() { return idStory; }

    public final String getIdTraining() { return idTraining; }

    public final String getSection() { return section; }

    public final float getVideoPercentViewed() { return videoPercentViewed; }

    public final float getVideoTimeSpent() { return videoTimeSpent; }

    /**
     * Only idStory, idTraining and section are null-checked. The floats and the long accept any
     * value, including negative ones or NaN.
     */
    public StoryPlayedModel(String idStory, String idTraining, String section, float videoTimeSpent, float videoPercentViewed, Integer comprehension, long dateCreated) {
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

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StoryPlayedModel) {
            StoryPlayedModel storyPlayedModel = (StoryPlayedModel) obj;
            // Float.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart, which matches the
            // floatToIntBits values used in hashCode.
            if (Intrinsics.areEqual((Object) this.idStory, (Object) storyPlayedModel.idStory) && Intrinsics.areEqual((Object) this.idTraining, (Object) storyPlayedModel.idTraining) && Intrinsics.areEqual((Object) this.section, (Object) storyPlayedModel.section) && Float.compare(this.videoTimeSpent, storyPlayedModel.videoTimeSpent) == 0 && Float.compare(this.videoPercentViewed, storyPlayedModel.videoPercentViewed) == 0 && Intrinsics.areEqual(this.comprehension, storyPlayedModel.comprehension) && this.dateCreated == storyPlayedModel.dateCreated) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String idStory = this.idStory;
        int comprehensionHash = 0;
        int hashCode = (idStory != null ? idStory.hashCode() : 0) * 31;
        String idTraining = this.idTraining;
        int hashCode2 = (hashCode + (idTraining != null ? idTraining.hashCode() : 0)) * 31;
        String section = this.section;
        // Both floats enter through their raw bits, so 0.0 and -0.0 hash differently, consistent
        // with equals.
        int hashCode3 = (((((hashCode2 + (section != null ? section.hashCode() : 0)) * 31) + Float.floatToIntBits(this.videoTimeSpent)) * 31) + Float.floatToIntBits(this.videoPercentViewed)) * 31;
        Integer comprehension = this.comprehension;
        if (comprehension != null) {
            comprehensionHash = comprehension.hashCode();
        }
        // The long folds its high 32 bits into its low bits. For example, 2^32 + 5 gives 5 ^ 1 =
        // 4.
        return ((hashCode3 + comprehensionHash) * 31) + (int) (this.dateCreated ^ (this.dateCreated >>> 32));
    }

    @Override // java.lang.Object
    public String toString() {
        // The timestamp prints under the JSON-style label date_created, not under the field name.
        return "StoryPlayedModel(idStory=" + this.idStory + ", idTraining=" + this.idTraining + ", section=" + this.section + ", videoTimeSpent=" + this.videoTimeSpent + ", videoPercentViewed=" + this.videoPercentViewed + ", comprehension=" + this.comprehension + ", date_created=" + this.dateCreated + ")";
    }
}

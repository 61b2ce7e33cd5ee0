/*
 * Holds whether one story was passed, with a percent and a color string, each bound to a JSON key.
 * Equality and hashing cover the four fields in constructor order.
 */
package app.story.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class StoryStatusModel {

    @SerializedName("id_story")
    public final String idStory;

    @SerializedName("passed")
    public final boolean passed;

    @SerializedName("passed_percent")
    public final float passedPercent;

    @SerializedName("passed_color")
    public final String passedColor;

    public final String getPassedColor() { return passedColor; }

    public final String getIdStory() { return idStory; }

    public final boolean getPassed() { return passed; }

    public final float getPassedPercent() { return passedPercent; }

    /**
     * The parameters id and color go to idStory and passedColor. The null-check messages name the
     * parameters, not the fields. passedPercent is not range-checked.
     */
    public StoryStatusModel(String id, boolean passed, float passedPercent, String color) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(color, "color");
        this.idStory = id;
        this.passed = passed;
        this.passedPercent = passedPercent;
        this.passedColor = color;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StoryStatusModel) {
            StoryStatusModel storyStatusModel = (StoryStatusModel) obj;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
            // equals consistent with the bit-based hash.
            if (Intrinsics.areEqual((Object) this.idStory, (Object) storyStatusModel.idStory) && this.passed == storyStatusModel.passed && Float.compare(this.passedPercent, storyStatusModel.passedPercent) == 0 && Intrinsics.areEqual((Object) this.passedColor, (Object) storyStatusModel.passedColor)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String idStory = this.idStory;
        int colorHash = 0;
        int hashCode = (idStory != null ? idStory.hashCode() : 0) * 31;
        int passedFlag = this.passed ? 1 : 0;
        // passed adds 1 or 0, and the percent enters as its raw float bits before the color is
        // folded in.
        int hash = (((hashCode + (passedFlag != 0 ? 1 : passedFlag)) * 31) + Float.floatToIntBits(this.passedPercent)) * 31;
        String passedColor = this.passedColor;
        if (passedColor != null) {
            colorHash = passedColor.hashCode();
        }
        return hash + colorHash;
    }

    @Override // java.lang.Object
    public String toString() {
        // The labels id, percentage and color differ from the field names.
        return "StoryStatusModel(id=" + this.idStory + ", passed=" + this.passed + ", percentage=" + this.passedPercent + ", color=" + this.passedColor + ")";
    }
}

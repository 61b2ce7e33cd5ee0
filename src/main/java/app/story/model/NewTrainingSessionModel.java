/*
 * Wraps the single boolean read from the JSON key "show", with equality, hashing and printing
 * based on that flag alone.
 */
package app.story.model;

import com.google.gson.annotations.SerializedName;

public final class NewTrainingSessionModel {

    @SerializedName("show")
    public final boolean show;

    public final boolean getShow() { return show; }

    public NewTrainingSessionModel(boolean show) {
        this.show = show;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NewTrainingSessionModel) {
            if (this.show == ((NewTrainingSessionModel) obj).show) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int showFlag = this.show ? 1 : 0;
        // The result is 1 for true and 0 for false, so exactly two hash values are possible.
        return showFlag != 0 ? 1 : showFlag;
    }

    @Override // java.lang.Object
    public String toString() {
        return "NewTrainingSessionModel(show=" + this.show + ")";
    }
}

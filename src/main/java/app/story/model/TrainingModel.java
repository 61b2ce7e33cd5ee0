/*
 * Identifies one training session by id and creation timestamp, read from JSON. Equality and
 * hashing use both fields.
 */
package app.story.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TrainingModel {

    @SerializedName("date_created")
    public final long dateCreated;

    @SerializedName("id_training_session")
    public final String idTrainingSession;

    public final long getDateCreated() { return dateCreated; }

    public final String getIdTrainingSession() { return idTrainingSession; }

    public TrainingModel(String idTrainingSession, long dateCreated) {
        // The failure message names "id" even though the parameter is idTrainingSession.
        Intrinsics.checkParameterIsNotNull(idTrainingSession, "id");
        this.idTrainingSession = idTrainingSession;
        this.dateCreated = dateCreated;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TrainingModel) {
            TrainingModel trainingModel = (TrainingModel) obj;
            if (Intrinsics.areEqual((Object) this.idTrainingSession, (Object) trainingModel.idTrainingSession) && this.dateCreated == trainingModel.dateCreated) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String idTrainingSession = this.idTrainingSession;
        int hashCode = idTrainingSession != null ? idTrainingSession.hashCode() : 0;
        int idHash = hashCode * 31;
        // Computes id*31 plus the long folded to int as high bits XOR low bits. For example, id
        // hash 1 with date 7 gives 31 + 7 = 38.
        return idHash + (int) (this.dateCreated ^ (this.dateCreated >>> 32));
    }

    @Override // java.lang.Object
    public String toString() {
        // The labels id and date are shorter than the field names.
        return "TrainingModel(id=" + this.idTrainingSession + ", date=" + this.dateCreated + ")";
    }
}

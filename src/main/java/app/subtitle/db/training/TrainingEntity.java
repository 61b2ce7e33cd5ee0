/*
 * Immutable value for one training row, holding a string id and a long date, with equality and
 * hashing over both fields.
 */
package app.subtitle.db.training;

import kotlin.jvm.internal.Intrinsics;

public final class TrainingEntity {
    public final String id;
    public final long date;

    public final String getId() {
        return this.id;
    }

    public final long getDate() {
        return this.date;
    }

    public TrainingEntity(String id, long date) {
        super();
        this.id = id;
        this.date = date;
    }

    public String toString() {
        return "TrainingEntity(id=" + this.id + ", date=" + this.date + ")";
    }

    public int hashCode() {
        String idValue = this.id;
        // A null id counts as 0, and the date term folds the high 32 bits into the low ones. For
        // example, a null id with date 5 gives a hash of 5.
        return (idValue != null ? idValue.hashCode() : 0) * 31 + (int) (this.date ^ this.date >>> 32);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TrainingEntity) {
                TrainingEntity that = (TrainingEntity)other;
                if (Intrinsics.areEqual(this.id, that.id) && this.date == that.date) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}

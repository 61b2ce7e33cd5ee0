/*
 * Holds three float rates named slow, normal and fast, with value equality, a matching hash and a
 * toString. The class carries no JSON annotations.
 */
package app.data.model;

public final class PlaybackRate {

    public final float fast;

    public final float normal;

    public final float slow;

    public final float getFast() {
        return this.fast;
    }

    public final float getNormal() {
        return this.normal;
    }

    public final float getSlow() {
        return this.slow;
    }

    /**
     * Arguments come in slow, normal, fast order, the reverse of the field declarations.
     * TrainingOffline builds its default as 0.75, 1.0, 1.25 in this order.
     */
    public PlaybackRate(float slow, float normal, float fast) {
        this.slow = slow;
        this.normal = normal;
        this.fast = fast;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PlaybackRate) {
                PlaybackRate playbackRate = (PlaybackRate) obj;
                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This
                // matches the floatToIntBits values that hashCode uses, so equal objects always
                // hash alike.
                if (Float.compare(this.slow, playbackRate.slow) == 0 && Float.compare(this.normal, playbackRate.normal) == 0 && Float.compare(this.fast, playbackRate.fast) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (((Float.floatToIntBits(this.slow) * 31) + Float.floatToIntBits(this.normal)) * 31) + Float.floatToIntBits(this.fast);
    }

    @Override
    public String toString() {
        return "PlaybackRate(slow=" + this.slow + ", normal=" + this.normal + ", fast=" + this.fast + ")";
    }
}

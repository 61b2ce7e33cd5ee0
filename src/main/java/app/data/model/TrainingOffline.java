/*
 * Pairs a count read from num_bloque_envios_storiesplayed with a PlaybackRate read from
 * playbackrate, with value equality over both. The no-argument constructor goes through the mask
 * constructor, which substitutes defaults for flagged arguments and passes the result to the
 * two-argument constructor, where the null check on playbackRate runs.
 */
package app.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TrainingOffline {

    /**
     * This count has no getter, so code elsewhere reads the public field directly.
     */
    @SerializedName("num_bloque_envios_storiesplayed")
    public final int numBlockStoriesPlayed;

    @SerializedName("playbackrate")
    public final PlaybackRate playbackRate;

    public final PlaybackRate getPlaybackRate() {
        return this.playbackRate;
    }

    public TrainingOffline(int numBlockStoriesPlayed, PlaybackRate playbackRate) {
        Intrinsics.checkParameterIsNotNull(playbackRate, "playbackRate");
        this.numBlockStoriesPlayed = numBlockStoriesPlayed;
        this.playbackRate = playbackRate;
    }

    // Default-arguments constructor: each set bit in mask replaces the matching argument with its default
    public TrainingOffline(int numBlockStoriesPlayed, PlaybackRate playbackRate, int mask, DefaultConstructorMarker marker) {
        // Bit 1 resets the count to 0, and bit 2 builds a PlaybackRate with slow 0.75, normal 1.0
        // and fast 1.25. Each defaulted call allocates its own PlaybackRate, but two such
        // instances still compare equal because PlaybackRate compares by value.
        this((mask & 1) != 0 ? 0 : numBlockStoriesPlayed, (mask & 2) != 0 ? new PlaybackRate(0.75f, 1.0f, 1.25f) : playbackRate);
    }

    public TrainingOffline() {
        // Mask 3 sets both bits, so the null passed here is replaced before the two-argument
        // constructor's checkParameterIsNotNull call receives it.
        this(0, null, 3, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TrainingOffline) {
                TrainingOffline trainingOffline = (TrainingOffline) obj;
                if (this.numBlockStoriesPlayed == trainingOffline.numBlockStoriesPlayed && Intrinsics.areEqual(this.playbackRate, trainingOffline.playbackRate)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        PlaybackRate playbackRate = this.playbackRate;
        // For example, a count of 2 gives 62 plus the PlaybackRate hash.
        return (this.numBlockStoriesPlayed * 31) + (playbackRate != null ? playbackRate.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TrainingOffline(numBlockStoriesPlayed=" + this.numBlockStoriesPlayed + ", playbackRate=" + this.playbackRate + ")";
    }
}

/*
 * Wraps the player proxy's track and progress streams to record which whole seconds of the current
 * track playback has reached and how many times the rounded playback second has changed. A track
 * change clears these counters through reset, and the segment array is then sized lazily from the
 * first progress event's duration. getWatchedPercent turns the array into a whole-number
 * percentage. The side effects run only while something subscribes to the returned Observables.
 */
package app.story.player;

import androidx.annotation.NonNull;

import com.midatix.zappexoplayer.ExoPlayerProxyDefaultImpl;
import com.midatix.zappexoplayer.ExoPlayerService;

import app.training.playlist.StoryPlayable;

import kotlin.collections.ArraysKt;

import io.reactivex.Observable;

/**
 * Tracks which seconds of the current track have been played and how often the played second changed.
 */
public final class WatchedSegmentsTracker extends ExoPlayerProxyDefaultImpl<StoryPlayable> {
    public boolean[] watchedSegments;
    public int lastSecond = -1;
    public int changeCount;

    @Override
    @NonNull
    public Observable<StoryPlayable> getOnChangeTrack() {
        return super.getOnChangeTrack().doOnNext(t -> {
            this.reset();
        });
    }

    public final void reset() {
        changeCount = 0;
        watchedSegments = null;
    }

    @Override
    @NonNull
    public Observable<ExoPlayerService.ProgressPlayerInfo> getOnProgressListener() {
        return super.getOnProgressListener().doOnNext(p -> {
            if (watchedSegments == null) {
                // One slot per whole second, truncated: a 90,500 ms track gets 90 slots, indexes 0
                // to 89.
                watchedSegments = new boolean[((int) p.duration) / 1000];
            }

            // Progress is rounded to the nearest second, so 89,600 ms gives 90, which counts as a
            // change but falls outside a 90-slot array and marks nothing.
            int second = (int) (float) Math.rint((float) p.progress / 1000);
            if (second != lastSecond) {
                changeCount++;
                lastSecond = second;
            }
            if (second >= 0 && second <= (watchedSegments == null ? 0 : ArraysKt.getLastIndex(watchedSegments))) {
                if (watchedSegments != null) {
                    watchedSegments[second] = true;
                }
            }
        });
    }

    public final int getChangeCount() {
        return changeCount;
    }

    /**
     * Integer division floors the result: 45 of 90 seconds gives 50, and 2 of 3 gives 66.
     */
    public final int getWatchedPercent() {
        int watched = 0;
        if (watchedSegments != null) {
            boolean[] it = watchedSegments;
            for(boolean segment: it) {
                if (segment) watched++;
            }
            // A track shorter than one second has no segments
            watched = watchedSegments.length == 0 ? 0 : (100 * watched) / watchedSegments.length;
        }
        return watched;
    }
}

package app.audio.playback;

import androidx.arch.core.util.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the current story id to whether it is the given story.
 */
public final class PlaylistCurrentStoryMapper implements Function {
    public final String storyId;

    public PlaylistCurrentStoryMapper(String storyId) {
        this.storyId = storyId;
    }

    public final boolean matches(String it) {
        return Intrinsics.areEqual((Object) it, (Object) this.storyId);
    }

    /**
     * The input is cast to String, so any other type throws ClassCastException.
     */
    @Override
    public Object apply(Object p1) {
        return matches((String) p1);
    }
}

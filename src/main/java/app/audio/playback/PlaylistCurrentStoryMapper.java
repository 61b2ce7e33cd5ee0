package app.audio.playback;

import e.c.a.c.a;

import i.s.d.s;

/**
 * Maps the current story id to whether it is the given story.
 */
public final class PlaylistCurrentStoryMapper implements a {
    public final String storyId;

    public PlaylistCurrentStoryMapper(String storyId) {
        this.storyId = storyId;
    }

    public final boolean matches(String it) {
        return s.a((Object) it, (Object) this.storyId);
    }

    /**
     * The input is cast to String, so any other type throws ClassCastException.
     */
    @Override
    public Object apply(Object p1) {
        return matches((String) p1);
    }
}

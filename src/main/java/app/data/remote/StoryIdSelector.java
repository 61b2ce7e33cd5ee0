package app.data.remote;

import app.story.model.StoryModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a story to its id, used when joining stories into a request parameter.
 */
public final class StoryIdSelector extends Lambda<String> implements Function1<StoryModel, String> {

    /**
     * Used as the transform for joinToString, so each story contributes only its id.
     */
    @Override
    public final String invoke(StoryModel it) {
        return it.getStoryId();
    }

    /**
     * Holds no state, so one shared instance serves all callers.
     */
    public static final StoryIdSelector INSTANCE;

    StoryIdSelector() {
        // Arity 1, matching Function1.
        super(1);
    }

    static {
        StoryIdSelector instance = new StoryIdSelector();
        INSTANCE = instance;
    }
}

/*
 * Answers true when the response's inner story list holds at least one story. needsInitialSync
 * uses this as its result after the remote request.
 */
package app.story.repository;

import app.story.model.StoryResponseModel;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class NonEmptyStoryFilter<T, R> implements Function<StoryResponseModel, Boolean> {
    public static final NonEmptyStoryFilter INSTANCE = new NonEmptyStoryFilter();

    @Override
    public final Boolean apply(StoryResponseModel it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return Boolean.valueOf(!it.getStories().getStories().isEmpty());
    }
}

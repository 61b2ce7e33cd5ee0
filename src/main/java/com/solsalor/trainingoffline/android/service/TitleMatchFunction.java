/*
 * Maps a list of stories to the first one whose title equals the playerable's title; null titles
 * match each other through Objects.equals. An empty list or no match throws
 * NoSuchElementException, which the Rx map step turns into an error signal.
 */
package com.solsalor.trainingoffline.android.service;

import app.story.model.StoryModel;

import com.midatix.zappexoplayer.Playerable;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

public final class TitleMatchFunction implements Function<List<StoryModel>, StoryModel> {
    public final Playerable playerable;

    public TitleMatchFunction(Playerable playerable) {
        this.playerable = playerable;
    }

    @Override
    public StoryModel apply(List<StoryModel> list) {
        for (StoryModel story : list) {
            if (Objects.equals(story.getTitle(), playerable.getTitle())) {
                return story;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}

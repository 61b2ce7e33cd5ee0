/*
 * Combines the remote status of a played story with its local copy. saveRemoteStory zips both
 * sources, passes them here and then saves the returned copy.
 */
package app.story.repository;

import app.story.model.StoryModel;
import app.story.model.StoryStatusModel;

import io.reactivex.functions.BiFunction;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class StoryMergeFunction<T1, T2, R> implements BiFunction<List<StoryStatusModel>, StoryModel, StoryModel> {
    public static final StoryMergeFunction INSTANCE = new StoryMergeFunction();

    @Override
    public final StoryModel apply(List<StoryStatusModel> responseList, StoryModel storyModel) {
        Intrinsics.checkParameterIsNotNull(responseList, "responseList");
        Intrinsics.checkParameterIsNotNull(storyModel, "storyModel");
        // Only the first status is used and any later ones are ignored. An empty list makes first
        // throw NoSuchElementException, which fails the zip and sends saveRemoteStory to its
        // fallback.
        StoryStatusModel storyStatusModel = CollectionsKt.first(responseList);
        boolean passed = storyStatusModel.getPassed();
        String passedColor = storyStatusModel.getPassedColor();
        // Only passed, percent and percentColor are replaced (default mask 30975)
        return storyModel.copy(storyModel.getId(), storyModel.getTrainingId(), storyModel.getTitle(), storyModel.getPictureUrl(), storyModel.getVideoUrl(), storyModel.getDuration(), storyModel.getOrderNum(), storyModel.getDateCreated(), passed, Float.valueOf(storyStatusModel.getPassedPercent()), passedColor, storyModel.getLocalPath(), storyModel.isExistsFile(), storyModel.isDownloading(), storyModel.getCurrentOrder());
    }
}

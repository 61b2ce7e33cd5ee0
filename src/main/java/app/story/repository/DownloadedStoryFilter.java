/*
 * Keeps the stories whose file exists, as a new list in the input order. getDownloadedStories
 * applies it to the stories found for the local training ids.
 */
package app.story.repository;

import app.story.model.StoryModel;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadedStoryFilter<T, R> implements Function<List<StoryModel>, List<StoryModel>> {
    public static final DownloadedStoryFilter INSTANCE = new DownloadedStoryFilter();

    @Override
    public final List<StoryModel> apply(List<StoryModel> list) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        ArrayList<StoryModel> arrayList = new ArrayList<>();
        for (StoryModel storyModel : list) {
            // A story without a file is dropped, so an input in which no file exists yields an
            // empty list.
            if (storyModel.isExistsFile()) {
                arrayList.add(storyModel);
            }
        }
        return arrayList;
    }
}

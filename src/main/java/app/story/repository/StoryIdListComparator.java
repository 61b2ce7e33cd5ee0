/*
 * Decides, for distinctUntilChanged in observeLocalTrainingStories, whether a new story list may
 * pass. A result of true means the list is unchanged, so it is dropped.
 */
package app.story.repository;

import app.story.model.StoryModel;

import io.reactivex.functions.BiPredicate;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StoryIdListComparator<T1, T2> implements BiPredicate<List<StoryModel>, List<StoryModel>> {
    public static final StoryIdListComparator INSTANCE = new StoryIdListComparator();

    // Two lists count as unchanged when they hold the same story ids in the same order
    @Override
    public final boolean test(List<StoryModel> prev, List<StoryModel> current) {
        Intrinsics.checkParameterIsNotNull(prev, "prev");
        Intrinsics.checkParameterIsNotNull(current, "current");
        // Each list is reduced to its story ids before the comparison, so a change to any other
        // field, such as a download flag, never counts as a change.
        int prevCapacity = CollectionsKt.collectionSizeOrDefault(prev, 10);
        ArrayList<String> arrayList = new ArrayList<>(prevCapacity);
        for (StoryModel storyModel : prev) {
            arrayList.add(storyModel.getStoryId());
        }
        int currentCapacity = CollectionsKt.collectionSizeOrDefault(current, 10);
        ArrayList<String> arrayList2 = new ArrayList<>(currentCapacity);
        for (StoryModel storyModel : current) {
            arrayList2.add(storyModel.getStoryId());
        }
        // ArrayList equality compares element by element, so [a, b] against [b, a] gives false,
        // and two empty lists give true.
        return Intrinsics.areEqual(arrayList, arrayList2);
    }
}

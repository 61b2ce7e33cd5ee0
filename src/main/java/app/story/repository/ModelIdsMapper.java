/*
 * Turns training entries into their idTrainingSession values, keeping order and duplicates.
 * syncRemoteStories sends the result with its remote story request.
 */
package app.story.repository;

import app.story.model.TrainingModel;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ModelIdsMapper<T, R> implements Function<List<TrainingModel>, List<String>> {
    public static final ModelIdsMapper INSTANCE = new ModelIdsMapper();

    @Override
    public final List<String> apply(List<TrainingModel> list) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        // One id per entry, so the capacity matches the input size; an empty input gives an empty
        // list.
        int capacity = CollectionsKt.collectionSizeOrDefault(list, 10);
        ArrayList<String> arrayList = new ArrayList<>(capacity);
        for (TrainingModel trainingModel : list) {
            arrayList.add(trainingModel.getIdTrainingSession());
        }
        return arrayList;
    }
}

/*
 * Turns a list of training models into their training-session ids in the same order, as a
 * stateless Rx map step shared through one instance.
 */
package app.resources2;

import app.story.model.TrainingModel;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NameListMapper implements Function<List<? extends TrainingModel>, List<String>> {
    public static final NameListMapper instance = new NameListMapper();

    @Override
    public final List<String> apply(List<? extends TrainingModel> list) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        // The capacity is the list size, since a List is always a Collection; the 10 is only the
        // fallback for other iterables.
        ArrayList<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<? extends TrainingModel> iterator = list.iterator();
        while (iterator.hasNext()) {
            ids.add(iterator.next().getIdTrainingSession());
        }
        return ids;
    }
}

/*
 * Turns a list of TrainingModel objects into a list of their training session ids, one id per item
 * in the same order, for use as an RxJava mapping function through the stateless INSTANCE.
 */
package app.resources3;

import app.story.model.TrainingModel;

import i.n.l_2;
import i.s.d.s;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ItemNameMapper implements Function {
    public static final ItemNameMapper INSTANCE;

    public final List<String> apply(List<TrainingModel> it) {
        s.b(it, "list");
        Collection<String> itemList = new ArrayList<String>(l_2.a(it, 10));
        Iterator<TrainingModel> iterator = it.iterator();

        while (iterator.hasNext()) {
            TrainingModel item = iterator.next();
            String id = item.getIdTrainingSession();
            itemList.add(id);
        }

        return (List<String>) itemList;
    }

    @Override
    public Object apply(Object o) {
        // RxJava calls this untyped entry point, and the cast is unchecked, so a list holding
        // other element types only fails when the loop reads an element.
        return apply((List<TrainingModel>) o);
    }

    static {
        ItemNameMapper instance = new ItemNameMapper();
        INSTANCE = instance;
    }
}

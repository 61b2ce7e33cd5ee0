/*
 * Supplies the first sort key of customOrderBy, the story's currentOrder. Stories with a lower
 * currentOrder come first whatever their dates. Ties fall to the creation date and then to
 * orderNum.
 */
package app.story.cache;

import app.story.dao.StoryEntity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PriorityKeySelector
        extends Lambda implements Function1 {
    public final int priorityOf(StoryEntity it) {
        Intrinsics.checkParameterIsNotNull(it, "it");

        return it.getCurrentOrder();
    }

    @Override
    public Object invoke(Object value) {
        return priorityOf((StoryEntity) value);
    }

    public PriorityKeySelector() {
        super(1);
    }

    public static final PriorityKeySelector INSTANCE;

    static {
        PriorityKeySelector instance = new PriorityKeySelector();
        INSTANCE = instance;
    }
}

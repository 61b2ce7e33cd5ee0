/*
 * Supplies the third and last sort key of customOrderBy, the story's orderNum, compared in
 * ascending order. It only decides between stories whose currentOrder and creation date both
 * match.
 */
package app.story.cache;

import app.story.dao.StoryEntity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderKeySelector
        extends Lambda implements Function1 {
    public final int orderOf(StoryEntity it) {
        Intrinsics.checkParameterIsNotNull(it, "it");

        return it.getOrderNum();
    }

    @Override
    public Object invoke(Object value) {
        return orderOf((StoryEntity) value);
    }

    public OrderKeySelector() {
        super(1);
    }

    public static final OrderKeySelector INSTANCE;

    static {
        OrderKeySelector instance = new OrderKeySelector();
        INSTANCE = instance;
    }
}

/*
 * Gives the second sort key of customOrderBy: the creation date negated, so that an ascending
 * comparison puts newer stories first.
 */
package app.story.cache;

import app.story.dao.StoryEntity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DescendingTimestampKeySelector
        extends Lambda implements Function1 {
    public final long descendingTimestampOf(StoryEntity it) {
        Intrinsics.checkParameterIsNotNull(it, "it");

        // Example: dates 100 and 200 give keys -100 and -200. Since -200 sorts first, the story
        // created at 200 comes before the one created at 100.
        return (long) -1 * it.getDateCreated();
    }

    @Override
    public Object invoke(Object value) {
        return descendingTimestampOf((StoryEntity) value);
    }

    public DescendingTimestampKeySelector() {
        super(1);
    }

    public static final DescendingTimestampKeySelector INSTANCE;

    static {
        DescendingTimestampKeySelector instance = new DescendingTimestampKeySelector();
        INSTANCE = instance;
    }
}

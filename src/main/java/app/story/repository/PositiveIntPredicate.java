/*
 * Maps a count difference to true when it is above zero. observeNewPlayedStories uses it as its
 * last step, so zero and negative changes give false.
 */
package app.story.repository;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class PositiveIntPredicate<T, R> implements Function<Integer, Boolean> {
    public static final PositiveIntPredicate INSTANCE = new PositiveIntPredicate();

    @Override
    public Boolean apply(Integer num) {
        return Boolean.valueOf(isPositive(num));
    }

    public final boolean isPositive(Integer it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.intValue() > 0;
    }
}

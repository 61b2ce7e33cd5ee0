/*
 * Gives the change from one count to the next as current minus prev. observeNewPlayedStories calls
 * difference on each pair of consecutive played-story counts.
 */
package app.story.repository;

import io.reactivex.functions.BiFunction;

/**
 * prev is the earlier count and current the later one.
 */
public final class IntDifferenceFunction<T1, T2, R> implements BiFunction<Number, Number, Integer> {
    public static final IntDifferenceFunction INSTANCE = new IntDifferenceFunction();

    @Override
    public Integer apply(Number prev, Number current) {
        return Integer.valueOf(difference(prev.intValue(), current.intValue()));
    }

    public final int difference(int prev, int current) {
        // Example: prev 3 and current 5 give 2, while a falling count, prev 5 and current 3, gives
        // -2.
        return current - prev;
    }
}

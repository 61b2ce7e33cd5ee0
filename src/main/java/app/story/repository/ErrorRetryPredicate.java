/*
 * Turns any error into false. needsInitialSync passes it to onErrorReturn, so a failed entry read
 * or remote story request ends in false.
 */
package app.story.repository;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorRetryPredicate<T, R> implements Function<Throwable, Boolean> {
    public static final ErrorRetryPredicate INSTANCE = new ErrorRetryPredicate();

    @Override
    public final Boolean apply(Throwable it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return false;
    }
}

/*
 * Turns an error from the Completable, or from its success callable, in toResult into a failure
 * ResultEvent.
 */
package com.midatix.project.baseui.ext;

import com.midatix.project.baseui.ResultEvent;

import io.reactivex.functions.Function;

public final class ResultExtKt$toResult$10<T, R> implements Function<Throwable, ResultEvent> {
    public static final ResultExtKt$toResult$10 INSTANCE = new ResultExtKt$toResult$10();

    public final ResultEvent apply(Throwable e) {
        return ResultEvent.Companion.failure(e);
    }
}

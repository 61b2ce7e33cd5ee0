/*
 * Error fallback of the Observable toResult. The terminating Throwable becomes a single failure
 * ResultObject, after which the stream completes.
 */
package com.midatix.project.baseui.ext;

import com.midatix.project.baseui.ResultObject;

import io.reactivex.functions.Function;

public final class ResultExtKt$toResult$4<T, R> implements Function<Throwable, ResultObject<T>> {
    public static final ResultExtKt$toResult$4 INSTANCE = new ResultExtKt$toResult$4();

    public final ResultObject<T> apply(Throwable e) {
        return ResultObject.Companion.failure(e);
    }
}

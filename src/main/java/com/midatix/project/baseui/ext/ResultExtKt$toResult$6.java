/*
 * Replaces a failing Single in toResult with a failure ResultObject carrying the Throwable, so the
 * result succeeds instead of erroring.
 */
package com.midatix.project.baseui.ext;

import com.midatix.project.baseui.ResultObject;

import io.reactivex.functions.Function;

public final class ResultExtKt$toResult$6<T, R> implements Function<Throwable, ResultObject<T>> {
    public static final ResultExtKt$toResult$6 INSTANCE = new ResultExtKt$toResult$6();

    public final ResultObject<T> apply(Throwable e) {
        return ResultObject.Companion.failure(e);
    }
}

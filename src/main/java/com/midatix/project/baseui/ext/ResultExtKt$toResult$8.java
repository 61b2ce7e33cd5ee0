/*
 * Converts an error from a Maybe in toResult into a failure ResultObject. That emitted value also
 * stops the later empty fallback from firing.
 */
package com.midatix.project.baseui.ext;

import com.midatix.project.baseui.ResultObject;

import io.reactivex.functions.Function;

public final class ResultExtKt$toResult$8<T, R> implements Function<Throwable, ResultObject<T>> {
    public static final ResultExtKt$toResult$8 INSTANCE = new ResultExtKt$toResult$8();

    public final ResultObject<T> apply(Throwable e) {
        return ResultObject.Companion.failure(e);
    }
}

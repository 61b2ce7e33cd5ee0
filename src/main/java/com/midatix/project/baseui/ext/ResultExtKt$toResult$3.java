/*
 * Success mapper of the Observable toResult. Each emitted item becomes a success ResultObject,
 * through one shared stateless instance.
 */
package com.midatix.project.baseui.ext;

import com.midatix.project.baseui.ResultObject;

import io.reactivex.functions.Function;

public final class ResultExtKt$toResult$3<T, R> implements Function<T, ResultObject<T>> {
    public static final ResultExtKt$toResult$3 INSTANCE = new ResultExtKt$toResult$3();

    public final ResultObject<T> apply(T it) {
        return ResultObject.Companion.success(it);
    }
}

/*
 * Supplies the success ResultEvent, emitted once a Completable passed to toResult finishes without
 * error. It is evaluated lazily on each subscription.
 */
package com.midatix.project.baseui.ext;

import com.midatix.project.baseui.ResultEvent;

import java.util.concurrent.Callable;

public final class ResultExtKt$toResult$9 implements Callable {
    public static final ResultExtKt$toResult$9 INSTANCE = new ResultExtKt$toResult$9();

    public final ResultEvent call() {
        return ResultEvent.Companion.success();
    }
}

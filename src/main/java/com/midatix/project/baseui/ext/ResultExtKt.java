/*
 * Adapts each RxJava source type into a stream of result wrappers. Work is moved onto the given
 * scheduler, values become successes, and an error becomes one failure value instead of an onError
 * signal. A Completable yields a Single of ResultEvent, and an empty Maybe yields an empty
 * ResultObject.
 */
package com.midatix.project.baseui.ext;

import com.midatix.project.baseui.ResultEvent;
import com.midatix.project.baseui.ResultObject;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

public final class ResultExtKt {

    /*
        Flowable
     */
    public static final <T> Flowable<ResultObject<T>> toResult(Flowable<T> $this$toResult, Scheduler scheduler) {
        // Although subscribeOn comes first, it only picks the thread the source is subscribed on.
        // map and onErrorReturn run on whichever thread emits.
        return $this$toResult.subscribeOn(scheduler).map(ResultExtKt$toResult$1.INSTANCE).onErrorReturn(ResultExtKt$toResult$2.INSTANCE);
    }

    /*
        Observable
     */
    public static final <T> Observable<ResultObject<T>> toResult(Observable<T> $this$toResult, Scheduler scheduler) {
        return $this$toResult.subscribeOn(scheduler).map(ResultExtKt$toResult$3.INSTANCE).onErrorReturn(ResultExtKt$toResult$4.INSTANCE);
    }

    /*
         Single
     */
    public static final <T> Single<ResultObject<T>> toResult(Single<T> $this$toResult, Scheduler scheduler) {
        Single single = $this$toResult.subscribeOn(scheduler).map(ResultExtKt$toResult$5.INSTANCE).onErrorReturn(ResultExtKt$toResult$6.INSTANCE);
        if (single == null) {
            throw new NullPointerException();
        }

        return single;
    }

    /*
        Maybe
     */

    public static final <T> Maybe<ResultObject<T>> toResult(Maybe<T> $this$toResult, Scheduler scheduler) {
        Maybe maybe = $this$toResult.subscribeOn(scheduler).map(ResultExtKt$toResult$7.INSTANCE).onErrorReturn(ResultExtKt$toResult$8.INSTANCE);
        if (maybe == null) {
            throw new NullPointerException();
        }

        // switchIfEmpty follows onErrorReturn, so only a Maybe that ends with neither value nor
        // error becomes empty(). For example, Maybe.empty() gives one empty result.
        return maybe.switchIfEmpty(Maybe.just(ResultObject.Companion.empty()));
    }

    /*
            Completable
     */
    public static final Single<ResultEvent> toResult(Completable $this$toResult, Scheduler scheduler) {
        // andThen subscribes to the success callable only after the Completable completes. An
        // error at either step goes to onErrorReturn.
        Single single = $this$toResult.subscribeOn(scheduler).andThen(Single.fromCallable(ResultExtKt$toResult$9.INSTANCE)).onErrorReturn(ResultExtKt$toResult$10.INSTANCE);
        if (single == null) {
            throw new NullPointerException();
        }

        return single;
    }
}

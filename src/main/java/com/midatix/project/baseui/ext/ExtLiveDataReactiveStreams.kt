/*
 * Converts RxJava sources to LiveData; Observable, Single and Maybe are each turned into a
 * Flowable first, then handed to a Publisher-based LiveData.
 */
package com.midatix.project.baseui.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import io.reactivex.BackpressureStrategy
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import org.reactivestreams.Publisher

fun <T> Publisher<T>.toLiveData(resubscribe: Boolean = false): LiveData<T> {
    return if (resubscribe) {
        // fromPublisher subscribes when observers become active and cancels when none remain, so
        // each reactivation starts a new subscription.
        LiveDataReactiveStreams.fromPublisher(this)
    } else {
        HotPublisherLiveData(this)
    }
}

fun <T> Observable<T>.toLiveData(
    resubscribe: Boolean = false,
    backpressureStrategy: BackpressureStrategy = BackpressureStrategy.BUFFER
): LiveData<T> = this.toFlowable(backpressureStrategy).toLiveData(resubscribe)

fun <T> Single<T>.toLiveData(): SingleLiveEvent<T> = SingleHotPublisherLiveData(this.toFlowable())
fun <T> Maybe<T>.toLiveData(): SingleLiveEvent<T> = SingleHotPublisherLiveData(this.toFlowable())

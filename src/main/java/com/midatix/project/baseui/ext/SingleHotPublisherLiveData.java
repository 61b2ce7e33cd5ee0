/*
 * Feeds a publisher's items into a SingleLiveEvent. postValue ends in the overridden setValue on
 * the main thread, so the one-shot pending flag applies to each item. mSubscriber tracks the
 * current subscriber, and completion or error clears it only while it is still current. Publisher
 * errors are rethrown as RuntimeException.
 */
package com.midatix.project.baseui.ext;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Like HotPublisherLiveData, but each value reaches one observer once. Subscriptions are not tied
 * to any lifecycle and end on completion, on error, or when a later observe call replaces them.
 */
public class SingleHotPublisherLiveData<T> extends SingleLiveEvent<T> {
   public final Publisher<T> mPublisher;
   public final AtomicReference<SingleHotPublisherLiveData<T>.LiveDataSubscriber> mSubscriber;

   public SingleHotPublisherLiveData(Publisher<T> publisher) {
      this.mPublisher = publisher;
      this.mSubscriber = new AtomicReference();
   }

   public final class LiveDataSubscriber extends AtomicReference<Subscription> implements Subscriber<T> {

       private void throwError(Throwable e) {
             throw new RuntimeException(
                     "LiveData does not handle errors. Errors from publishers should be handled upstream and propagated as state", e);
      }

       public LiveDataSubscriber() {
      }

      public void onSubscribe(Subscription s) {
         // Keeps only the first Subscription and requests everything from it. A repeated
         // onSubscribe is cancelled.
         if (this.compareAndSet(null, s)) {
            s.request(Long.MAX_VALUE);
         } else {
            s.cancel();
         }

      }

      public void onNext(T t) {
         SingleHotPublisherLiveData.this.postValue(t);
      }

      public void onError(Throwable t) {
         SingleHotPublisherLiveData.this.mSubscriber.compareAndSet(this, null);
         throwError(t);
      }

      public void onComplete() {
         SingleHotPublisherLiveData.this.mSubscriber.compareAndSet(this, null);
      }
   }

    /**
     * Every observe call replaces the previous subscription and cancels it.
     */
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, observer);
        SingleHotPublisherLiveData<T>.LiveDataSubscriber subscriber = new LiveDataSubscriber();
        // getAndSet swaps atomically, so two concurrent observe calls each cancel a different
        // predecessor rather than the same one.
        SingleHotPublisherLiveData<T>.LiveDataSubscriber previous = this.mSubscriber.getAndSet(subscriber);
        if (previous != null) {
            // This is null while the publisher has not yet called onSubscribe on that subscriber,
            // and then nothing is cancelled.
            Subscription s = previous.get();
            if (s != null) {
                s.cancel();
            }
        }
        this.mPublisher.subscribe(subscriber);
    }

}

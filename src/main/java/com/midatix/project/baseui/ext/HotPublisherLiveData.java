/*
 * Turns a Reactive Streams publisher into LiveData. Each observe call registers the observer, then
 * opens its own subscription whose items are posted as the value. That subscriber also watches the
 * owner's lifecycle and cancels its subscription on destroy. mSubscriber holds the latest
 * subscriber and is cleared on completion, error or destroy. Publisher errors are rethrown, never
 * stored as values.
 */
package com.midatix.project.baseui.ext;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class HotPublisherLiveData<T> extends LiveData<T> {
   public final Publisher<T> mPublisher;
   public final AtomicReference<HotPublisherLiveData<T>.LiveDataSubscriber> mSubscriber;

   public HotPublisherLiveData(Publisher<T> publisher) {
      this.mPublisher = publisher;
      this.mSubscriber = new AtomicReference();
   }

   public final class LiveDataSubscriber extends AtomicReference<Subscription> implements Subscriber<T>, LifecycleObserver {

     private void throwError(Throwable e) {
             throw new RuntimeException(
                     "LiveData does not handle errors. Errors from publishers should be handled upstream and propagated as state", e);
      }

       public LiveDataSubscriber() {
      }

      public void onSubscribe(Subscription s) {
         // Only the first Subscription is kept, and it is asked for Long.MAX_VALUE items, meaning
         // no backpressure. Any later one is cancelled at once.
         if (this.compareAndSet(null, s)) {
            s.request(Long.MAX_VALUE);
         } else {
            s.cancel();
         }

      }

      public void onNext(T t) {
         // postValue may be called off the main thread. Several values posted before the main
         // thread runs collapse to the last one.
         HotPublisherLiveData.this.postValue(t);
      }

      public void onError(Throwable t) {
         // Clears the shared reference only while it still points at this subscriber, so a newer
         // one stored by observe survives.
         HotPublisherLiveData.this.mSubscriber.compareAndSet(this, null);
         throwError(t);
      }

      public void onComplete() {
         HotPublisherLiveData.this.mSubscriber.compareAndSet(this, null);
      }

      @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
      public void onDestroy() {
         Subscription subscription = (Subscription)this.get();
         if (subscription != null) {
            subscription.cancel();
         }

         HotPublisherLiveData.this.mSubscriber.getAndSet(null);
      }
   }

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, observer);
        HotPublisherLiveData<T>.LiveDataSubscriber subscriber = new LiveDataSubscriber();
        owner.getLifecycle().addObserver(subscriber);
        // Stored before subscribing, so a publisher that completes synchronously inside subscribe
        // still finds this subscriber and clears it.
        this.mSubscriber.set(subscriber);
        this.mPublisher.subscribe(subscriber);
    }

}

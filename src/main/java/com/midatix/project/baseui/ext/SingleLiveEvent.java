package com.midatix.project.baseui.ext;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 *
 * A lifecycle-aware observable that sends only new updates after subscription.
 * <p>
 * This LiveData only calls the observer if there's an
 * explicit call to setValue() or call().
 * <p>
 * Note that only one observer is going to be notified of changes.
 * </p>
 *
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    public static final String TAG = "SingleLiveEvent";

    /**
     * Shared by all wrapped observers, so the first one to see a pending value consumes it.
     */
    public final AtomicBoolean mPending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.");
        }

        // The wrapper is registered instead of the given observer, so an observer added after a
        // configuration change gets no stale value.
        super.observe(owner, new Observer<T>() {

            @Override
            public void onChanged(T t) {
                if (mPending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    public void setValue(T t) {
        // Set before dispatch so the wrapper sees the flag during super.setValue.
        mPending.set(true);
        super.setValue(t);
    }

    /**
     * Sets the value to null.
     */
    public void call() {
        // Null is delivered as an event, so observers must accept null.
        setValue(null);
    }
}

/*
 * Covers two helpers. toResult turns an RxJava error into a failure item and an empty Maybe into
 * an empty result instead of signalling them. SingleLiveEvent delivers a value set before
 * observing only once, however many observers register. The Rx tests use the trampoline scheduler
 * so blockingGet sees the result on the test thread.
 */
package com.midatix.project.baseui.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.midatix.project.baseui.ResultObject;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResultExtTest {

    @Test
    public void errorsArriveAsFailureItemsAndAnEmptyMaybeAsEmpty() {
        IllegalStateException error = new IllegalStateException("down");
        // trampoline runs the work on the calling thread, so no background scheduler is involved.
        ResultObject<String> failed = ResultExtKt.toResult(Single.<String>error(error), Schedulers.trampoline()).blockingGet();
        // The error arrives as an item holding the same exception, so blockingGet does not throw.
        assertEquals(error, failed.getExceptionOrNull());
        assertTrue(ResultExtKt.toResult(Maybe.<String>empty(), Schedulers.trampoline()).blockingGet().isEmpty());
    }

    @Test
    public void aSingleLiveEventIsDeliveredOnce() {
        // The registry is set to RESUMED as the owner is built, so each observer is active as soon
        // as it registers.
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);
            { registry.setCurrentState(Lifecycle.State.RESUMED); }
            @Override public Lifecycle getLifecycle() { return registry; }
        };
        SingleLiveEvent<String> event = new SingleLiveEvent<>();
        List<String> seen = new ArrayList<>();
        event.setValue("first");
        // Both observers add to one list, so its single entry shows the second registration did
        // not receive the value again.
        event.observe(owner, seen::add);
        event.observe(owner, seen::add);
        assertEquals(List.of("first"), seen);
    }
}

/*
 * Turns a failed story deletion into a logged error and a completed Completable, so that
 * deleteStories can go on to remove the story files after its database step fails.
 */
package app.story.cache;

import android.util.Log;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteErrorLogger
        implements Function<Throwable, CompletableSource> {

    @Override
    public final Completable apply(Throwable it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        Log.e("--->", "Error eliminando historias", it);
        return Completable.complete();
    }

    /**
     * Single shared instance; the class keeps no state.
     */
    public static final DeleteErrorLogger INSTANCE;

    static {
        DeleteErrorLogger instance = new DeleteErrorLogger();
        INSTANCE = instance;
    }
}

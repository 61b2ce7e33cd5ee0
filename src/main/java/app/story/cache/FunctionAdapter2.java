/*
 * Adapts a Kotlin one-argument function into an RxJava Function for use in map, casting each
 * result to R unchecked.
 */
package app.story.cache;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapter2<T, R> implements Function<T, R> {
    public final Function1 function;

    public FunctionAdapter2(Function1 function) {
        this.function = function;
    }

    @Override
    public final R apply(@NonNull T t) {
        return (R) this.function.invoke(t);
    }
}

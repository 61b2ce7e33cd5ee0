/*
 * Lets a Kotlin one-argument function act as an RxJava Function, so the repository's map stages
 * can use the function objects of this package.
 */
package app.story.cache;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapter implements Function {
    public final Function1 function;

    @Override
    public final Object apply(@NonNull Object p1) {
        // The wrapped function's result is passed on unchanged; anything it throws inside a map
        // stage reaches the stream as an error.
        return this.function.invoke(p1);
    }

    public FunctionAdapter(Function1 function) {
        super();
        this.function = function;
    }
}

/*
 * Adapts a Kotlin one-argument function to the androidx Function interface for
 * Transformations.map; apply passes each input straight to invoke and returns its result.
 */
package app.story.viewmodel;

import androidx.arch.core.util.Function;

import kotlin.jvm.functions.Function1;

public final class Function1Adapter implements Function {

    public final Function1 function;

    public Function1Adapter(Function1 function) {
        super();
        this.function = function;
    }

    @Override
    public final Object apply(Object input) {
        return function.invoke(input);
    }
}

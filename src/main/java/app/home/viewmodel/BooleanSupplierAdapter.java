package app.home.viewmodel;

import kotlin.jvm.functions.Function0;

// Adapts a Kotlin function returning a Boolean to the listener interface
public final class BooleanSupplierAdapter implements androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener {
    public final Function0 block;

    public BooleanSupplierAdapter(Function0 block) {
        this.block = block;
    }

    @Override
    public final boolean onNavigateUp() {
        // A null result from block fails unboxing with NullPointerException; a non-Boolean result
        // fails the cast.
        return (Boolean) block.invoke();
    }

}

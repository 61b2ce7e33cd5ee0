/*
 * Abstract data binding base for a layout whose only bound view is a RecyclerView. Subclasses pass
 * the mapped RecyclerView to the constructor, which exposes it through the final recyclerView
 * field.
 */
package app.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * DataBindings for XML resources
 */
@SuppressWarnings("all")
abstract public class AbstractListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    public AbstractListBinding(@Nullable Object _bindingComponent, @NonNull View _root, int
            _localFieldCount, @NonNull RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}

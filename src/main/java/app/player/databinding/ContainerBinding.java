/*
 * Abstract binding for a layout whose one referenced view is a FrameLayout, kept in a final field
 * once the base ViewDataBinding is constructed.
 */
package app.player.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

    public final FrameLayout container;

    public ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

}

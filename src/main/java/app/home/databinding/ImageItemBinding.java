/*
 * Abstract ViewDataBinding base for an item with an ImageView icon and an arrow view, holding five
 * nullable variables for a subclass's setters and executeBindings; the constructor passes the root
 * and local field count up and keeps both views.
 */
package app.home.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBinding extends ViewDataBinding {
    // views
    public final View arrowView;
    public final ImageView iconView;
    // variables
    public Boolean arrowVisible;
    public Integer iconResId;
    public Boolean highlighted;
    public Integer titleResId;
    public Integer subtitleResId;

    public ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrowIcon
        , ImageView icon
        , View arrowView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = icon;
        this.arrowView = arrowView;
    }
}

/*
 * Abstract base for the list-item bindings; it holds two views and five nullable variables that
 * subclasses fill through typed setters and read back in executeBindings.
 */
package app.home.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * All five variables are boxed and nullable, and readers unbox them with safeUnbox, so a null
 * reads as 0 or false.
 */
public abstract class ItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final View badgeView;
    // variables
    @Nullable
    public Integer iconResId;
    @Nullable
    public Boolean highlighted;
    @Nullable
    public Integer countValue;
    @Nullable
    public Boolean visible;
    @Nullable
    public Integer titleResId;

    public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrowIcon
        , ImageView arrowView
        , View badgeView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowView = arrowView;
        this.badgeView = badgeView;
    }
}

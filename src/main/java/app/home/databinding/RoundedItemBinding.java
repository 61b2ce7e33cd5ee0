/*
 * Abstract ViewDataBinding base for an item row with a rounded icon and an arrow view;
 * HomeItemBinding hands it bindings slots 1 and 2 for these and reads the five nullable variables
 * held here, which it sets through its own setters.
 */
package app.home.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RoundedItemBinding extends ViewDataBinding {
    // views
    public final View arrowView;
    public final RoundedImageView roundedIcon;
    // variables
    public Boolean arrowVisible;
    public Integer iconResId;
    public Boolean highlighted;
    public Integer titleResId;
    public Integer subtitleResId;

    public RoundedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrowIcon
        , RoundedImageView roundedIcon
        , View arrowView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundedIcon = roundedIcon;
        this.arrowView = arrowView;
    }
}

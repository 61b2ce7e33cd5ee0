/*
 * Abstract binding for the video player fragment layout, exposing its CoordinatorLayout root; the
 * static inflate helpers build the concrete binding from the layout resource.
 */
package app.player.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solsalor.app.R;

public abstract class FragmentVideoPlayerBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinatorRoot;

    public FragmentVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CoordinatorLayout coordinatorRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorRoot = coordinatorRoot;
    }

    public static FragmentVideoPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideoPlayerBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (FragmentVideoPlayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_player, null, false, component);
    }
}

/*
 * Abstract binding base for the video controls layout. The constructor keeps the three buttons and
 * the controls layout in final fields, and the static bind methods attach a binding to an already
 * inflated view of that layout. Subclasses implement setViewModel and may keep the model in the
 * public viewModel field that their bindings read.
 */
package app.player.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solsalor.app.R;
import app.story.viewmodel.StoryPlayerViewModel;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

/**
 * DataBindings for XML resources
 */
@SuppressWarnings("all")
abstract public class VideoControllersBinding extends ViewDataBinding {

    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final Button thirdButton;
    @NonNull
    public final LinearLayout controlsLayout;
    public StoryPlayerViewModel viewModel;
    public VideoControllersBinding(@Nullable Object _bindingComponent, @NonNull View _root,
                                      int _localFieldCount, @NonNull Button firstButton, @NonNull Button secondButton,
                                      @NonNull Button thirdButton, @NonNull TextView strExoDuration, @NonNull TextView strExoPosition,
                                      @NonNull DefaultTimeBar exoProgress,
                                      @NonNull LinearLayout controlsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.controlsLayout = controlsLayout;
    }
    @NonNull
    public static VideoControllersBinding bind(@NonNull View view) {
        // Uses the app-wide default DataBindingComponent set through DataBindingUtil, which is
        // null unless one was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VideoControllersBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding class registered for
        // R.layout.video_controllers, and the cast requires that class to extend this one.
        return (VideoControllersBinding)bind(component, view, R.layout.video_controllers);
    }
    public abstract void setViewModel(@Nullable StoryPlayerViewModel ViewModel);
}

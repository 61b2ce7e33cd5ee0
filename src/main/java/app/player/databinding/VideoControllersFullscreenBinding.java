/*
 * Binds the fullscreen video controller layout to a StoryPlayerViewModel and exposes its previous,
 * next and fullscreen buttons and controls layout as final fields. Callers get an instance through
 * bind, then hand it a view model through setViewModel, which a concrete subclass implements.
 */
package app.player.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import com.solsalor.app.R;
import app.story.viewmodel.StoryPlayerViewModel;

public abstract class VideoControllersFullscreenBinding extends ViewDataBinding {

    public final Button fullscreenButton;
    public final Button nextButton;
    public final LinearLayout controlsLayout;
    public final Button previousButton;
    /**
     * Holds the view model last passed to setViewModel; it stays null until then.
     */
    public StoryPlayerViewModel mViewModel;

    /**
     * The buttons come in a different order here than the fields are declared in, so callers must
     * pass them by position.
     */
    public VideoControllersFullscreenBinding(Object bindingComponent, View root, int localFieldCount, Button previousButton, Button nextButton,
            Button fullscreenButton, TextView positionText, TextView durationText, DefaultTimeBar timeBar, LinearLayout controlsLayout) {
        super(bindingComponent, root, localFieldCount);
        this.fullscreenButton = fullscreenButton;
        this.nextButton = nextButton;
        this.controlsLayout = controlsLayout;
        this.previousButton = previousButton;
    }

    public static VideoControllersFullscreenBinding bind(View view) {
        // Uses DataBindingUtil's default binding component and hands off to the two-argument
        // overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoControllersFullscreenBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view was inflated from video_controllers_fullscreen.
        return (VideoControllersFullscreenBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.video_controllers_fullscreen);
    }

    public abstract void setViewModel(StoryPlayerViewModel viewModel);
}

package app.player.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.story.viewmodel.StoryPlayerViewModel;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlaybackControlView;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Abstract binding for the fullscreen story player layout. Subclasses supply setViewModel and pass
 * in the views from their bindings array.
 */
public abstract class StoryVideoPlayerFullscreenBinding extends ViewDataBinding {

    public final FrameLayout overlay;
    public final PlaybackControlView controller;
    public final PlayerView playerView;
    public final LinearLayout controlsTop;
    /**
     * This field is not final. It is written through setViewModel and is null until then.
     */
    public StoryPlayerViewModel mViewModel;
    public final LinearLayout controlsBottom;
    public final AspectRatioFrameLayout aspectRatioFrame;

    public StoryVideoPlayerFullscreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AspectRatioFrameLayout aspectRatioFrame
        , LinearLayout controlsTop
        , LinearLayout controlsBottom
        , FrameLayout overlay
        , PlaybackControlView controller
        , PlayerView playerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aspectRatioFrame = aspectRatioFrame;
        this.controlsTop = controlsTop;
        this.controlsBottom = controlsBottom;
        this.overlay = overlay;
        this.controller = controller;
        this.playerView = playerView;
    }
    public abstract void setViewModel(StoryPlayerViewModel viewModel);
}

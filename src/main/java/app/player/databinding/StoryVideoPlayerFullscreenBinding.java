/*
 * Abstract binding for the fullscreen story player layout. It holds the aspect-ratio frame, two
 * subtitle rows, an overlay, a playback control view and the player view, plus the current view
 * model that subclasses set and getViewModel returns.
 */
package app.player.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.story.viewmodel.StoryPlayerViewModel;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class StoryVideoPlayerFullscreenBinding extends ViewDataBinding {

    public final FrameLayout overlay;
    public final PlayerControlView playbackControlViewFullScreen;
    public final PlayerView playerView;
    public final LinearLayout nativeSubtitlesLayout;
    public StoryPlayerViewModel mViewModel;
    public final LinearLayout engSubtitlesLayout;
    public final AspectRatioFrameLayout aspectRatioFrame;

    public StoryVideoPlayerFullscreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AspectRatioFrameLayout aspectRatioFrame
        , LinearLayout controlsTop
        , LinearLayout controlsBottom
        , FrameLayout overlay
        , PlayerControlView controller
        , PlayerView playerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aspectRatioFrame = aspectRatioFrame;
        // The controlsTop argument is stored as the native subtitles row and controlsBottom as the
        // English subtitles row, so the constructor's argument order decides which field gets
        // which view.
        this.nativeSubtitlesLayout = controlsTop;
        this.engSubtitlesLayout = controlsBottom;
        this.overlay = overlay;
        this.playbackControlViewFullScreen = controller;
        this.playerView = playerView;
    }
    public abstract void setViewModel(StoryPlayerViewModel viewModel);

    /**
     * Returns whatever mViewModel holds, which is null until something assigns it.
     */
    public StoryPlayerViewModel getViewModel() {
        return mViewModel;
    }
}

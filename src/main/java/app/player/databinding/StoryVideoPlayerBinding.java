/*
 * Abstract binding base for the video player layout. The constructor stores the mapped frame,
 * three layouts, control view, player view and RecyclerView in final fields, and subclasses supply
 * setPlayerData and setViewModel. The getters return whatever mPlayerData and mViewModel currently
 * hold, which is null until something assigns them.
 */
package app.player.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.story.viewmodel.StoryPlayerViewModel;

import com.solsalor.trainingoffline.android.player.StoryVideoPlayerFragment;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * DataBindings for XML resources
 */
@SuppressWarnings("all")
abstract public class StoryVideoPlayerBinding extends ViewDataBinding {

    @NonNull
    public final AspectRatioFrameLayout videoFrame;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout menuLayout;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final PlayerControlView playbackControls;
    @NonNull
    public final PlayerView playerView;
    public StoryVideoPlayerFragment.Listener mPlayerData;
    public StoryPlayerViewModel mViewModel;
    /**
     * The bottomLayout argument is stored as menuLayout. leftLayout, bottomLayout and topLayout
     * share one type, so callers must keep this parameter order, because a swap would still
     * compile.
     */
    public StoryVideoPlayerBinding(@Nullable Object _bindingComponent, @NonNull View _root,
                                      int _localFieldCount, @NonNull AspectRatioFrameLayout videoFrame,
                                      @NonNull LinearLayout leftLayout, @NonNull LinearLayout bottomLayout,
                                      @NonNull LinearLayout topLayout, @NonNull PlayerControlView playbackControls,
                                      @NonNull PlayerView playerView, @NonNull RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoFrame = videoFrame;
        this.leftLayout = leftLayout;
        this.menuLayout = bottomLayout;
        this.topLayout = topLayout;
        this.playbackControls = playbackControls;
        this.playerView = playerView;
        this.recyclerView = recyclerView;
    }
    /**
     * Implementations decide how a new value is stored and bound; this class only declares the
     * contract.
     */
    public abstract void setPlayerData(@Nullable StoryVideoPlayerFragment.Listener PlayerData);
    public abstract void setViewModel(@Nullable StoryPlayerViewModel ViewModel);
    @Nullable
    public StoryVideoPlayerFragment.Listener getPlayerData() { return mPlayerData; }
    @Nullable
    public StoryPlayerViewModel getViewModel() { return mViewModel; }
}

/*
 * Binds a video player screen's views to the LiveData of a StoryPlayerViewModel and sends taps on
 * sixteen clickable views to a StoryVideoPlayerFragment.Listener. Setters and LiveData change
 * callbacks record what changed as bits in mDirtyFlags and then request a rebind. executeBindings
 * takes a snapshot of those bits and clears them. For each group whose bit is set, it re-reads
 * that group's LiveData, re-registers its observer and updates the matching views. Each click
 * listener is a ClickListener carrying a numeric id that calls back into _internalCallbackOnClick.
 * That method switches on the id and calls the listener currently held in mPlayerData.
 */
package app.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.midatix.project.baseui.BR;
import com.solsalor.app.R;
import app.story.viewmodel.StoryPlayerViewModel;
import app.training.playlist.PlaybackSpeed;
import app.training.playlist.SubtitleMode;
import app.ui.click2.ClickListener;

import com.solsalor.trainingoffline.android.player.StoryVideoPlayerFragment;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Also serves as the ClickListener.ClickCallback for its own listeners, so every tap on a bound
 * view ends up in _internalCallbackOnClick with the id that listener was built with.
 */
public class StoryVideoPlayerBindingImpl extends StoryVideoPlayerBinding implements ClickListener.ClickCallback {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, with the slot each must occupy in the
     * bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings puts arflVideo in slot 29 and playbackControlView in slot 30, the two slots
        // the second constructor reads for the aspect-ratio frame and the control view.
        sViewsWithIds.put(R.id.arflVideo, 29);
        sViewsWithIds.put(R.id.playbackControlView, 30);
    }
    // views
    @NonNull
    public final LinearLayout subtitleEngLayout;
    /**
     * Each subtitle and speed option is a row of layout, icon and label. executeBindings shows the
     * icon only for the selected option and colors that label with color_19, while the other
     * labels stay white.
     */
    @NonNull
    public final ImageView subtitleEngIcon;
    @NonNull
    public final TextView subtitleEngLabel;
    @NonNull
    public final LinearLayout subtitleEngSpaLayout;
    @NonNull
    public final ImageView subtitleEngSpaIcon;
    @NonNull
    public final TextView subtitleEngSpaLabel;
    @NonNull
    public final LinearLayout settingsLayout;
    @NonNull
    public final ImageView settingsIcon;
    @NonNull
    public final LinearLayout speedSlowLayout;
    /**
     * Set to GONE while the value read by the loading group is true, and VISIBLE otherwise.
     */
    @NonNull
    public final FrameLayout controlsOverlay;
    @NonNull
    public final ImageView speedSlowIcon;
    @NonNull
    public final TextView speedSlowLabel;
    @NonNull
    public final LinearLayout speedNormalLayout;
    @NonNull
    public final ImageView speedNormalIcon;
    @NonNull
    public final TextView speedNormalLabel;
    @NonNull
    public final LinearLayout speedFastLayout;
    @NonNull
    public final ImageView speedFastIcon;
    @NonNull
    public final TextView speedFastLabel;
    /**
     * Shows the current value of the view model's title LiveData, refreshed by the 0x301 group.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout playPauseLayout;
    /**
     * Gets mCallback2, which toggles play and pause just like mCallback1 on its parent
     * playPauseLayout.
     */
    @NonNull
    public final ImageView playPauseIcon;
    @NonNull
    public final LinearLayout subtitleNoneLayout;
    @NonNull
    public final ImageView subtitleNoneIcon;
    @NonNull
    public final TextView subtitleNoneLabel;
    // listeners
    public final View.OnClickListener mCallback6;
    /**
     * Each mCallbackN wraps this binding with id N. The id alone picks the branch in
     * _internalCallbackOnClick, so a listener's field name, its id and its case label must stay in
     * step.
     */
    public final View.OnClickListener mCallback14;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback15;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback16;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback12;
    public final View.OnClickListener mCallback11;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback13;
    public final View.OnClickListener mCallback9;

    /**
     * mapBindings walks the inflated tree and fills an array of 31 slots (indices 0 to 30). It
     * places tagged views by their tag number and the views in sViewsWithIds by the slots listed
     * there.
     */
    public StoryVideoPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to super is the number of observed local fields, matching registration slots 0
     * to 6 used by updateLiveDataRegistration and switched on in onFieldChange.
     */
    public StoryVideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (AspectRatioFrameLayout) bindings[29]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , (PlayerControlView) bindings[30]
            , (PlayerView) bindings[1]
            , (RecyclerView) bindings[28]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, so the
        // view's tag is free for other code.
        this.leftLayout.setTag(null);
        this.menuLayout.setTag(null);
        this.topLayout.setTag(null);
        this.subtitleEngLayout = (LinearLayout) bindings[10];
        this.subtitleEngLayout.setTag(null);
        this.subtitleEngIcon = (ImageView) bindings[11];
        this.subtitleEngIcon.setTag(null);
        this.subtitleEngLabel = (TextView) bindings[12];
        this.subtitleEngLabel.setTag(null);
        this.subtitleEngSpaLayout = (LinearLayout) bindings[13];
        this.subtitleEngSpaLayout.setTag(null);
        this.subtitleEngSpaIcon = (ImageView) bindings[14];
        this.subtitleEngSpaIcon.setTag(null);
        this.subtitleEngSpaLabel = (TextView) bindings[15];
        this.subtitleEngSpaLabel.setTag(null);
        this.settingsLayout = (LinearLayout) bindings[17];
        this.settingsLayout.setTag(null);
        this.settingsIcon = (ImageView) bindings[18];
        this.settingsIcon.setTag(null);
        this.speedSlowLayout = (LinearLayout) bindings[19];
        this.speedSlowLayout.setTag(null);
        this.controlsOverlay = (FrameLayout) bindings[2];
        this.controlsOverlay.setTag(null);
        this.speedSlowIcon = (ImageView) bindings[20];
        this.speedSlowIcon.setTag(null);
        this.speedSlowLabel = (TextView) bindings[21];
        this.speedSlowLabel.setTag(null);
        this.speedNormalLayout = (LinearLayout) bindings[22];
        this.speedNormalLayout.setTag(null);
        this.speedNormalIcon = (ImageView) bindings[23];
        this.speedNormalIcon.setTag(null);
        this.speedNormalLabel = (TextView) bindings[24];
        this.speedNormalLabel.setTag(null);
        this.speedFastLayout = (LinearLayout) bindings[25];
        this.speedFastLayout.setTag(null);
        this.speedFastIcon = (ImageView) bindings[26];
        this.speedFastIcon.setTag(null);
        this.speedFastLabel = (TextView) bindings[27];
        this.speedFastLabel.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.playPauseLayout = (LinearLayout) bindings[5];
        this.playPauseLayout.setTag(null);
        this.playPauseIcon = (ImageView) bindings[6];
        this.playPauseIcon.setTag(null);
        this.subtitleNoneLayout = (LinearLayout) bindings[7];
        this.subtitleNoneLayout.setTag(null);
        this.subtitleNoneIcon = (ImageView) bindings[8];
        this.subtitleNoneIcon.setTag(null);
        this.subtitleNoneLabel = (TextView) bindings[9];
        this.subtitleNoneLabel.setTag(null);
        this.playbackControls.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can return
        // it later.
        setRootTag(root);
        // listeners
        mCallback6 = new ClickListener(this, 6);
        mCallback14 = new ClickListener(this, 14);
        mCallback2 = new ClickListener(this, 2);
        mCallback10 = new ClickListener(this, 10);
        mCallback7 = new ClickListener(this, 7);
        mCallback3 = new ClickListener(this, 3);
        mCallback15 = new ClickListener(this, 15);
        mCallback8 = new ClickListener(this, 8);
        mCallback16 = new ClickListener(this, 16);
        mCallback4 = new ClickListener(this, 4);
        mCallback12 = new ClickListener(this, 12);
        mCallback11 = new ClickListener(this, 11);
        mCallback5 = new ClickListener(this, 5);
        mCallback1 = new ClickListener(this, 1);
        mCallback13 = new ClickListener(this, 13);
        mCallback9 = new ClickListener(this, 9);
        // Schedules the first bind. Views show nothing from the view model until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x200 is part of every group mask (0x301 through 0x340
                // and 0x37f), so every group is recomputed and the click listeners are attached
                // again.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including 0x80 from setPlayerData, even though no view
            // update reads that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than playerData or viewModel, which lets a caller tell
        // that this layout does not declare that variable.
        boolean variableSet = true;
        if (BR.playerData == variableId) {
            // A value of the wrong type throws ClassCastException here rather than being ignored.
            setPlayerData((StoryVideoPlayerFragment.Listener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((StoryPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayerData(@Nullable StoryVideoPlayerFragment.Listener PlayerData) {
        // No view update reads bit 0x80, since it is absent from every mask in executeBindings.
        // The new listener takes effect because each click branch reads mPlayerData at tap time.
        this.mPlayerData = PlayerData;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.playerData);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable StoryPlayerViewModel ViewModel) {
        // Bit 0x100 is part of all seven group masks. Swapping or clearing the view model
        // therefore re-reads every LiveData and moves each observer to the new instance; with
        // null, each group binds its default.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 title through 6
        // nativeSubtitlesOn). Returning true lets the base class request a rebind, and unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked; it holds only because slot 0 is registered with the title
                // LiveData and nothing else.
                return onChangeViewModelTitle((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsPlaying((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitles((LiveData<SubtitleMode>) object, fieldId);
            case 3 :
                return onChangeViewModelIsFullscreen((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSpeed((LiveData<PlaybackSpeed>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelNativeSubtitlesOn((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(LiveData<String> ViewModelTitle, int fieldId) {
        // A LiveData change arrives with fieldId BR._all. Setting 0x1 makes the next
        // executeBindings re-run the 0x301 title group. Any other fieldId is ignored and returns
        // false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the 0x302 group, which sets menuLayout's visibility.
     */
    public final boolean onChangeViewModelIsPlaying(LiveData<Boolean> ViewModelIsPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the 0x304 group, which restyles all three subtitle rows and sets
     * recyclerView's visibility.
     */
    public final boolean onChangeViewModelSubtitles(LiveData<SubtitleMode> ViewModelSubtitles, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the 0x308 group, which hides or shows topLayout and playbackControls
     * together.
     */
    public final boolean onChangeViewModelIsFullscreen(LiveData<Boolean> ViewModelIsFullscreen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the 0x310 group, which restyles all three speed rows.
     */
    public final boolean onChangeViewModelSpeed(LiveData<PlaybackSpeed> ViewModelSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the 0x320 group, which sets controlsOverlay's visibility.
     */
    public final boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the 0x340 group, which sets leftLayout's visibility.
     */
    public final boolean onChangeViewModelNativeSubtitlesOn(LiveData<Boolean> ViewModelNativeSubtitlesOn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock. A change that lands while views are
        // being updated sets fresh bits and requests another pass instead of being wiped out by
        // this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every group in this pass uses the same instance even if
        // setViewModel runs at the same time.
        StoryPlayerViewModel viewModel = mViewModel;
        String viewModelTitleGetValue = null;
        // These defaults are written to views only when their group's bit is set, and a group that
        // runs always overwrites its own values first.
        int viewModelIsPlayingViewVISIBLEViewINVISIBLE = 0;
        int subtitleEngSpaIconVisibility = 0;
        int subtitleEngSpaLabelColor = 0;
        int subtitleNoneLabelColor = 0;
        int recyclerViewVisibility = 0;
        int subtitleNoneIconVisibility = 0;
        int subtitleEngIconVisibility = 0;
        int subtitleEngLabelColor = 0;
        int viewModelIsFullscreenViewGONEViewVISIBLE = 0;
        int speedNormalIconVisibility = 0;
        int speedNormalLabelColor = 0;
        int speedFastLabelColor = 0;
        int speedFastIconVisibility = 0;
        int speedSlowLabelColor = 0;
        int speedSlowIconVisibility = 0;
        int viewModelIsLoadingViewGONEViewVISIBLE = 0;
        int viewModelNativeSubtitlesOnViewVISIBLEViewINVISIBLE = 0;

        // 0x37f covers the seven LiveData bits plus 0x100 and 0x200. For example, if only 0x10 is
        // set, the speed group alone runs and every other group is skipped.
        if ((dirtyFlags & 0x37fL) != 0) {

            // Runs when the title changed, the view model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitleData();
                }
                // Moves the slot-0 observer onto the current title LiveData, or drops it when the
                // LiveData is null, so later title changes reach onChangeViewModelTitle.
                updateLiveDataRegistration(0, viewModelTitle);

                // With no view model or no LiveData, the title stays null and is still passed to
                // the text view.
                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            // This group reads getVisibleData and registers the result in slot 1.
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<Boolean> viewModelIsPlaying = null;
                if (viewModel != null) {
                    // read viewModel.isPlaying
                    viewModelIsPlaying = viewModel.getVisibleData();
                }
                updateLiveDataRegistration(1, viewModelIsPlaying);

                // read viewModel.isPlaying.getValue()
                boolean viewModelIsPlayingGetValue = ViewDataBinding.safeUnbox(viewModelIsPlaying != null ? viewModelIsPlaying.getValue() : null);
                if((dirtyFlags & 0x302L) != 0) {
                        if(viewModelIsPlayingGetValue) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                }
                // Uses INVISIBLE rather than GONE, so menuLayout keeps its space in the layout
                // while hidden.
                viewModelIsPlayingViewVISIBLEViewINVISIBLE = viewModelIsPlayingGetValue ? View.VISIBLE : View.INVISIBLE;
            }
            // Runs when the subtitle mode changed, the view model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<SubtitleMode> viewModelSubtitles = null;
                if (viewModel != null) {
                    // read viewModel.subtitles
                    viewModelSubtitles = viewModel.getSubtitleOptionData();
                }
                updateLiveDataRegistration(2, viewModelSubtitles);

                SubtitleMode viewModelSubtitlesGetValue = null;
                if (viewModelSubtitles != null) {
                    // read viewModel.subtitles.getValue()
                    viewModelSubtitlesGetValue = viewModelSubtitles.getValue();
                }

                // The enum values are compared by identity. A null mode equals none of the three,
                // so every subtitle icon is INVISIBLE, every label is white, and recyclerView
                // stays VISIBLE because isNoSubtitles is false.
                boolean isEngSpaSubtitles = viewModelSubtitlesGetValue == SubtitleMode.ENG_SPA_SUBTITLES;
                boolean isNoSubtitles = viewModelSubtitlesGetValue == SubtitleMode.NO_SUBTITLES;
                boolean isEngSubtitles = viewModelSubtitlesGetValue == SubtitleMode.ENG_SUBTITLES;
                if((dirtyFlags & 0x304L) != 0) {
                        if(isEngSpaSubtitles) {
                                dirtyFlags |= 0x20000L;
                                    dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                                    dirtyFlags |= 0x40000000L;
                        }
                }
                if((dirtyFlags & 0x304L) != 0) {
                        if(isNoSubtitles) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x1000000L;
                        }
                }
                if((dirtyFlags & 0x304L) != 0) {
                        if(isEngSubtitles) {
                                dirtyFlags |= 0x8000L;
                                    dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x400000000L;
                        }
                }

                // For ENG_SPA_SUBTITLES, only the eng-spa icon becomes VISIBLE and only its label
                // takes color_19; the eng and none rows get INVISIBLE icons and white labels.
                subtitleEngSpaIconVisibility = isEngSpaSubtitles ? View.VISIBLE : View.INVISIBLE;
                // getColorFromResource resolves the color through the label view's context, so the
                // value matches that view's theme and configuration.
                subtitleEngSpaLabelColor = ViewDataBinding.getColorFromResource(this.subtitleEngSpaLabel, isEngSpaSubtitles ? R.color.color_19 : R.color.white);
                subtitleNoneLabelColor = ViewDataBinding.getColorFromResource(this.subtitleNoneLabel, isNoSubtitles ? R.color.color_19 : R.color.white);
                // The opposite of the none icon: recyclerView is hidden only when NO_SUBTITLES is
                // selected, and shown for both subtitle modes and for null.
                recyclerViewVisibility = isNoSubtitles ? View.INVISIBLE : View.VISIBLE;
                subtitleNoneIconVisibility = isNoSubtitles ? View.VISIBLE : View.INVISIBLE;
                subtitleEngIconVisibility = isEngSubtitles ? View.VISIBLE : View.INVISIBLE;
                subtitleEngLabelColor = ViewDataBinding.getColorFromResource(this.subtitleEngLabel, isEngSubtitles ? R.color.color_19 : R.color.white);
            }
            // Runs when fullscreen changed, the view model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<Boolean> viewModelIsFullscreen = null;
                if (viewModel != null) {
                    // read viewModel.is_fullscreen
                    viewModelIsFullscreen = viewModel.getExpandedData();
                }
                updateLiveDataRegistration(3, viewModelIsFullscreen);

                // read viewModel.is_fullscreen.getValue()
                boolean viewModelIsFullscreenGetValue = ViewDataBinding.safeUnbox(viewModelIsFullscreen != null ? viewModelIsFullscreen.getValue() : null);
                if((dirtyFlags & 0x308L) != 0) {
                        if(viewModelIsFullscreenGetValue) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                }
                // GONE removes both views from layout entirely while fullscreen is true, instead
                // of only hiding them.
                viewModelIsFullscreenViewGONEViewVISIBLE = viewModelIsFullscreenGetValue ? View.GONE : View.VISIBLE;
            }
            // Runs when the speed changed, the view model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData<PlaybackSpeed> viewModelSpeed = null;
                if (viewModel != null) {
                    // read viewModel.speed
                    viewModelSpeed = viewModel.getSpeedData();
                }
                updateLiveDataRegistration(4, viewModelSpeed);

                PlaybackSpeed viewModelSpeedGetValue = null;
                if (viewModelSpeed != null) {
                    // read viewModel.speed.getValue()
                    viewModelSpeedGetValue = viewModelSpeed.getValue();
                }

                // Follows the same rule as the subtitle rows. For FAST, only the fast icon is
                // VISIBLE and only its label takes color_19; a null speed leaves all three icons
                // INVISIBLE and all labels white.
                boolean isNormalSpeed = viewModelSpeedGetValue == PlaybackSpeed.NORMAL;
                boolean isFastSpeed = viewModelSpeedGetValue == PlaybackSpeed.FAST;
                boolean isSlowSpeed = viewModelSpeedGetValue == PlaybackSpeed.SLOW;
                if((dirtyFlags & 0x310L) != 0) {
                        if(isNormalSpeed) {
                                dirtyFlags |= 0x800000L;
                                    dirtyFlags |= 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                                    dirtyFlags |= 0x40000000000L;
                        }
                }
                if((dirtyFlags & 0x310L) != 0) {
                        if(isFastSpeed) {
                                dirtyFlags |= 0x80000L;
                                    dirtyFlags |= 0x20000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                                    dirtyFlags |= 0x10000000000L;
                        }
                }
                if((dirtyFlags & 0x310L) != 0) {
                        if(isSlowSpeed) {
                                dirtyFlags |= 0x200000L;
                                    dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                                    dirtyFlags |= 0x1000000000L;
                        }
                }

                speedNormalIconVisibility = isNormalSpeed ? View.VISIBLE : View.INVISIBLE;
                speedNormalLabelColor = ViewDataBinding.getColorFromResource(this.speedNormalLabel, isNormalSpeed ? R.color.color_19 : R.color.white);
                speedFastLabelColor = ViewDataBinding.getColorFromResource(this.speedFastLabel, isFastSpeed ? R.color.color_19 : R.color.white);
                speedFastIconVisibility = isFastSpeed ? View.VISIBLE : View.INVISIBLE;
                speedSlowLabelColor = ViewDataBinding.getColorFromResource(this.speedSlowLabel, isSlowSpeed ? R.color.color_19 : R.color.white);
                speedSlowIconVisibility = isSlowSpeed ? View.VISIBLE : View.INVISIBLE;
            }
            // Reads getVisibleData, the same getter the 0x302 group uses, and registers the result
            // in slot 5. Both slots therefore observe what that getter returns.
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData<Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.is_loading
                    viewModelIsLoading = viewModel.getVisibleData();
                }
                updateLiveDataRegistration(5, viewModelIsLoading);

                // read viewModel.is_loading.getValue()
                boolean viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                if((dirtyFlags & 0x320L) != 0) {
                        if(viewModelIsLoadingGetValue) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                }
                // read viewModel.is_loading.getValue() ? View.GONE : View.VISIBLE
                viewModelIsLoadingViewGONEViewVISIBLE = viewModelIsLoadingGetValue ? View.GONE : View.VISIBLE;
            }
            // Runs when nativeSubtitlesOn changed, the view model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData<Boolean> viewModelNativeSubtitlesOn = null;
                if (viewModel != null) {
                    // read viewModel.nativeSubtitlesOn
                    viewModelNativeSubtitlesOn = viewModel.getNativeSubtitlesOnData();
                }
                updateLiveDataRegistration(6, viewModelNativeSubtitlesOn);

                // A null value unboxes to false, which makes leftLayout INVISIBLE.
                boolean viewModelNativeSubtitlesOnGetValue = ViewDataBinding.safeUnbox(viewModelNativeSubtitlesOn != null ? viewModelNativeSubtitlesOn.getValue() : null);
                if((dirtyFlags & 0x340L) != 0) {
                        if(viewModelNativeSubtitlesOnGetValue) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                }
                // read viewModel.nativeSubtitlesOn ? View.VISIBLE : View.INVISIBLE
                viewModelNativeSubtitlesOnViewVISIBLEViewINVISIBLE = viewModelNativeSubtitlesOnGetValue ? View.VISIBLE : View.INVISIBLE;
            }
        }

        // In the apply phase, each view is written only when its group bit is set, so views whose
        // inputs did not change are left alone.
        if ((dirtyFlags & 0x340L) != 0) {

            this.leftLayout.setVisibility(viewModelNativeSubtitlesOnViewVISIBLEViewINVISIBLE);
        }
        // menuLayout follows the value read from getVisibleData, as computed in the 0x302 group.
        if ((dirtyFlags & 0x302L) != 0) {

            this.menuLayout.setVisibility(viewModelIsPlayingViewVISIBLEViewINVISIBLE);
        }
        // Both views share one computed value, so they always hide and show together.
        if ((dirtyFlags & 0x308L) != 0) {

            this.topLayout.setVisibility(viewModelIsFullscreenViewGONEViewVISIBLE);
            this.playbackControls.setVisibility(viewModelIsFullscreenViewGONEViewVISIBLE);
        }
        // Only invalidateAll sets 0x200, so listeners are attached on the first bind and after any
        // full invalidation. Each row and its label or icon get listeners for the same action, so
        // a tap on either part does the same thing.
        if ((dirtyFlags & 0x200L) != 0) {

            this.subtitleEngLayout.setOnClickListener(mCallback5);
            this.subtitleEngLabel.setOnClickListener(mCallback6);
            this.subtitleEngSpaLayout.setOnClickListener(mCallback7);
            this.subtitleEngSpaLabel.setOnClickListener(mCallback8);
            this.settingsLayout.setOnClickListener(mCallback9);
            this.settingsIcon.setOnClickListener(mCallback10);
            this.speedSlowLayout.setOnClickListener(mCallback11);
            this.speedSlowLabel.setOnClickListener(mCallback12);
            this.speedNormalLayout.setOnClickListener(mCallback13);
            this.speedNormalLabel.setOnClickListener(mCallback14);
            this.speedFastLayout.setOnClickListener(mCallback15);
            this.speedFastLabel.setOnClickListener(mCallback16);
            this.playPauseLayout.setOnClickListener(mCallback1);
            this.playPauseIcon.setOnClickListener(mCallback2);
            this.subtitleNoneLayout.setOnClickListener(mCallback3);
            this.subtitleNoneLabel.setOnClickListener(mCallback4);
        }
        // All seven subtitle-related views are updated together, so the rows and the subtitle list
        // never show two different modes.
        if ((dirtyFlags & 0x304L) != 0) {

            this.subtitleEngIcon.setVisibility(subtitleEngIconVisibility);
            this.subtitleEngLabel.setTextColor(subtitleEngLabelColor);
            this.subtitleEngSpaIcon.setVisibility(subtitleEngSpaIconVisibility);
            this.subtitleEngSpaLabel.setTextColor(subtitleEngSpaLabelColor);
            this.subtitleNoneIcon.setVisibility(subtitleNoneIconVisibility);
            this.subtitleNoneLabel.setTextColor(subtitleNoneLabelColor);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        // Uses the value computed in the 0x320 group: the overlay is GONE while that value is
        // true.
        if ((dirtyFlags & 0x320L) != 0) {

            this.controlsOverlay.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
        }
        // All three speed rows are restyled together, so at most one icon is visible at a time.
        if ((dirtyFlags & 0x310L) != 0) {

            this.speedSlowIcon.setVisibility(speedSlowIconVisibility);
            this.speedSlowLabel.setTextColor(speedSlowLabelColor);
            this.speedNormalIcon.setVisibility(speedNormalIconVisibility);
            this.speedNormalLabel.setTextColor(speedNormalLabelColor);
            this.speedFastIcon.setVisibility(speedFastIconVisibility);
            this.speedFastLabel.setTextColor(speedFastLabelColor);
        }
        // The title is set through the binding adapter rather than directly, and a null value from
        // the title group is passed through unchanged.
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // playerData != null
        boolean playerDataJavaLangObjectNull = false;
        // playerData
        StoryVideoPlayerFragment.Listener playerData = mPlayerData;


        // Ids 1 and 2 toggle play and pause. Ids 3 to 8 choose a subtitle mode, two ids per mode.
        // Ids 9 and 10 open settings, and ids 11 to 16 choose a speed, two ids per speed. An id
        // with no case does nothing.
        switch(sourceId) {
            // Comes from speedSlowLayout. Every branch re-reads mPlayerData and does nothing while
            // it is null, so taps made before setPlayerData are dropped.
            case 11: {
                // playerData
                playerData = mPlayerData;
                // playerData != null
                playerDataJavaLangObjectNull = (playerData) != (null);
                if (playerDataJavaLangObjectNull) {


                    // playerData.onSpeedSelected(PlaybackSpeed.SLOW)
                    playerData.onSpeedSelected(PlaybackSpeed.SLOW);
                }
                break;
            }
            // Comes from subtitleEngLayout; id 6 on its label makes the same call.
            case 5: {
                // playerData
                playerData = mPlayerData;
                // playerData != null
                playerDataJavaLangObjectNull = (playerData) != (null);
                if (playerDataJavaLangObjectNull) {


                    // playerData.onSubtitleModeSelected(SubtitleMode.ENG_SUBTITLES)
                    playerData.onSubtitleModeSelected(SubtitleMode.ENG_SUBTITLES);
                }
                break;
            }
            // Comes from playPauseIcon; id 1 on playPauseLayout makes the same call.
            case 2: {
                // playerData
                playerData = mPlayerData;
                // playerData != null
                playerDataJavaLangObjectNull = (playerData) != (null);
                if (playerDataJavaLangObjectNull) {


                    // playerData.togglePlayPause()
                    playerData.togglePlayPause();
                }
                break;
            }
            // Comes from speedFastLabel; id 15 on speedFastLayout makes the same call.
            case 16: {
                // playerData
                playerData = mPlayerData;
                // playerData != null
                playerDataJavaLangObjectNull = (playerData) != (null);
                if (playerDataJavaLangObjectNull) {


                    // playerData.onSpeedSelected(PlaybackSpeed.FAST)
                    playerData.onSpeedSelected(PlaybackSpeed.FAST);
                }
                break;
            }
            // Comes from speedFastLayout, the row that holds speedFastIcon and speedFastLabel.
            case 15: {
                // playerData
                playerData = mPlayerData;
                // playerData != null
                playerDataJavaLangObjectNull = (playerData) != (null);
                if (playerDataJavaLangObjectNull) {


                    // playerData.onSpeedSelected(PlaybackSpeed.FAST)
                    playerData.onSpeedSelected(PlaybackSpeed.FAST);
                }
                break;
            }
            // Comes from subtitleNoneLabel; id 3 on subtitleNoneLayout makes the same call.
            case 4: {
                // playerData
                playerData = mPlayerData;
                // playerData != null
                playerDataJavaLangObjectNull = (playerData) != (null);
                if (playerDataJavaLangObjectNull) {


                    // playerData.onSubtitleModeSelected(SubtitleMode.NO_SUBTITLES)
                    playerData.onSubtitleModeSelected(SubtitleMode.NO_SUBTITLES);
                }
                break;
            }
            // Comes from subtitleEngSpaLabel; id 7 on its row layout makes the same call.
            case 8: {
                // playerData
                playerData = mPlayerData;
                // playerData != null
                playerDataJavaLangObjectNull = (playerData) != (null);
                if (playerDataJavaLangObjectNull) {


                    // playerData.onSubtitleModeSelected(SubtitleMode.ENG_SPA_SUBTITLES)
                    playerData.onSubtitleModeSelected(SubtitleMode.ENG_SPA_SUBTITLES);
                }
                break;
            }
            // Comes from subtitleEngLabel, and repeats id 5 so a tap on the text alone still
            // selects the mode.
            case 6: {
                // playerData
                playerData = mPlayerData;
                // playerData != null
                playerDataJavaLangObjectNull = (playerData) != (null);
                if (playerDataJavaLangObjectNull) {


                    // playerData.onSubtitleModeSelected(SubtitleMode.ENG_SUBTITLES)
                    playerData.onSubtitleModeSelected(SubtitleMode.ENG_SUBTITLES);
                }
                break;
            }
            // Comes from settingsIcon; id 9 on settingsLayout makes the same call.
            case 10: {
                // playerData
                playerData = mPlayerData;
                // playerData != null
                playerDataJavaLangObjectNull = (playerData) != (null);
                if (playerDataJavaLangObjectNull) {


                    // playerData.showSettings()
                    playerData.showSettings();
                }
                break;
            }
            // Comes from speedNormalLabel; id 13 on speedNormalLayout makes the same call.
            case 14: {
                // playerData
                playerData = mPlayerData;
                // playerData != null
                playerDataJavaLangObjectNull = (playerData) != (null);
                if (playerDataJavaLangObjectNull) {


                    // playerData.onSpeedSelected(PlaybackSpeed.NORMAL)
                    playerData.onSpeedSelected(PlaybackSpeed.NORMAL);
                }
                break;
            }
            // Comes from playPauseLayout, the row containing playPauseIcon.
            case 1: {
                // playerData
                playerData = mPlayerData;
                // playerData != null
                playerDataJavaLangObjectNull = (playerData) != (null);
                if (playerDataJavaLangObjectNull) {


                    // playerData.togglePlayPause()
                    playerData.togglePlayPause();
                }
                break;
            }
            // Comes from subtitleEngSpaLayout, the row containing the eng-spa icon and label.
            case 7: {
                // playerData
                playerData = mPlayerData;
                // playerData != null
                playerDataJavaLangObjectNull = (playerData) != (null);
                if (playerDataJavaLangObjectNull) {


                    // playerData.onSubtitleModeSelected(SubtitleMode.ENG_SPA_SUBTITLES)
                    playerData.onSubtitleModeSelected(SubtitleMode.ENG_SPA_SUBTITLES);
                }
                break;
            }
            // Comes from speedSlowLabel, and repeats id 11 so a tap on the text alone still
            // selects slow speed.
            case 12: {
                // playerData
                playerData = mPlayerData;
                // playerData != null
                playerDataJavaLangObjectNull = (playerData) != (null);
                if (playerDataJavaLangObjectNull) {


                    // playerData.onSpeedSelected(PlaybackSpeed.SLOW)
                    playerData.onSpeedSelected(PlaybackSpeed.SLOW);
                }
                break;
            }
            // Comes from subtitleNoneLayout, the row containing the none icon and label.
            case 3: {
                // playerData
                playerData = mPlayerData;
                // playerData != null
                playerDataJavaLangObjectNull = (playerData) != (null);
                if (playerDataJavaLangObjectNull) {


                    // playerData.onSubtitleModeSelected(SubtitleMode.NO_SUBTITLES)
                    playerData.onSubtitleModeSelected(SubtitleMode.NO_SUBTITLES);
                }
                break;
            }
            // Comes from settingsLayout, the row containing settingsIcon.
            case 9: {
                // playerData
                playerData = mPlayerData;
                // playerData != null
                playerDataJavaLangObjectNull = (playerData) != (null);
                if (playerDataJavaLangObjectNull) {


                    // playerData.showSettings()
                    playerData.showSettings();
                }
                break;
            }
            // Comes from speedNormalLayout, the row containing the normal-speed icon and label.
            case 13: {
                // playerData
                playerData = mPlayerData;
                // playerData != null
                playerDataJavaLangObjectNull = (playerData) != (null);
                if (playerDataJavaLangObjectNull) {


                    // playerData.onSpeedSelected(PlaybackSpeed.NORMAL)
                    playerData.onSpeedSelected(PlaybackSpeed.NORMAL);
                }
                break;
            }
        }
    }
    // dirty flag: bits 0x1-0x40 are the view model's LiveData fields, 0x80 playerData, 0x100 viewModel, 0x200 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}

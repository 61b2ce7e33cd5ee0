/*
 * Binds a fullscreen video player layout to a StoryPlayerViewModel. It shows a title and one or
 * two subtitle lines at a font size, marks the chosen subtitle mode and playback speed with a
 * check image and a label color, and switches several layouts between shown and hidden. Taps on
 * the option rows reach _internalCallbackOnClick through ClickListener objects numbered 1 to 16,
 * and each case calls one of the model's subtitle or speed methods. Nine LiveData values are
 * observed in numbered slots. A change lands in onFieldChange, whose handler sets one bit in
 * mDirtyFlags and asks for a rebind; executeBindings then takes and clears those bits and rewrites
 * only the view groups whose masks they touch. The constructor captures every view and builds
 * every listener before its closing invalidateAll call asks for the first full pass.
 */
package app.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.midatix.project.baseui.ext.SingleLiveEvent;

import com.midatix.project.baseui.BR;
import com.solsalor.app.R;
import app.res.ViewIds;
import app.story.subtitles.SubtitleSize;
import app.story.viewmodel.StoryPlayerViewModel;
import app.training.playlist.PlaybackSpeed;
import app.training.playlist.SubtitleMode;
import app.ui.click2.ClickListener;
import kotlin.Pair;

/**
 * Passes itself as the ClickCallback to every ClickListener it builds, and handles their numbered
 * taps in _internalCallbackOnClick.
 */
public class StoryVideoPlayerFullscreenBindingImpl extends StoryVideoPlayerFullscreenBinding implements app.ui.click2.ClickListener.ClickCallback {

    /**
     * Stays null, so mapBindings is given no included-layout table.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Places two view ids at fixed slots 31 and 32 of the bindings array; the second constructor
     * casts them to the AspectRatioFrameLayout and the PlayerControlView.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * One bit per reason to rebind: 0x1 through 0x100 for the nine observed LiveData slots 0 to 8,
     * 0x200 for a new view model and 0x400 for a full refresh. The starting -1 marks everything
     * pending and is replaced by 0x400 when the constructor calls invalidateAll; after that every
     * read and write happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    /**
     * Option rows run in threes: a LinearLayout, the ImageView whose visibility marks the
     * selection, then the label TextView. Views 10 to 12 are NO_SUBTITLES, 13 to 15 ENG_SUBTITLES,
     * 16 to 18 ENG_SPA_SUBTITLES, 22 to 24 SLOW, 25 to 27 NORMAL and 28 to 30 FAST.
     */
    public final LinearLayout mboundView10;
    public final ImageView mboundView11;
    public final TextView mboundView12;
    public final LinearLayout mboundView13;
    public final ImageView mboundView14;
    public final TextView mboundView15;
    public final LinearLayout mboundView16;
    public final ImageView mboundView17;
    public final TextView mboundView18;
    /**
     * Shown when visibleData is false and made INVISIBLE when it is true.
     */
    public final FrameLayout mboundView2;
    /**
     * mboundView20 and mboundView21 both lead to disableNativeSubtitles.
     */
    public final LinearLayout mboundView20;
    public final ImageView mboundView21;
    public final LinearLayout mboundView22;
    public final ImageView mboundView23;
    public final TextView mboundView24;
    public final LinearLayout mboundView25;
    public final ImageView mboundView26;
    public final TextView mboundView27;
    public final LinearLayout mboundView28;
    public final ImageView mboundView29;
    /**
     * Receives titleData's value as its text.
     */
    public final TextView mboundView3;
    public final TextView mboundView30;
    /**
     * Holds the first subtitle string and goes GONE whenever the mode is NO_SUBTITLES; its text
     * size follows the events value.
     */
    public final TextView mboundView4;
    /**
     * Plain View made VISIBLE only in ENG_SPA_SUBTITLES mode, together with mboundView6.
     */
    public final View mboundView5;
    /**
     * Holds the second subtitle string, takes the same size as mboundView4, and is shown only in
     * ENG_SPA_SUBTITLES mode.
     */
    public final TextView mboundView6;
    /**
     * mboundView8 and mboundView9 both lead to disableEngSubtitles.
     */
    public final LinearLayout mboundView8;
    public final ImageView mboundView9;
    /**
     * Listeners come in pairs that do the same thing (1 and 2, 3 and 4, up to 15 and 16), so a
     * row's container and its label or image share one action. They are built once in the
     * constructor and attached only in the pass that carries bit 0x400.
     */
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback13;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback16;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback6;
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback11;
    public final android.view.View.OnClickListener mCallback14;
    public final android.view.View.OnClickListener mCallback12;
    public final android.view.View.OnClickListener mCallback15;
    public final android.view.View.OnClickListener mCallback9;
    public final android.view.View.OnClickListener mCallback10;
    public final android.view.View.OnClickListener mCallback7;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback8;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.arflVideo, 31);
        sViewsWithIds.put(ViewIds.playbackControlViewFullScreen, 32);
    }


    /**
     * Lets mapBindings walk the view tree under root into a 33-entry array, with slots 31 and 32
     * placed by sViewsWithIds, then hands that array to the constructor that captures the fields.
     */
    public StoryVideoPlayerFullscreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    /**
     * Runs the action for a listener number. Each case reads mViewModel at tap time, so a model
     * set after the listeners were attached is still the one called, and a null model makes the
     * tap do nothing. Numbers outside 1 to 16 fall to default and are ignored. Views change only
     * if the model then updates a LiveData this binding observes; nothing here rewrites them.
     * Example: mboundView24 is given mCallback12, built with 12, which matches case 12 and calls
     * selectSpeed(PlaybackSpeed.SLOW).
     */
    @Override
    public final void _internalCallbackOnClick(int flag, android.view.View view) {
        boolean helperFunction = false;
        switch (flag) {
            // Cases 1 and 2 come from mboundView8 and mboundView9.
            case 1: {
                StoryPlayerViewModel viewModel = this.mViewModel;

                helperFunction = (viewModel != null);

                if (helperFunction) {

                    viewModel.disableEngSubtitles();
                }

                break;
            }
            case 2: {
                StoryPlayerViewModel viewModel = this.mViewModel;

                helperFunction = (viewModel != null);

                if (helperFunction) {

                    viewModel.disableEngSubtitles();
                }

                break;
            }
            // Cases 3 and 4 come from the NO_SUBTITLES row, mboundView10 and its label
            // mboundView12.
            case 3: {
                StoryPlayerViewModel viewModel = this.mViewModel;

                helperFunction = (viewModel != null);

                if (helperFunction) {

                    viewModel.selectSubtitleMode(SubtitleMode.NO_SUBTITLES);
                }

                break;
            }
            case 4: {
                StoryPlayerViewModel viewModel = this.mViewModel;

                helperFunction = (viewModel != null);

                if (helperFunction) {

                    viewModel.selectSubtitleMode(SubtitleMode.NO_SUBTITLES);
                }

                break;
            }
            // Cases 5 and 6 come from the ENG_SUBTITLES row, mboundView13 and mboundView15.
            case 5: {
                StoryPlayerViewModel viewModel = this.mViewModel;

                helperFunction = (viewModel != null);

                if (helperFunction) {

                    viewModel.selectSubtitleMode(SubtitleMode.ENG_SUBTITLES);
                }

                break;
            }
            case 6: {
                StoryPlayerViewModel viewModel = this.mViewModel;

                helperFunction = (viewModel != null);

                if (helperFunction) {

                    viewModel.selectSubtitleMode(SubtitleMode.ENG_SUBTITLES);
                }

                break;
            }
            // Cases 7 and 8 come from the ENG_SPA_SUBTITLES row, mboundView16 and mboundView18.
            case 7: {
                StoryPlayerViewModel viewModel = this.mViewModel;

                helperFunction = (viewModel != null);

                if (helperFunction) {

                    viewModel.selectSubtitleMode(SubtitleMode.ENG_SPA_SUBTITLES);
                }

                break;
            }
            case 8: {
                StoryPlayerViewModel viewModel = this.mViewModel;

                helperFunction = (viewModel != null);

                if (helperFunction) {

                    viewModel.selectSubtitleMode(SubtitleMode.ENG_SPA_SUBTITLES);
                }

                break;
            }
            // Cases 9 and 10 come from mboundView20 and mboundView21.
            case 9: {
                StoryPlayerViewModel viewModel = this.mViewModel;

                helperFunction = (viewModel != null);

                if (helperFunction) {

                    viewModel.disableNativeSubtitles();
                }

                break;
            }
            case 10: {
                StoryPlayerViewModel viewModel = this.mViewModel;

                helperFunction = (viewModel != null);

                if (helperFunction) {

                    viewModel.disableNativeSubtitles();
                }

                break;
            }
            // Cases 11 and 12 come from the SLOW row, mboundView22 and mboundView24.
            case 11: {
                StoryPlayerViewModel viewModel = this.mViewModel;

                helperFunction = (viewModel != null);

                if (helperFunction) {

                    viewModel.selectSpeed(PlaybackSpeed.SLOW);
                }

                break;
            }
            case 12: {
                StoryPlayerViewModel viewModel = this.mViewModel;

                helperFunction = (viewModel != null);

                if (helperFunction) {

                    viewModel.selectSpeed(PlaybackSpeed.SLOW);
                }

                break;
            }
            // Cases 13 and 14 come from the NORMAL row, mboundView25 and mboundView27.
            case 13: {
                StoryPlayerViewModel viewModel = this.mViewModel;

                helperFunction = (viewModel != null);

                if (helperFunction) {

                    viewModel.selectSpeed(PlaybackSpeed.NORMAL);
                }

                break;
            }
            case 14: {
                StoryPlayerViewModel viewModel = this.mViewModel;

                helperFunction = (viewModel != null);

                if (helperFunction) {

                    viewModel.selectSpeed(PlaybackSpeed.NORMAL);
                }

                break;
            }
            // Cases 15 and 16 come from the FAST row, mboundView28 and mboundView30.
            case 15: {
                StoryPlayerViewModel viewModel = this.mViewModel;

                helperFunction = (viewModel != null);

                if (helperFunction) {

                    viewModel.selectSpeed(PlaybackSpeed.FAST);
                }

                break;
            }
            case 16: {
                StoryPlayerViewModel viewModel = this.mViewModel;

                helperFunction = (viewModel != null);

                if (helperFunction) {

                    viewModel.selectSpeed(PlaybackSpeed.FAST);
                }

                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Marks 0x200, which lies inside every section mask from 0x601 to 0x700, so the next pass
     * re-reads and re-registers all nine LiveData from the new model. Bit 0x400 is not set, so the
     * listeners are not attached again; they already read mViewModel on each tap.
     */
    @Override
    public void setViewModel(StoryPlayerViewModel viewModel) {
        // Assigned outside the lock. executeBindings copies mViewModel once at its start, so a
        // single pass works against a single model.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        // notifyPropertyChanged reports the change to observers of BR.viewModel, and requestRebind
        // schedules executeBindings instead of running it here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 6 handler: bit 0x40 reaches the 0x640 section, which sets the visibility of overlay and
     * playerView.
     */
    public final boolean onChangeViewModelExpandedData(LiveData<java.lang.Boolean> modelExpandedData, int fieldId) {
        // Only a change on BR._all marks the field dirty. Returning true tells the
        // caller a rebind is needed, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 handler: bit 0x2 reaches the 0x602 section, so only mboundView2's visibility is
     * recomputed.
     */
    public final boolean onChangeViewModelVisibleData(LiveData<java.lang.Boolean> modelVisibleData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 handler: bit 0x100 reaches the 0x700 section for nativeSubtitlesLayout.
     */
    public final boolean onChangeViewModelNativeSubtitlesOnData(LiveData<java.lang.Boolean> modelNativeSubtitlesOnData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 handler: bit 0x80 reaches the 0x680 section, which rewrites the three speed check
     * images and label colors.
     */
    public final boolean onChangeViewModelSpeedData(LiveData<app.training.playlist.PlaybackSpeed> modelSpeedData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes view state in sections, each guarded by a mask made of its own slot bit plus 0x200
     * and 0x400, then writes the views in a second series of checks that use the same masks. A
     * section that is skipped leaves its locals at their defaults, and its write block is skipped
     * by the same test, so those defaults never reach a view. Example: a titleData change sets
     * 0x10; 0x10 & 0x610 is non-zero but 0x10 & 0x601 is zero, so only mboundView3's text is
     * touched.
     */
    @Override
    public void executeBindings() {
        // Copies and clears under the lock. A change that lands while this pass runs sets a fresh
        // bit for the next pass, and a reset made later cannot wipe it out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Read once, so a setViewModel call during the pass cannot mix two models. When it is null
        // every getter below is skipped and every view gets the default values declared here.
        StoryPlayerViewModel viewModel = mViewModel;
        LiveData<java.lang.Boolean> viewModelEngSubtitlesOnData = null;
        java.lang.Boolean viewModelEngSubtitlesOnDataGetValue = null;
        boolean engSubtitlesOn = false;
        // Visibility ints start at 0, which equals View.VISIBLE, but each is reassigned in its
        // section before it is written.
        int engSubtitlesVisibility = 0;
        LiveData<java.lang.Boolean> viewModelVisibleData = null;
        java.lang.Boolean viewModelVisibleDataGetValue = null;
        boolean visible = false;
        int visibleDataVisibility = 0;
        LiveData<SubtitleSize> viewModelEvents = null;
        SubtitleSize viewModelEventsGetValue = null;
        float subtitleFontSize = 0f;
        LiveData<Pair<java.lang.String, java.lang.String>> viewModelSubtitleData = null;
        Pair<java.lang.String, java.lang.String> viewModelSubtitleDataGetValue = null;
        java.lang.String firstSubtitle = null;
        java.lang.String secondSubtitle = null;
        LiveData<java.lang.String> viewModelTitleData = null;
        java.lang.String titleText = null;
        LiveData<SubtitleMode> viewModelSubtitleOptionData = null;
        SubtitleMode viewModelSubtitleOptionDataGetValue = null;
        boolean subtitlesOn = false;
        boolean engSpaSubtitles = false;
        boolean noSubtitles = false;
        boolean engSubtitles = false;
        int subtitlesVisibility = 0;
        int engSpaVisibility = 0;
        int engSpaCheckVisibility = 0;
        int engSpaTextColor = 0;
        int noSubtitlesCheckVisibility = 0;
        int noSubtitlesTextColor = 0;
        int engCheckVisibility = 0;
        int engTextColor = 0;
        LiveData<java.lang.Boolean> viewModelExpandedData = null;
        java.lang.Boolean viewModelExpandedDataGetValue = null;
        boolean expanded = false;
        int expandedVisibility = 0;
        LiveData<PlaybackSpeed> viewModelSpeedData = null;
        PlaybackSpeed viewModelSpeedDataGetValue = null;
        boolean speedNormal = false;
        boolean speedFast = false;
        boolean speedSlow = false;
        int normalCheckVisibility = 0;
        int normalTextColor = 0;
        int fastCheckVisibility = 0;
        int fastTextColor = 0;
        int slowCheckVisibility = 0;
        int slowTextColor = 0;
        LiveData<java.lang.Boolean> viewModelNativeSubtitlesOnData = null;
        java.lang.Boolean viewModelNativeSubtitlesOnDataGetValue = null;
        boolean nativeSubtitlesOn = false;
        int nativeSubtitlesVisibility = 0;

        // 0x7ff covers every bit an onChange handler, setViewModel or invalidateAll can set; with
        // none of them set, no value is computed.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // engSubtitlesOnData drives engSubtitlesLayout: VISIBLE when true, INVISIBLE
            // otherwise, so the layout keeps its space. A null value unboxes to false through
            // safeUnbox and so gives INVISIBLE.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.engSubtitlesOnData
                        viewModelEngSubtitlesOnData = viewModel.getEngSubtitlesOnData();
                    }
                    // Slot 0 must match case 0 in onFieldChange; registering here sends later
                    // changes of this LiveData to onChangeViewModelEngSubtitlesOnData. With no
                    // model the LiveData is null, and the slot's old registration is dropped.
                    updateLiveDataRegistration(0, viewModelEngSubtitlesOnData);


                    if (viewModelEngSubtitlesOnData != null) {
                        // read viewModel.engSubtitlesOnData.getValue()
                        viewModelEngSubtitlesOnDataGetValue = viewModelEngSubtitlesOnData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.engSubtitlesOnData.getValue())
                    engSubtitlesOn = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEngSubtitlesOnDataGetValue);
                if((dirtyFlags & 0x601L) != 0) {
                    if(engSubtitlesOn) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.engSubtitlesOnData.getValue()) ? View.VISIBLE : View.INVISIBLE
                    engSubtitlesVisibility = ((engSubtitlesOn) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // visibleData is applied inverted: true makes mboundView2 INVISIBLE, while false,
            // including a null value, makes it VISIBLE.
            if ((dirtyFlags & 0x602L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.visibleData
                        viewModelVisibleData = viewModel.getVisibleData();
                    }
                    // Slot 1, paired with case 1 in onFieldChange.
                    updateLiveDataRegistration(1, viewModelVisibleData);


                    if (viewModelVisibleData != null) {
                        // read viewModel.visibleData.getValue()
                        viewModelVisibleDataGetValue = viewModelVisibleData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibleData.getValue())
                    visible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleDataGetValue);
                if((dirtyFlags & 0x602L) != 0) {
                    if(visible) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibleData.getValue()) ? View.INVISIBLE : View.VISIBLE
                    visibleDataVisibility = ((visible) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // events supplies a SubtitleSize whose getFontSize value becomes the text size of both
            // subtitle lines.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.events
                        viewModelEvents = viewModel.getEvents();
                    }
                    // Slot 2. onFieldChange casts this object to SingleLiveEvent, so whatever
                    // getEvents returns must be a SingleLiveEvent or that cast fails.
                    updateLiveDataRegistration(2, viewModelEvents);


                    if (viewModelEvents != null) {
                        // read viewModel.events.getValue()
                        viewModelEventsGetValue = viewModelEvents.getValue();
                    }


                // With no model or no value, subtitleFontSize stays 0f, and that is the value
                // setTextSize receives.
                if (viewModelEventsGetValue != null) {
                    // read viewModel.events.getValue().getFontSize()
                    subtitleFontSize = viewModelEventsGetValue.getFontSize();
                }
            }
            // subtitleData is a Pair: first goes to mboundView4 and second to mboundView6.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitleData
                        viewModelSubtitleData = viewModel.getSubtitleData();
                    }
                    updateLiveDataRegistration(3, viewModelSubtitleData);


                    if (viewModelSubtitleData != null) {
                        // read viewModel.subtitleData.getValue()
                        viewModelSubtitleDataGetValue = viewModelSubtitleData.getValue();
                    }


                // A null pair leaves both strings null, and both TextViews are then given null
                // text.
                if (viewModelSubtitleDataGetValue != null) {
                    secondSubtitle = viewModelSubtitleDataGetValue.getSecond();
                    firstSubtitle = viewModelSubtitleDataGetValue.getFirst();
                }
            }
            // titleData's String goes straight to mboundView3.
            if ((dirtyFlags & 0x610L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.titleData
                        viewModelTitleData = viewModel.getTitleData();
                    }
                    // Slot 4, paired with case 4 in onFieldChange.
                    updateLiveDataRegistration(4, viewModelTitleData);


                if (viewModelTitleData != null) {
                    // read viewModel.titleData.getValue()
                    titleText = viewModelTitleData.getValue();
                }
            }
            // One SubtitleMode value yields four flags by reference comparison. Example: when the
            // value is null, noSubtitles, engSubtitles and engSpaSubtitles are all false but
            // subtitlesOn is true, because null differs from NO_SUBTITLES, so mboundView4 is
            // VISIBLE while no option is checked.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitleOptionData
                        viewModelSubtitleOptionData = viewModel.getSubtitleOptionData();
                    }
                    // Slot 5, paired with case 5 in onFieldChange.
                    updateLiveDataRegistration(5, viewModelSubtitleOptionData);


                    if (viewModelSubtitleOptionData != null) {
                        // read viewModel.subtitleOptionData.getValue()
                        viewModelSubtitleOptionDataGetValue = viewModelSubtitleOptionData.getValue();
                    }


                    // read viewModel.subtitleOptionData.getValue() != SubtitleMode.NO_SUBTITLES
                    subtitlesOn = ((viewModelSubtitleOptionDataGetValue) != (SubtitleMode.NO_SUBTITLES));


                    // read viewModel.subtitleOptionData.getValue() == SubtitleMode.ENG_SPA_SUBTITLES
                    engSpaSubtitles = ((viewModelSubtitleOptionDataGetValue) == (SubtitleMode.ENG_SPA_SUBTITLES));


                    // read viewModel.subtitleOptionData.getValue() == SubtitleMode.NO_SUBTITLES
                    noSubtitles = ((viewModelSubtitleOptionDataGetValue) == (SubtitleMode.NO_SUBTITLES));


                    // read viewModel.subtitleOptionData.getValue() == SubtitleMode.ENG_SUBTITLES
                    engSubtitles = ((viewModelSubtitleOptionDataGetValue) == (SubtitleMode.ENG_SUBTITLES));
                if((dirtyFlags & 0x620L) != 0) {
                    if(subtitlesOn) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x620L) != 0) {
                    if(engSpaSubtitles) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if((dirtyFlags & 0x620L) != 0) {
                    if(noSubtitles) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if((dirtyFlags & 0x620L) != 0) {
                    if(engSubtitles) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    // read viewModel.subtitleOptionData.getValue() != SubtitleMode.NO_SUBTITLES ? View.VISIBLE : View.GONE
                    subtitlesVisibility = ((subtitlesOn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read viewModel.subtitleOptionData.getValue() == SubtitleMode.ENG_SPA_SUBTITLES ? View.VISIBLE : View.GONE
                    engSpaVisibility = ((engSpaSubtitles) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read viewModel.subtitleOptionData.getValue() == SubtitleMode.ENG_SPA_SUBTITLES ? View.VISIBLE : View.INVISIBLE
                    engSpaCheckVisibility = ((engSpaSubtitles) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                    // read viewModel.subtitleOptionData.getValue() == SubtitleMode.ENG_SPA_SUBTITLES ? @color/color_19 : @color/white
                    engSpaTextColor = ((engSpaSubtitles) ? (getColorFromResource(mboundView18, R.color.color_19)) : (getColorFromResource(mboundView18, R.color.white)));


                    // read viewModel.subtitleOptionData.getValue() == SubtitleMode.NO_SUBTITLES ? View.VISIBLE : View.INVISIBLE
                    noSubtitlesCheckVisibility = ((noSubtitles) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                    // read viewModel.subtitleOptionData.getValue() == SubtitleMode.NO_SUBTITLES ? @color/color_19 : @color/white
                    noSubtitlesTextColor = ((noSubtitles) ? (getColorFromResource(mboundView12, R.color.color_19)) : (getColorFromResource(mboundView12, R.color.white)));


                    // read viewModel.subtitleOptionData.getValue() == SubtitleMode.ENG_SUBTITLES ? @color/color_19 : @color/white
                    engTextColor = ((engSubtitles) ? (getColorFromResource(mboundView15, R.color.color_19)) : (getColorFromResource(mboundView15, R.color.white)));

                    // read viewModel.subtitleOptionData.getValue() == SubtitleMode.ENG_SUBTITLES ? View.VISIBLE : View.INVISIBLE
                    engCheckVisibility = ((engSubtitles) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // expandedData sets overlay and playerView together: VISIBLE when true and GONE
            // otherwise, so a null value takes both out of the layout.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expandedData
                        viewModelExpandedData = viewModel.getExpandedData();
                    }
                    updateLiveDataRegistration(6, viewModelExpandedData);


                    if (viewModelExpandedData != null) {
                        // read viewModel.expandedData.getValue()
                        viewModelExpandedDataGetValue = viewModelExpandedData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.expandedData.getValue())
                    expanded = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpandedDataGetValue);
                if((dirtyFlags & 0x640L) != 0) {
                    if(expanded) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.expandedData.getValue()) ? View.VISIBLE : View.GONE
                    expandedVisibility = ((expanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Each PlaybackSpeed value checks one row and colors its label color_19, leaving the
            // other rows' images INVISIBLE and their labels white. A null value leaves all three
            // unchecked and white.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.speedData
                        viewModelSpeedData = viewModel.getSpeedData();
                    }
                    // Slot 7, paired with case 7 in onFieldChange.
                    updateLiveDataRegistration(7, viewModelSpeedData);


                    if (viewModelSpeedData != null) {
                        // read viewModel.speedData.getValue()
                        viewModelSpeedDataGetValue = viewModelSpeedData.getValue();
                    }


                    // read viewModel.speedData.getValue() == PlaybackSpeed.NORMAL
                    speedNormal = ((viewModelSpeedDataGetValue) == (PlaybackSpeed.NORMAL));


                    // read viewModel.speedData.getValue() == PlaybackSpeed.FAST
                    speedFast = ((viewModelSpeedDataGetValue) == (PlaybackSpeed.FAST));


                    // read viewModel.speedData.getValue() == PlaybackSpeed.SLOW
                    speedSlow = ((viewModelSpeedDataGetValue) == (PlaybackSpeed.SLOW));
                if((dirtyFlags & 0x680L) != 0) {
                    if(speedNormal) {
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                if((dirtyFlags & 0x680L) != 0) {
                    if(speedFast) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                if((dirtyFlags & 0x680L) != 0) {
                    if(speedSlow) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read viewModel.speedData.getValue() == PlaybackSpeed.NORMAL ? View.VISIBLE : View.INVISIBLE
                    normalCheckVisibility = ((speedNormal) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                    // read viewModel.speedData.getValue() == PlaybackSpeed.NORMAL ? @color/color_19 : @color/white
                    normalTextColor = getColorFromResource(mboundView27, ((speedNormal) ? (R.color.color_19) : (R.color.white)));

                    // read viewModel.speedData.getValue() == PlaybackSpeed.FAST ? @color/color_19 : @color/white
                    fastTextColor = getColorFromResource(mboundView30, ((speedFast) ? (R.color.color_19) : (R.color.white)));
                    // read viewModel.speedData.getValue() == PlaybackSpeed.FAST ? View.VISIBLE : View.INVISIBLE
                    fastCheckVisibility = ((speedFast) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                    // read viewModel.speedData.getValue() == PlaybackSpeed.SLOW ? View.VISIBLE : View.INVISIBLE
                    slowCheckVisibility = ((speedSlow) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                    // read viewModel.speedData.getValue() == PlaybackSpeed.SLOW ? @color/color_19 : @color/white
                    slowTextColor = getColorFromResource(mboundView24, ((speedSlow) ? (R.color.color_19) : (R.color.white)));
            }
            // nativeSubtitlesOnData drives nativeSubtitlesLayout: VISIBLE when true, INVISIBLE
            // when false or null.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nativeSubtitlesOnData
                        viewModelNativeSubtitlesOnData = viewModel.getNativeSubtitlesOnData();
                    }
                    // Slot 8, the last of the nine slots counted in the super constructor call.
                    updateLiveDataRegistration(8, viewModelNativeSubtitlesOnData);


                    if (viewModelNativeSubtitlesOnData != null) {
                        // read viewModel.nativeSubtitlesOnData.getValue()
                        viewModelNativeSubtitlesOnDataGetValue = viewModelNativeSubtitlesOnData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nativeSubtitlesOnData.getValue())
                    nativeSubtitlesOn = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNativeSubtitlesOnDataGetValue);
                if((dirtyFlags & 0x700L) != 0) {
                    if(nativeSubtitlesOn) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nativeSubtitlesOnData.getValue()) ? View.VISIBLE : View.INVISIBLE
                    nativeSubtitlesVisibility = ((nativeSubtitlesOn) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Writes start here. Each is guarded by the same mask that chose its values above, so a
        // view is set only when its values were just computed.
        if ((dirtyFlags & 0x700L) != 0) {

            this.nativeSubtitlesLayout.setVisibility(nativeSubtitlesVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.engSubtitlesLayout.setVisibility(engSubtitlesVisibility);
        }
        // overlay and playerView always receive the same visibility.
        if ((dirtyFlags & 0x640L) != 0) {

            this.overlay.setVisibility(expandedVisibility);
            this.playerView.setVisibility(expandedVisibility);
        }
        // 0x400 is only set by invalidateAll, so the listeners are attached once
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView10.setOnClickListener(mCallback3);
            this.mboundView12.setOnClickListener(mCallback4);
            this.mboundView13.setOnClickListener(mCallback5);
            this.mboundView15.setOnClickListener(mCallback6);
            this.mboundView16.setOnClickListener(mCallback7);
            this.mboundView18.setOnClickListener(mCallback8);
            this.mboundView20.setOnClickListener(mCallback9);
            this.mboundView21.setOnClickListener(mCallback10);
            this.mboundView22.setOnClickListener(mCallback11);
            this.mboundView24.setOnClickListener(mCallback12);
            this.mboundView25.setOnClickListener(mCallback13);
            this.mboundView27.setOnClickListener(mCallback14);
            this.mboundView28.setOnClickListener(mCallback15);
            this.mboundView30.setOnClickListener(mCallback16);
            this.mboundView8.setOnClickListener(mCallback1);
            this.mboundView9.setOnClickListener(mCallback2);
        }
        // Example for ENG_SUBTITLES: mboundView14 is VISIBLE and mboundView15 takes color_19;
        // mboundView11 and mboundView17 are INVISIBLE with white labels; mboundView4 is VISIBLE;
        // mboundView5 and mboundView6 are GONE, so only the first subtitle line shows.
        if ((dirtyFlags & 0x620L) != 0) {

            this.mboundView11.setVisibility(noSubtitlesCheckVisibility);
            this.mboundView12.setTextColor(noSubtitlesTextColor);
            this.mboundView14.setVisibility(engCheckVisibility);
            this.mboundView15.setTextColor(engTextColor);
            this.mboundView17.setVisibility(engSpaCheckVisibility);
            this.mboundView18.setTextColor(engSpaTextColor);
            // mboundView4 is written in three blocks: visibility here, text size under 0x604 and
            // text under 0x608. A change in one LiveData therefore leaves its other properties as
            // they were.
            this.mboundView4.setVisibility(subtitlesVisibility);
            this.mboundView5.setVisibility(engSpaVisibility);
            this.mboundView6.setVisibility(engSpaVisibility);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.mboundView2.setVisibility(visibleDataVisibility);
        }
        // Example for FAST: mboundView29 is VISIBLE and mboundView30 takes color_19, mboundView23
        // and mboundView26 are INVISIBLE, and mboundView24 and mboundView27 are white.
        if ((dirtyFlags & 0x680L) != 0) {

            this.mboundView23.setVisibility(slowCheckVisibility);
            this.mboundView24.setTextColor(slowTextColor);
            this.mboundView26.setVisibility(normalCheckVisibility);
            this.mboundView27.setTextColor(normalTextColor);
            this.mboundView29.setVisibility(fastCheckVisibility);
            this.mboundView30.setTextColor(fastTextColor);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, titleText);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Both subtitle lines always share the single font size taken from events.
            this.mboundView4.setTextSize(subtitleFontSize);
            this.mboundView6.setTextSize(subtitleFontSize);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, firstSubtitle);
            TextViewBindingAdapter.setText(this.mboundView6, secondSubtitle);
        }
    }

    /**
     * Slot 0 handler: bit 0x1 reaches the 0x601 section for engSubtitlesLayout.
     */
    public final boolean onChangeViewModelEngSubtitlesOnData(LiveData<java.lang.Boolean> modelEngSubtitlesOnData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 handler: bit 0x20 reaches the widest section, 0x620, which rewrites the three
     * subtitle option rows, mboundView4's visibility, and mboundView5 and mboundView6.
     */
    public final boolean onChangeViewModelSubtitleOptionData(LiveData<SubtitleMode> modelSubtitleOptionData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 handler: bit 0x10 reaches the 0x610 section, the title text in mboundView3.
     */
    public final boolean onChangeViewModelTitleData(LiveData<java.lang.String> modelTitleData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * True while any bit is set, including the initial -1. Once executeBindings clears the field
     * this reports false until a new change or an invalidateAll call.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 0x400 rather than OR-ing it in, so pending bits are dropped. Nothing is lost,
     * because 0x400 lies inside every section mask and forces a full pass, including the listener
     * block.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Routes a LiveData change by the slot number used in updateLiveDataRegistration. Slots 0 to 8
     * map to the onChange handlers; any other number returns false, and no rebind follows. Each
     * cast relies on the slot holding the type registered for it.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEngSubtitlesOnData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVisibleData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEvents((SingleLiveEvent<SubtitleSize>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitleData((androidx.lifecycle.LiveData<Pair<java.lang.String, java.lang.String>>) object, fieldId);
            case 4 :
                return onChangeViewModelTitleData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSubtitleOptionData((androidx.lifecycle.LiveData<app.training.playlist.SubtitleMode>) object, fieldId);
            case 6 :
                return onChangeViewModelExpandedData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelSpeedData((androidx.lifecycle.LiveData<app.training.playlist.PlaybackSpeed>) object, fieldId);
            case 8 :
                return onChangeViewModelNativeSubtitlesOnData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id without touching state. A null
     * variable is passed through, which leaves every view at its default values on the next pass.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
                setViewModel((StoryPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Captures views from the array filled by mapBindings. The 9 passed to the super constructor
     * is the number of LiveData slots, matching slots 0 to 8 in onFieldChange; indexes 31 and 32
     * are the two placed by sViewsWithIds.
     */
    public StoryVideoPlayerFullscreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
                , (AspectRatioFrameLayout) bindings[31]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[7]
                , (FrameLayout) bindings[0]
                , (PlayerControlView) bindings[32]
                , (PlayerView) bindings[1]
        );
        // Each captured view has its tag cleared once it has been taken from the array.
        this.nativeSubtitlesLayout.setTag(null);
        this.engSubtitlesLayout.setTag(null);
        this.overlay.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (ImageView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.playerView.setTag(null);
        // Stores this binding on the root view so it can be found from there later.
        setRootTag(root);
        // Each number given to a ClickListener matches one case in _internalCallbackOnClick;
        // changing a number here changes which model call that view makes.
        mCallback1 = new ClickListener(this, 1);
        mCallback13 = new ClickListener(this, 13);
        mCallback4 = new ClickListener(this, 4);
        mCallback16 = new ClickListener(this, 16);
        mCallback2 = new ClickListener(this, 2);
        mCallback6 = new ClickListener(this, 6);
        mCallback5 = new ClickListener(this, 5);
        mCallback11 = new ClickListener(this, 11);
        mCallback14 = new ClickListener(this, 14);
        mCallback12 = new ClickListener(this, 12);
        mCallback15 = new ClickListener(this, 15);
        mCallback9 = new ClickListener(this, 9);
        mCallback10 = new ClickListener(this, 10);
        mCallback7 = new ClickListener(this, 7);
        mCallback3 = new ClickListener(this, 3);
        mCallback8 = new ClickListener(this, 8);
        // Must stay last: it asks for a full pass, which writes through every field assigned above
        // and attaches the listeners.
        invalidateAll();
    }

    /**
     * Slot 2 handler, reached after onFieldChange casts to SingleLiveEvent: bit 0x4 reaches the
     * 0x604 section, the text size of mboundView4 and mboundView6.
     */
    public final boolean onChangeViewModelEvents(SingleLiveEvent<SubtitleSize> modelEvents, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 handler: bit 0x8 reaches the 0x608 section, the text of both subtitle lines.
     */
    public final boolean onChangeViewModelSubtitleData(LiveData<Pair<java.lang.String, java.lang.String>> modelSubtitleData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}

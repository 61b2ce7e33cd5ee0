/*
 * Binds the player control bar: three buttons whose active look follows three Boolean LiveData
 * values from the story player view model, plus a time bar and position and duration labels
 * located by id. Setting the view model or a LiveData change marks bits in mDirtyFlags and
 * requests a rebind. executeBindings then re-reads and re-registers only the LiveData whose bits
 * are set and updates the matching button. Clicks go through numbered ClickListener objects back
 * into _internalCallbackOnClick, which calls the matching toggle on whichever view model is set at
 * click time.
 */
package app.player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.midatix.project.baseui.BR;
import com.solsalor.app.R;
import app.ui.click2.ClickListener;
import app.story.viewmodel.StoryPlayerViewModel;

import com.solsalor.trainingoffline.android.player.StoryVideoPlayerFragment;

public class PlayerControlsBindingImpl extends VideoControllersFullscreenBinding implements ClickListener.ClickCallback {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Ids without expressions are mapped to fixed slots 4 to 6, after the root layout in slot 0
     * and the three buttons in slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.exo_progress, 4);
        sViewsWithIds.put(R.id.exo_position, 5);
        sViewsWithIds.put(R.id.exo_duration, 6);
    }
    /**
     * Bits 0x1, 0x2 and 0x4 mark the expanded, English-subtitle and native-subtitle LiveData, 0x10
     * a new view model and 0x20 a full rebind; the all-ones start is replaced by invalidateAll in
     * the constructor.
     */
    public long mDirtyFlags = -1L;
    /**
     * Each listener carries its id back to _internalCallbackOnClick: id 3 is attached to the
     * previous button, 1 to the next button and 2 to the fullscreen button.
     */
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    public PlayerControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PlayerControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 reserves one observer slot for each LiveData read in
        // executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.exoplayer2.ui.DefaultTimeBar) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.previousButton.setTag(null);
        this.nextButton.setTag(null);
        this.fullscreenButton.setTag(null);
        this.controlsLayout.setTag(null);
        setRootTag(root);
        // The listeners exist from construction, and the pass triggered by bit 0x20 attaches them
        // to the buttons.
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone makes every block in executeBindings run, because each of its masks
                // includes that bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.playerListener == variableId) {
            setPlayerListener((StoryVideoPlayerFragment.Listener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((StoryPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlayerListener(StoryVideoPlayerFragment.Listener PlayerListener) {
        //  not used, ignore
    }
    @Override
    public void setViewModel(StoryPlayerViewModel ViewModel) {
        // Bit 0x10 makes the next pass re-read all three LiveData from the new model, and
        // updateLiveDataRegistration there moves the observers off the old model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings:
        // slot 0 is the expanded data, 1 the English subtitles and 2 the native subtitles.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstLiveData((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeSecondLiveData((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeThirdLiveData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFirstLiveData(LiveData<Boolean> FirstLiveData, int fieldId) {
        // BR._all signals a new LiveData value; returning true makes the base class schedule a
        // rebind, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondLiveData(LiveData<Boolean> SecondLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeThirdLiveData(LiveData<Boolean> ThirdLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean firstLiveLiveDataGetValueInt = false;
        StoryPlayerViewModel viewModel = mViewModel;
        LiveData<Boolean> firstLiveLiveData = null;
        boolean thirdLiveLiveDataGetValueInt = false;
        boolean secondLiveLiveDataGetValueInt = false;
        LiveData<Boolean> secondLiveLiveData = null;
        LiveData<Boolean> thirdLiveLiveData = null;

        // 0x31, 0x32 and 0x34 join each LiveData's own bit with the view model bit (0x10) and the full rebind bit (0x20)
        if ((dirtyFlags & 0x37L) != 0) {
            // Example: only expandedData changed, so dirtyFlags is 0x1; 0x1 & 0x31 is nonzero
            // while the 0x32 and 0x34 masks give zero, so only the first LiveData is re-read and
            // only the previous button is updated below.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getExpandedData()
                    firstLiveLiveData = viewModel.getExpandedData();
                }
                // Registering slot 0 with the current LiveData moves the observer to it; with no
                // view model the null value drops the observation.
                updateLiveDataRegistration(0, firstLiveLiveData);
                // safeUnbox turns a missing LiveData or a null value into false, so
                // setActiveStatus then receives false.
                firstLiveLiveDataGetValueInt = ViewDataBinding.safeUnbox(firstLiveLiveData != null ? firstLiveLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getEngSubtitlesOnData()
                    secondLiveLiveData = viewModel.getEngSubtitlesOnData();
                }
                updateLiveDataRegistration(1, secondLiveLiveData);
                secondLiveLiveDataGetValueInt = ViewDataBinding.safeUnbox(secondLiveLiveData != null ? secondLiveLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getNativeSubtitlesOnData()
                    thirdLiveLiveData = viewModel.getNativeSubtitlesOnData();
                }
                updateLiveDataRegistration(2, thirdLiveLiveData);
                thirdLiveLiveDataGetValueInt = ViewDataBinding.safeUnbox(thirdLiveLiveData != null ? thirdLiveLiveData.getValue() : null);
            }
        }

        if ((dirtyFlags & 0x31L) != 0) {
            com.midatix.project.baseui.bindingadapter.ButtonBindingAdapterKt.setActiveStatus(this.previousButton, firstLiveLiveDataGetValueInt);
        }
        // Listeners are attached only on a full rebind, since they never change after
        // construction.
        if ((dirtyFlags & 0x20L) != 0) {
            this.previousButton.setOnClickListener(mCallback3);
            this.nextButton.setOnClickListener(mCallback1);
            this.fullscreenButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            com.midatix.project.baseui.bindingadapter.ButtonBindingAdapterKt.setActiveStatus(this.nextButton, secondLiveLiveDataGetValueInt);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.midatix.project.baseui.bindingadapter.ButtonBindingAdapterKt.setActiveStatus(this.fullscreenButton, thirdLiveLiveDataGetValueInt);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Case 3 is the previous button and toggles the expanded state; case 1, the next
            // button, toggles English subtitles; case 2, the fullscreen button, toggles native
            // subtitles.
            case 3: {
                // localize variables for thread safety
                StoryPlayerViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click is dropped.
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleExpanded();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                StoryPlayerViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleEngSubtitles();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                StoryPlayerViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleNativeSubtitles();
                }
                break;
            }
        }
    }
}

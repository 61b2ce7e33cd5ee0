/*
 * Concrete binding for the story host layout that turns the state LiveData into selected flags on
 * the play/pause and previous buttons, and forwards the three button clicks to the listener.
 * Setters and LiveData change events set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock and updates only the views whose inputs changed.
 * Each click reads mListener at that moment, so replacing the listener needs no view update.
 */
package app.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.solsalor.trainingoffline.android.player.StoryHostActivity;
import com.midatix.project.baseui.bindingadapter.ViewBindingAdapterKt;

import com.midatix.project.baseui.BR;
import app.res.ViewIds;
import com.midatix.recoverypassword.generated.callback.OnClickListener;
import app.story.viewmodel.StoryPlayerViewModel;

public class ActivityStoryHostBindingImpl extends ActivityStoryHostBinding implements OnClickListener.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array: toolbar to 4 and llBottomBar to 5. Slots 0
     * to 3 are filled from tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 4);
        sViewsWithIds.put(ViewIds.llBottomBar, 5);
    }
    /**
     * Dirty bits are 0x1 for state, 0x2 for listener and 0x8 for a full rebind. The starting value
     * of -1 marks every bit until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView btnPrevious;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public ActivityStoryHostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityStoryHostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for observing the state LiveData. Slot 0, the root,
        // becomes llControls; btnPrevious in slot 1 is stored by this class because the base
        // constructor has no parameter for it.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[0]
            , (Toolbar) bindings[4]
            );
        this.btnNext.setTag(null);
        this.btnPlayPause.setTag(null);
        this.btnPrevious = (TextView) bindings[1];
        this.btnPrevious.setTag(null);
        this.llControls.setTag(null);
        setRootTag(root);
        // Source ids 1, 2 and 3 route through _internalCallbackOnClick to next, play/pause and
        // previous.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone marks the first pass. It installs the click listeners and, since mask
                // 0x9 includes it, also reads the state.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. BR.viewModel is reported as handled even though its setter
        // stores nothing.
        if (BR.state == variableId) {
            setState((LiveData<Integer>) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((StoryPlayerViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setListener((StoryHostActivity.StoryHostListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable LiveData<Integer> State) {
        // Registering as local field 0 makes later changes of this LiveData arrive in
        // onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, State);
        mState = State;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable StoryHostActivity.StoryHostListener Listener) {
        mListener = Listener;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    public void setViewModel(@Nullable StoryPlayerViewModel ViewModel) {
        // not used, ignore
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStateChanged((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onStateChanged(LiveData<Integer> State, int fieldId) {
        // Only BR._all marks the state dirty and returns true, which asks the framework for a
        // rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a setter that runs during this
            // bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Integer> state = mState;
        boolean playPauseIsPlaying = false;
        boolean previousIsStopped = false;
        int androidxDatabindingViewDataBindingSafeUnboxStateValue = 0;

        // A null LiveData or a null value unboxes to 0. For example, value 1 selects play/pause
        // only, 0 selects previous only, and 2 selects neither.
        if ((dirtyFlags & 0x9L) != 0) {

                    if (state != null) {
                        // read state.value
                        androidxDatabindingViewDataBindingSafeUnboxStateValue = androidx.databinding.ViewDataBinding.safeUnbox(state.getValue());
                    }

                    playPauseIsPlaying = (androidxDatabindingViewDataBindingSafeUnboxStateValue) == (1);
                    previousIsStopped = (androidxDatabindingViewDataBindingSafeUnboxStateValue) == (0);
        }
        // The callbacks are final, so they are installed only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnNext.setOnClickListener(mCallback1);
            this.btnPlayPause.setOnClickListener(mCallback2);
            this.btnPrevious.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            ViewBindingAdapterKt.setSelected(this.btnPlayPause, playPauseIsPlaying);
            ViewBindingAdapterKt.setSelected(this.btnPrevious, previousIsStopped);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean listenerJavaLangObjectNull = false;
        // The listener is read once per click; if none is set, the click does nothing.
        StoryHostActivity.StoryHostListener listener = mListener;

        switch(sourceId) {
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onNextClick();
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onPlayPauseClick();
                }
                break;
            }
            case 3: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onPreviousClick();
                }
                break;
            }
        }
    }
}

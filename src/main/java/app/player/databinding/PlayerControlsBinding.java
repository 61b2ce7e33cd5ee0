/*
 * Binds the three-button controls layout to a StoryPlayerViewModel. setViewModel stores the model,
 * marks bit 0x10 and requests a rebind. executeBindings then reads getExpandedData,
 * getEngSubtitlesOnData and getNativeSubtitlesOnData, registers them in observer slots 0 to 2, and
 * sets each button's active status. Later LiveData changes arrive through onFieldChange as single
 * dirty bits, so only the affected button is refreshed. Clicks return through
 * _internalCallbackOnClick, which calls the matching toggle on the current view model.
 */
package app.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.midatix.project.baseui.BR;
import com.solsalor.app.R;
import app.ui.click2.ClickListener;
import app.story.viewmodel.StoryPlayerViewModel;

import com.solsalor.trainingoffline.android.player.StoryVideoPlayerFragment;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.midatix.project.baseui.bindingadapter.ButtonBindingAdapterKt;

public class PlayerControlsBinding extends app.player.databinding.VideoControllersBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no binding expressions. mapBindings stores the time bar, position
     * and duration views at slots 4, 5 and 6 of the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exo_progress, 4);
        sViewsWithIds.put(R.id.exo_position, 5);
        sViewsWithIds.put(R.id.exo_duration, 6);
    }
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;

    public PlayerControlsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns seven slots: 0 is the root controls layout, 1 to 3 are the buttons,
        // and 4 to 6 are the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PlayerControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observer slots 0, 1 and 2 for the three LiveData values that
        // executeBindings registers. The casts follow the base constructor's order, so bindings[3]
        // becomes firstButton and bindings[1] becomes secondButton.
        super(bindingComponent, root, 3
            , (Button) bindings[3]
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (DefaultTimeBar) bindings[4]
            , (LinearLayout) bindings[0]
            );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.controlsLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        // The field initializer has already set every bit. invalidateAll narrows this to 0x20,
        // which still meets every mask tested in executeBindings, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setPlayerFragment((StoryVideoPlayerFragment.Listener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((StoryPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlayerFragment(@Nullable StoryVideoPlayerFragment.Listener PlayerFragment) {
    }
    @Override
    public void setViewModel(@Nullable StoryPlayerViewModel ViewModel) {
        // The bit is set under the lock before requestRebind, so the scheduled pass sees 0x10.
        // That bit falls in all three LiveData masks, so executeBindings re-reads and re-registers
        // every LiveData from the new view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the observer slot given to updateLiveDataRegistration. Slot 0
        // holds getExpandedData and maps to bit 0x1, slot 1 holds getEngSubtitlesOnData and maps
        // to 0x2, and slot 2 holds getNativeSubtitlesOnData and maps to 0x4.
        switch (localFieldId) {
            case 0 :
                return onFirstChanged((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onSecondChanged((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onThirdChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onFirstChanged(LiveData<Boolean> First, int fieldId) {
        // Only fieldId BR._all, the whole-value change a LiveData reports, marks the slot dirty.
        // Returning true tells the base class to schedule a rebind, while other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondChanged(LiveData<Boolean> Second, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onThirdChanged(LiveData<Boolean> Third, int fieldId) {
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
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoryPlayerViewModel viewModel = this.viewModel;
        LiveData<Boolean> third = null;
        LiveData<Boolean> first = null;
        boolean thirdBoolean0 = false;
        LiveData<Boolean> second = null;
        Boolean second1 = null;
        boolean firstBoolean0 = false;
        Boolean first1 = null;
        boolean secondBoolean0 = false;
        Boolean third1 = null;

        // 0x37 is the union of the three LiveData bits, the viewModel bit 0x10 and the
        // invalidate-all bit 0x20. The listener bit 0x8 alone skips all reads.
        if ((dirtyFlags & 0x37L) != 0) {


            // Example: when only the expanded LiveData changes, dirtyFlags is 0x1. 0x1 & 0x31 is
            // non-zero, but 0x1 & 0x32 and 0x1 & 0x34 are zero, so only this block runs and only
            // firstButton is updated later.
            if ((dirtyFlags & 0x31L) != 0) {

                // read viewModel.getExpandedData()
                third = viewModel != null ? viewModel.getExpandedData() : null;
                // Re-registering slot 0 moves the observer to whatever LiveData the current view
                // model returns, and drops it when that is null.
                updateLiveDataRegistration(0, third);
                // read viewModel.getExpandedData().getValue()
                third1 = third != null ? third.getValue() : null;

                // read safeUnbox(viewModel.getExpandedData().getValue())
                thirdBoolean0 = ViewDataBinding.safeUnbox(third1);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                // read viewModel.getEngSubtitlesOnData()
                first = viewModel != null ? viewModel.getEngSubtitlesOnData() : null;
                updateLiveDataRegistration(1, first);
                // read viewModel.getEngSubtitlesOnData().getValue()
                first1 = first != null ? first.getValue() : null;

                // read safeUnbox(viewModel.getEngSubtitlesOnData().getValue())
                firstBoolean0 = ViewDataBinding.safeUnbox(first1);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                // read viewModel.getNativeSubtitlesOnData()
                second = viewModel != null ? viewModel.getNativeSubtitlesOnData() : null;
                updateLiveDataRegistration(2, second);
                // read viewModel.getNativeSubtitlesOnData().getValue()
                second1 = second != null ? second.getValue() : null;

                // read safeUnbox(viewModel.getNativeSubtitlesOnData().getValue())
                secondBoolean0 = ViewDataBinding.safeUnbox(second1);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A missing view model, LiveData or value has already been unboxed to false, so the
            // button is set inactive rather than left unchanged.
            ButtonBindingAdapterKt.setActiveStatus(this.firstButton, thirdBoolean0);
        }
        // Click listeners are attached only on a full invalidate. Each callback reads
        // this.viewModel at click time, so a new view model needs no re-attachment.
        if ((dirtyFlags & 0x20L) != 0) {

            // firstButton takes callback 3 (toggleExpanded), secondButton takes callback 1
            // (toggleEngSubtitles) and thirdButton takes callback 2 (toggleNativeSubtitles). Each
            // matches the LiveData that sets that button's active status.
            this.firstButton.setOnClickListener(mCallback3);
            this.secondButton.setOnClickListener(mCallback1);
            this.thirdButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ButtonBindingAdapterKt.setActiveStatus(this.secondButton, firstBoolean0);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            ButtonBindingAdapterKt.setActiveStatus(this.thirdButton, secondBoolean0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // Reading the field once into a local keeps the null check and the call on the
                // same object, even if setViewModel runs between them. With no view model the
                // click does nothing.
                StoryPlayerViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toggleEngSubtitles();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                StoryPlayerViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toggleNativeSubtitles();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                StoryPlayerViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toggleExpanded();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getExpandedData()
        flag 1 (0x2L): viewModel.getEngSubtitlesOnData()
        flag 2 (0x4L): viewModel.getNativeSubtitlesOnData()
        flag 3 (0x8L): listener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}

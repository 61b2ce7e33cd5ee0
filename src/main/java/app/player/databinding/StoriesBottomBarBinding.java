/*
 * Binds a bar made of a close icon and two text views to three variables: a count LiveData, a
 * loading LiveData and a StoriesFragment.StoriesActions listener. setCount and setLoading register
 * their LiveData in observer slots 0 and 1, so later value changes come back through onFieldChange
 * as dirty bits 0x1 and 0x2. executeBindings turns the count into which text view is selected, and
 * the loading value into the enabled state and alpha of all three views. Clicks return through
 * _internalCallbackOnClick, which calls the listener held at click time.
 */
package app.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.midatix.project.baseui.BR;
import com.solsalor.app.R;
import app.ui.click2.ClickListener;

import com.solsalor.trainingoffline.android.view.StoriesFragment;
import com.midatix.project.baseui.bindingadapter.ViewBindingAdapterKt;

public class StoriesBottomBarBinding extends app.player.databinding.StoriesToolbarBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.llBottomBar, 5);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView rightText;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public StoriesBottomBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the RelativeLayout root, 1 and 3 are the two text views, 2 is the close
        // icon, and 4 and 5 are the id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public StoriesBottomBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields match the two LiveData slots used by setCount and setLoading.
        super(bindingComponent, root, 2
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[5]
            , (Toolbar) bindings[4]
            );
        this.closeIcon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.leftText = (TextView) bindings[1];
        this.leftText.setTag(null);
        this.rightText = (TextView) bindings[3];
        this.rightText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Narrows the all-ones initial flags to 0x8. That value passes the 0x9, 0xa and 0x8 masks,
        // so the first pass binds count, loading and listeners together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Accepts only the listener, count and loading ids; any other id returns false.
        if (BR.listener == variableId) {
            setListener((StoriesFragment.StoriesActions) variable);
        }
        else if (BR.count == variableId) {
            setCount((LiveData<Integer>) variable);
        }
        else if (BR.loading == variableId) {
            setLoading((LiveData<Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable StoriesFragment.StoriesActions Listener) {
        // The new listener takes effect at the next click because the callbacks read mListener
        // then. Bit 0x4 falls in none of the masks executeBindings tests, so the resulting pass
        // rebinds no view.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable LiveData<Integer> Count) {
        // Registering slot 0 before storing the field moves the observer from any previous count
        // LiveData to this one. A null argument leaves the slot unobserved.
        updateLiveDataRegistration(0, (LiveData<Integer>) Count);
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable LiveData<Boolean> Loading) {
        // Same for slot 1 with the loading LiveData, whose later changes arrive as local field 1.
        updateLiveDataRegistration(1, (LiveData<Boolean>) Loading);
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1 (count) and slot 1 to bit 0x2 (loading). onEnabledChanged handles
        // the loading slot.
        switch (localFieldId) {
            case 0 :
                return onCountChanged((LiveData<Integer>) object, fieldId);
            case 1 :
                return onEnabledChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onCountChanged(LiveData<Integer> Count, int fieldId) {
        // Only a change reported with fieldId BR.all sets the bit and returns true to ask for a
        // rebind; other ids are ignored.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEnabledChanged(LiveData<Boolean> Enabled, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together under the lock, so a setter racing with this pass
            // re-marks its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Integer> count = this.mCount;
        LiveData<Boolean> loading = this.mLoading;
        float loadingFloat = 0f;
        boolean countInt01 = false;
        boolean countInt0 = false;
        Integer count1 = null;
        boolean loadingBoolean0 = false;
        Boolean loading1 = null;

        // 0x9 covers the count bit and invalidate-all, and a null LiveData or null value unboxes
        // to 0. Example: count 0 selects leftText only, count 1 selects rightText only, and count
        // 2 selects neither.
        if ((dirtyFlags & 0x9L) != 0) {

                // read count.getValue()
                count1 = count != null ? count.getValue() : null;

                // read (count.getValue()) == (1)
                countInt01 = (ViewDataBinding.safeUnbox(count1))==(1);
                // read (count.getValue()) == (0)
                countInt0 = (ViewDataBinding.safeUnbox(count1))==(0);
        }
        // 0xa covers the loading bit and invalidate-all. A null LiveData or value reads as false.
        if ((dirtyFlags & 0xaL) != 0) {

                // read loading.getValue()
                loading1 = loading != null ? loading.getValue() : null;

                // read safeUnbox(loading.getValue())
                loadingBoolean0 = ViewDataBinding.safeUnbox(loading1);
            if ((dirtyFlags & 0xaL) != 0) {
                if(loadingBoolean0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (safeUnbox(loading.getValue())) ? 1.0f : 0.5f
                loadingFloat = ((loadingBoolean0) ? (1.0f) : (0.5f));
        }
        // Example: loading true gives alpha 1.0 and enables all three views. False or missing
        // gives alpha 0.5 and disables them, so clicks on those views do not reach the listener.
        if ((dirtyFlags & 0xaL) != 0) {

            // View.setAlpha exists from API 11, so older builds skip the fade but still get the
            // enabled state.
            if(getBuildSdkInt() >= 11) {

                this.closeIcon.setAlpha(loadingFloat);
                this.leftText.setAlpha(loadingFloat);
                this.rightText.setAlpha(loadingFloat);
            }
            this.closeIcon.setEnabled(loadingBoolean0);
            this.leftText.setEnabled(loadingBoolean0);
            this.rightText.setEnabled(loadingBoolean0);
        }
        // Listeners are attached only on invalidate-all, once per full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.closeIcon.setOnClickListener(mCallback2);
            this.leftText.setOnClickListener(mCallback1);
            this.rightText.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            ViewBindingAdapterKt.setSelected(this.leftText, countInt0);
            ViewBindingAdapterKt.setSelected(this.rightText, countInt01);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                StoriesFragment.StoriesActions listener = this.mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                // Reading mListener once keeps the null check and the call on the same listener.
                // With no listener set, the click is dropped.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.startPlayback();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                StoriesFragment.StoriesActions listener = this.mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.showSortDialog();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                StoriesFragment.StoriesActions listener = this.mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.observeStories();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): loading
        flag 2 (0x4L): listener
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): loading.getValue() ? 1.0f : 0.5f
        flag 5 (0x20L): loading.getValue() ? 1.0f : 0.5f
    flag mapping end*/
}

/*
 * Keeps a MutableLiveData<Boolean> and a checkbox in step in both directions. executeBindings
 * copies the live data value into the checkbox, and the inverse listener copies the user's changes
 * back. All pending work is held in the mDirtyFlags bitmask, guarded by synchronizing on the
 * binding: bit 0x1 marks a new or changed live data, and bit 0x2 marks a full rebind. Setters and
 * live data notifications set bits and request a rebind, while executeBindings reads and clears
 * the bits in one step.
 */
package app.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.midatix.project.baseui.BR;

public class AutoplayBinding extends app.player.databinding.ActiveStateBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.CheckBox mboundView1;
    // listeners
    public InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the checkbox state back into the bound live data
            boolean callbackArg_0 = getCheckBox(AutoplayBinding.this).isChecked();
            MutableLiveData<java.lang.Boolean> isActive = mautoplayEnabled;
            if (isActive != null) {
                isActive.setValue(callbackArg_0);
            }
        }
    };

    public AutoplayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The layout must supply exactly two bound views: index 0 is the root constraint layout
        // and index 1 is the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * The inverse listener reads the checkbox through this accessor.
     */
    public static CheckBox getCheckBox(AutoplayBinding binding) {
        return binding.mboundView1;
    }

    public AutoplayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 makes the base class track one observable field, which is the live data registered
        // under local id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Construction starts with a full rebind, so the first binding pass both sets the checked
        // state and installs the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, because 0x2 already makes
                // executeBindings refresh both the checked state and the listener.
                mDirtyFlags = 0x2L;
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

        // Any variable id other than autoplayEnabled returns false, so the caller can tell the id
        // is not handled here.
        boolean variableSet = true;
          if (BR.autoplayEnabled == variableId) {
            setAutoplayEnabled((MutableLiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAutoplayEnabled(MutableLiveData<java.lang.Boolean> autoplayEnabled) {
        // Registering under local id 0 routes value changes to case 0 of onFieldChange and
        // replaces any earlier registration in that slot.
        updateLiveDataRegistration(0, autoplayEnabled);
        this.mautoplayEnabled = autoplayEnabled;
        synchronized(this) {
            // Bit 0x1 refreshes only the checked state; the listener stays as it was installed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.autoplayEnabled);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAutoplayChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onAutoplayChanged(MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            // Only whole-object notifications (BR._all) mark the binding dirty; any other field id
            // returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made during this pass set
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean autoplayEnabledValue = false;
        LiveData<java.lang.Boolean> autoplayEnabled = mautoplayEnabled;
        // The mask 0x3 covers both bits. For example, flags of 0x1 after setAutoplayEnabled or 0x2
        // after invalidateAll both refresh the checked state. safeUnbox turns a missing live data
        // or a null value into false (unchecked).
        if ((dirtyFlags & 0x3L) != 0) {
            autoplayEnabledValue = ViewDataBinding.safeUnbox(autoplayEnabled != null ? autoplayEnabled.getValue() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.mboundView1, autoplayEnabledValue);
        }
        // Only a full rebind installs the inverse listener, so it is set after construction or
        // invalidateAll and not on every value change.
        if ((dirtyFlags & 0x2L) != 0) {
                CompoundButtonBindingAdapter.setListeners(this.mboundView1, (CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

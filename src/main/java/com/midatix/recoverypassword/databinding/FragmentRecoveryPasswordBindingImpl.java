/*
 * Concrete binding for fragment_recovery_password. The constructor collects the layout's views
 * into five slots, keeps them in fields, creates a click callback and calls invalidateAll to
 * schedule the first pass. executeBindings then clears the dirty mask and, on that full pass, puts
 * the callback on the TextView. A click calls clickRecovery on whatever handler is set at that
 * moment, so a later setHandler takes effect without re-attaching the listener. The dirty mask is
 * read and written only inside synchronized blocks.
 */
package com.midatix.recoverypassword.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.midatix.recoverypassword.BR;
import com.solsalor.app.R;
import com.midatix.recoverypassword.generated.callback.OnClickListener;
import com.midatix.recoverypassword.view.RecoveryPasswordFragment;

public class FragmentRecoveryPasswordBindingImpl extends FragmentRecoveryPasswordBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    public final View.OnClickListener mCallback1;

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tilEmail, 3);
        sViewsWithIds.put(R.id.etEmail, 4);
    }

    public FragmentRecoveryPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4, the highest index used by the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentRecoveryPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0
                , (EditText) bindings[4]
                , (TextInputLayout) bindings[3]
                , (Toolbar) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The mapping tags are cleared once the views are found, and the root is tagged with this
        // binding so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the initial all-ones mask with flag 1 alone and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 becomes 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((RecoveryPasswordFragment.Handler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable RecoveryPasswordFragment.Handler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Flag 0 is set, but executeBindings never tests it, because the handler is read when
            // a click arrives.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding see that the handler changed.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so any change made during this pass
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on the full pass; a handler change alone sets 0x1 and skips this.
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean handlerJavaLangObjectNull = false;
        // Reads the field once so the null check and the call use the same reference.
        RecoveryPasswordFragment.Handler handler = mHandler;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            // A null handler means the click is ignored.
            handler.clickRecovery();
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces this with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}

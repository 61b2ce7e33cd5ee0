/*
 * Binds a SubtitleSpanBuilder to the title text and sends clicks on an inner frame to a
 * WebConfigNavigator. The setters set a bit in mDirtyFlags and request a rebind. executeBindings
 * later copies and clears the flags under the lock and updates only the views whose bits were set.
 * The click listener and the three HTML item strings are applied only when bit 0x4 is set, which
 * invalidateAll does at construction. Clicks reach _internalCallbackOnClick through a
 * ClickCallbackListener with source id 1, and mHandler is read at click time.
 */
package app.melmevel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solsalor.melmevel.view.MelmeVelPreviousFragment.SubtitleSpanBuilder;
import com.solsalor.melmevel.view.MelmeVelPreviousFragment.WebConfigNavigator;
import com.midatix.project.baseui.bindingadapter.TextViewBindingAdapterKt;

import com.midatix.project.baseui.BR;
import com.solsalor.app.R;
import app.ui.callback.ClickCallbackListener;

public class MelmeVelPreviousBindingImpl extends MelmeVelPreviousBinding implements app.ui.callback.ClickCallbackListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar has an id but no binding expression, so mapBindings puts it at index 6,
        // after the views at indexes 0 to 5 that the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // flags: 0x1 handler, 0x2 dialogModel, 0x4 bindings without variables
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public MelmeVelPreviousBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MelmeVelPreviousBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags were only needed to find the views during mapping, and they are cleared once
        // each view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        this.firstItem.setTag(null);
        this.secondItem.setTag(null);
        this.thirdItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; bit 0x4 alone still refreshes the title, because the
                // title check masks with 6.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false, telling the caller this binding has no such variable.
        if (BR.handler == variableId) {
            setHandler((com.solsalor.melmevel.view.MelmeVelPreviousFragment.WebConfigNavigator) variable);
        }
        else if (BR.dialogModel == variableId) {
            setDialogModel((com.solsalor.melmevel.view.MelmeVelPreviousFragment.SubtitleSpanBuilder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogModel(@Nullable SubtitleSpanBuilder DialogModel) {
        this.mDialogModel = DialogModel;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so the pending pass sees it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialogModel);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable WebConfigNavigator Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // executeBindings never tests bit 0x1, because the click callback reads mHandler
            // directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change is ever
        // handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setter called during
            // binding marks the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubtitleSpanBuilder dialogModel = mDialogModel;
        // dirty checks and data update

        android.text.Spannable dialogModelBuildKnowSubtitleDialogModelGetViewRootContext = null;
        // The mask 6 is 0x2 | 0x4: the title updates when dialogModel changes or on a full
        // invalidation. For example, flags of 0x1 alone give 0 and leave the title untouched.
        long dirtyDialogModel = 6 & dirtyFlags;
        if (dirtyDialogModel != 0) {
            // A null model leaves the spannable null, so the title text is set to null.
            if (dialogModel != null) {
                // subtitle built with the root view's context
                dialogModelBuildKnowSubtitleDialogModelGetViewRootContext = dialogModel.buildKnowSubtitle(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback3);
            // The three item texts come from fixed string resources, so they are set only on a
            // full invalidation.
            TextViewBindingAdapterKt.setHtmlText(this.firstItem, this.firstItem.getResources().getString(R.string.training_first_item));
            TextViewBindingAdapterKt.setHtmlText(this.secondItem, this.secondItem.getResources().getString(R.string.training_second_item));
            TextViewBindingAdapterKt.setHtmlText(this.thirdItem, this.thirdItem.getResources().getString(R.string.training_third_item));
        }
        if (dirtyDialogModel != 0) {
            TextViewBindingAdapter.setText(this.title, dialogModelBuildKnowSubtitleDialogModelGetViewRootContext);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        WebConfigNavigator handler = mHandler;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            // sourceId is not consulted because this binding creates only one callback.
            handler.observeAndNavigate();
        }
    }
}

/*
 * Concrete binding for the web view dialog that turns its variables into view state. Loading shows
 * or hides the progress frame, closable shows or hides the close button, the tint colors the
 * content frame's background, and a close-button click calls the dismiss handler. Setters mark
 * bits in mDirtyFlags and request a rebind, and the loading LiveData is observed so its value
 * changes mark the same bit. executeBindings applies only the dirty parts, and it attaches the
 * click listener only on a full invalidation.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.midatix.project.baseui.BR;
import app.resources2.ViewIds;
import app.ui.listener.IndexedClickListener;
import com.solsalor.home.view.dialog.WebViewDialog;

@SuppressWarnings({ "unchecked","deprecation" })
public class WebViewDialogBindingImpl extends WebViewDialogBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The WebView has an id instead of a binding tag, so it is mapped by
        // that id into slot 3.
        sIncludes = null;
    
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.webViewDialogContent, 3);
    }

    // Bits: 0x1 loading, 0x2 listener, 0x4 closable, 0x8 tint, 0x10 full invalidation.
    // executeBindings also sets 0x20/0x40 and 0x80/0x100 on its local copy to record which branch
    // each boolean took.
    public long mDirtyFlags = -1L;
  
    @NonNull
    public final android.view.View.OnClickListener mCallback1;

    public WebViewDialogBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
    }
    public WebViewDialogBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Only one observed local field: slot 0, the loading LiveData. Among the views, slot 0 is
        // the root content frame, 1 the close button, 2 the progress frame and 3 the web view.
        super(_bindingComponent, _root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        this.contentFrame.setTag(null);
        this.progressFrame.setTag(null);
        this.closeButton.setTag(null);
        setRootTag(_root);
        // Built before invalidateAll, so the first pass, which carries the 0x10 bit, attaches it
        // to the close button.
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask in executeBindings, so the next pass reapplies all view
                // state and reattaches the click listener.
                mDirtyFlags = 0x10L;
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
        // Unknown ids leave the variables untouched and return false. BR.color is the id that sets
        // the tint.
        boolean variableSet = true;
        if (BR.loading == variableId) {
            setLoading((LiveData<Boolean>) variable);
        }
        else if (BR.listener == variableId) {
            setListener((WebViewDialog.DismissHandler) variable);
        }
        else if (BR.closable == variableId) {
            setClosable((Boolean) variable);
        }
        else if (BR.color == variableId) {
            setTint((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable LiveData<Boolean> Loading) {
        // Observing slot 0 lets later changes to the loading value reach onLoadingChanged.
        updateLiveDataRegistration(0, Loading);
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable WebViewDialog.DismissHandler listener) {
        // No view needs rebinding for a new listener, since the click callback reads mListener at
        // click time.
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setClosable(@Nullable Boolean Closable) {
        this.mClosable = Closable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.closable);
        super.requestRebind();
    }
    @Override
    public void setTint(@Nullable Integer Tint) {
        this.mColor = Tint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.color);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onLoadingChanged(LiveData<Boolean> Loading, int fieldId) {
        // Any full LiveData change sets bit 0x1 and returns true so a rebind is scheduled; other
        // field ids are ignored.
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
            // Snapshot and clear under the lock, so setters that run during this pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> loading = mLoading;
        java.lang.Boolean closable = mClosable;
        java.lang.Integer color = mColor;

        // Loading's own bit plus full invalidation.
        long dirtyFlags_0 = dirtyFlags & 0x11L;
        // Defaults to GONE. The close button becomes VISIBLE only when closable unboxes to true,
        // so null or false hides it.
        int closeButtonAndroidViewViewGONECloseButtonAndroidViewViewVISIBLE = android.view.View.GONE;
        int androidxDatabindingViewDataBindingSafeUnboxColorColor = 0;
        int progressFrameAndroidViewViewGONEProgressFrameAndroidViewViewVISIBLE;
        if (dirtyFlags_0 != 0) {
            // read safeUnbox(loading.getValue())
            boolean loadingIsTrue = androidx.databinding.ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
            if (dirtyFlags_0 != 0) {
                if (loadingIsTrue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // trueBool ? VISIBLE : GONE
            if (loadingIsTrue) {
                progressFrameAndroidViewViewGONEProgressFrameAndroidViewViewVISIBLE = (android.view.View.VISIBLE);
            }
            else {
                progressFrameAndroidViewViewGONEProgressFrameAndroidViewViewVISIBLE = (android.view.View.GONE);
            }
        }
        else {
            // When loading is not dirty this value is never applied, because the 0x11 check below
            // skips setVisibility.
            progressFrameAndroidViewViewGONEProgressFrameAndroidViewViewVISIBLE = 0;
        }
        // For example, setClosable(true) alone leaves the flags at 0x4. This mask gives 0x4 and
        // the button becomes VISIBLE, while 0x11 and 0x18 give 0, so the progress frame and
        // background are left as they were.
        long dirtyFlags_1 = dirtyFlags & 0x14L;
        if (dirtyFlags_1 != 0) {
            // read safeUnbox(closable)
            boolean androidxDatabindingViewDataBindingSafeUnboxClosable = androidx.databinding.ViewDataBinding.safeUnbox(closable);
            if (dirtyFlags_1 != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxClosable) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // trueBool ? VISIBLE : GONE
            if (androidxDatabindingViewDataBindingSafeUnboxClosable) {
                closeButtonAndroidViewViewGONECloseButtonAndroidViewViewVISIBLE = (android.view.View.VISIBLE);
            }
        }
        else {
            closeButtonAndroidViewViewGONECloseButtonAndroidViewViewVISIBLE = 0;
        }
        long dirtyFlags_2 = dirtyFlags & 0x18L;
        if (dirtyFlags_2 != 0) {
            // read safeUnbox(color)
            int androidxDatabindingViewDataBindingSafeUnboxColor = androidx.databinding.ViewDataBinding.safeUnbox(color);
            // The tint is a color resource id, resolved against the root view's context into an
            // ARGB color.
            androidxDatabindingViewDataBindingSafeUnboxColorColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), androidxDatabindingViewDataBindingSafeUnboxColor);
        }
        if (dirtyFlags_2 != 0) {
            // The resolved color becomes a ColorDrawable background on the content frame.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentFrame, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxColorColor));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.progressFrame.setVisibility(progressFrameAndroidViewViewGONEProgressFrameAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.closeButton.setVisibility(closeButtonAndroidViewViewGONECloseButtonAndroidViewViewVISIBLE);
        }
        // Only full invalidation attaches the listener. It needs no reattaching, because it reads
        // the handler on each click.
        if ((dirtyFlags & 0x10L) != 0) {
            this.closeButton.setOnClickListener(mCallback1);
        }
    }

    // Reads mListener once into a local and calls dismiss only when a handler is set, so a click
    // before setListener does nothing.
    @Override
    public final void _internalCallbackOnClick(int position, android.view.View callbackArg_0) {
        // localize variables for thread safety
        WebViewDialog.DismissHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.dismiss();
        }
    }
}

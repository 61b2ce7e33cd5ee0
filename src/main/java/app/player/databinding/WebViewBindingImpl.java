/*
 * Binds the web view screen: the root layout is slot 0, a tagged ImageView is slot 1 and the
 * WebView, found by id, is slot 2. The constructor creates one click listener, which the first
 * full pass attaches to the ImageView. A click then calls dismiss on whichever closer is set at
 * that moment, so setting the closer later needs no rebinding of the view.
 */
package app.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.midatix.project.baseui.BR;
import com.solsalor.app.R;
import app.ui.click2.ClickListener;
import app.vocabulary.nav.VocabularyWebviewFragment.FragmentCloser;

public class WebViewBindingImpl extends WebViewBinding implements ClickListener.ClickCallback {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 2);
    }
    /**
     * Bit 0x1 marks a new closer and 0x2 a full rebind; only 0x2 changes any view.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final View.OnClickListener mCallback1;

    public WebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public WebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        // Id 1 is the only source id, so _internalCallbackOnClick does not check it.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // The closer arrives under the BR.closer id but is kept in the field named mViewModel; any
        // other id is rejected with false.
        if (BR.closer == variableId) {
            setViewModel((FragmentCloser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(FragmentCloser ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x1 requests a pass, but executeBindings acts only on 0x2; the new closer
            // takes effect because the click handler reads the field at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.closer);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after invalidateAll, dirtyFlags is 0x2 and the listener is attached; after only
        // setViewModel it is 0x1 and no view is touched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        FragmentCloser viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no closer set, a click on the ImageView does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.dismiss();
        }
    }
}

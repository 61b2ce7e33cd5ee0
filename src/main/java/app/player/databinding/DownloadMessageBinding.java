/*
 * Binds a download message row. The text view shows a fixed HTML string resource, and the frame
 * acts as a retry button that calls the ItemActions handler. No views have ids, so all three views
 * come from tagged slots 0 to 2. The text and click listener are applied only under bit 0x2, which
 * only invalidateAll sets.
 */
package app.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.midatix.project.baseui.bindingadapter.TextViewBindingAdapterKt;

import com.midatix.project.baseui.BR;
import app.res.StringResources;
import com.midatix.recoverypassword.generated.callback.OnClickListener;
import app.stories.adapter.StoriesAdapter.ItemActions;

public class DownloadMessageBinding extends DownloadMessageBaseBinding implements OnClickListener.Listener {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final FrameLayout mboundView2;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    /**
     * Dirty bit 0x1 marks a handler change and 0x2 marks a full rebind.
     */
    public long mDirtyFlags = -1L;

    public DownloadMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DownloadMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // There is only one callback, so _internalCallbackOnClick never needs to look at sourceId.
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) { mDirtyFlags = 2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.actions is accepted; every other id returns false.
        if (BR.actions == variableId) {
            setDownloadHandler((ItemActions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDownloadHandler(@Nullable ItemActions DownloadHandler) {
        mDownloadHandler = DownloadHandler;
        synchronized(this) { mDirtyFlags |= 0x1L; }
        // Bit 0x1 drives no view in executeBindings, so a new handler changes click behaviour
        // without rewriting any view.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int downloadHandlerStoriesListDownloadMessage = 0;

        // The message text does not depend on the handler, so it is read and applied only on a
        // full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

                downloadHandlerStoriesListDownloadMessage = StringResources.stories_list_download_message;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback4);
            // setHtmlText receives the string resource id, not resolved text.
            TextViewBindingAdapterKt.setHtmlText(this.mboundView1, downloadHandlerStoriesListDownloadMessage);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean downloadHandlerJavaLangObjectNull = false;
        ItemActions downloadHandler = mDownloadHandler;

        // With no handler set, the retry click is ignored.
        downloadHandlerJavaLangObjectNull = (downloadHandler) != (null);
        if (downloadHandlerJavaLangObjectNull) {

            downloadHandler.onRetryClick();
        }
    }
}

/*
 * Binds a download progress panel. The bar shows a percentage computed from the progress value and
 * maximum, the text shows downloaded and total bytes through a format string resource, and cancel
 * calls the handler's onCancelClick. Each of the five setters sets its own dirty bit and requests
 * a rebind. executeBindings reads and clears the bits under the lock, then recomputes only the
 * outputs whose inputs changed. invalidateAll sets 0x20, which every output mask includes, so the
 * first pass fills every view and installs the click listener.
 */
package app.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.midatix.project.baseui.BR;
import app.res.StringResources;
import app.res.ViewIds;
import com.midatix.recoverypassword.generated.callback.OnClickListener;
import app.stories.adapter.StoriesAdapter.ItemActions;

public class DownloadProgressBinding extends DownloadProgressBaseBinding implements OnClickListener.Listener {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    /**
     * Bits are 0x1 totalBytes, 0x2 progressMax, 0x4 downloadedBytes, 0x8 handler, 0x10
     * progressValue and 0x20 full rebind. Bits 0x40 and 0x80 exist only inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ViewIds.textView, 4);
        sViewsWithIds.put(ViewIds.progressBar3, 5);
    }
    public DownloadProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DownloadProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 3 come from tagged views; slots 4 and 5 are the views whose ids are
        // registered in the static block.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[1]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.clProgress.setTag(null);
        this.pbProgress.setTag(null);
        this.tvProgressText.setTag(null);
        this.btnCancel.setTag(null);
        setRootTag(root);
        mCallback5 = new OnClickListener(this, 1);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each variable id maps to one setter as written. For instance, BR.trainingStep sets
        // downloadedBytes and BR.storiesDownloaded sets progressValue. Unmatched ids return false.
        if (BR.trainingDownloadProgress == variableId) {
            setTotalBytes((Integer) variable);
        }
        else if (BR.storiesTotal == variableId) {
            setProgressMax((Integer) variable);
        }
        else if (BR.trainingStep == variableId) {
            setDownloadedBytes((Integer) variable);
        }
        else if (BR.actions == variableId) {
            setDownloadHandler((ItemActions) variable);
        }
        else if (BR.storiesDownloaded == variableId) {
            setProgressValue((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDownloadHandler(@Nullable ItemActions DownloadHandler) {
        mDownloadHandler = DownloadHandler;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        // Bit 0x8 drives no view; the handler is read only when cancel is clicked.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setProgressMax(@Nullable Integer ProgressMax) {
        mProgressMax = ProgressMax;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.progressMax);
        super.requestRebind();
    }
    public void setProgressValue(@Nullable Integer ProgressValue) {
        mProgressValue = ProgressValue;
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.progressValue);
        super.requestRebind();
    }
    public void setDownloadedBytes(@Nullable Integer DownloadedBytes) {
        mDownloadedBytes = DownloadedBytes;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.downloadedBytes);
        super.requestRebind();
    }
    public void setTotalBytes(@Nullable Integer TotalBytes) {
        mTotalBytes = TotalBytes;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.totalBytes);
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
        java.lang.Integer totalBytes = mTotalBytes;
        java.lang.Integer progressMax = mProgressMax;
        java.lang.Integer downloadedBytes = mDownloadedBytes;
        java.lang.String tvProgressTextDownloadedBytesTotalBytes = null;
        java.lang.Integer progressValue = mProgressValue;
        boolean progressMaxPositive = false;
        int progressMaxUnboxed = 0;
        int progressValue_100ProgressMaxInt = 0;
        int progressInt = 0;

        // Mask 0x25 is totalBytes, downloadedBytes or a full rebind, the inputs of the progress
        // text.
        if ((dirtyFlags & 0x25L) != 0) {

                // read String.format(stringResources.download_progress_text, downloadedBytes, totalBytes)
                tvProgressTextDownloadedBytesTotalBytes = java.lang.String.format(tvProgressText.getResources().getString(StringResources.download_progress_text), downloadedBytes, totalBytes);
        }
        // Mask 0x32 is progressMax, progressValue or a full rebind. A null maximum unboxes to 0
        // and counts as not positive.
        if ((dirtyFlags & 0x32L) != 0) {

                progressMaxUnboxed = ViewDataBinding.safeUnbox(progressMax);
                // read progressMax > 0
                progressMaxPositive = progressMaxUnboxed > 0;
            if((dirtyFlags & 0x32L) != 0) {
                if(progressMaxPositive) {
                        // Bits 0x80 and 0x40 record which branch of the conditional was taken. The
                        // division below therefore runs only for a positive maximum and never
                        // divides by zero.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                // read progressValue * 100 / progressMax
                progressValue_100ProgressMaxInt = ViewDataBinding.safeUnbox(progressValue) * 100 / progressMaxUnboxed;
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // read progressMax > 0 ? progressValue * 100 / progressMax : 100
                progressInt = progressMaxPositive ? progressValue_100ProgressMaxInt : 100;
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.pbProgress.setProgress(progressInt);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.tvProgressText, tvProgressTextDownloadedBytesTotalBytes);
        }
        // The cancel listener never changes, so it is set only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnCancel.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean downloadHandlerJavaLangObjectNull = false;
        ItemActions downloadHandler = mDownloadHandler;

        downloadHandlerJavaLangObjectNull = (downloadHandler) != (null);
        // With no handler set, the cancel click is ignored.
        if (downloadHandlerJavaLangObjectNull) {

            downloadHandler.onCancelClick();
        }
    }
}

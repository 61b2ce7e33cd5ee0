/*
 * Abstract base for the download progress binding. It keeps the container, progress bar, progress
 * text and cancel button, and holds the nullable byte counts, progress value, progress maximum and
 * ItemActions handler that the subclass turns into view state.
 */
package app.player.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.stories.adapter.StoriesAdapter.ItemActions;

public abstract class DownloadProgressBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clProgress;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final ProgressBar pbProgress;
    @NonNull
    public final TextView tvProgressText;
    @Nullable
    public Integer mTotalBytes;
    @Nullable
    public ItemActions mDownloadHandler;
    @Nullable
    public Integer mProgressMax;
    @Nullable
    public Integer mProgressValue;
    @Nullable
    public Integer mDownloadedBytes;

    /**
     * The second ProgressBar and the plain TextView are received as parameters but not stored in
     * fields.
     */
    public DownloadProgressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clProgress, ProgressBar pbProgress, ProgressBar progressBar3,
            TextView textView, TextView tvProgressText, TextView btnCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clProgress = clProgress;
        this.pbProgress = pbProgress;
        this.tvProgressText = tvProgressText;
        this.btnCancel = btnCancel;
    }
}

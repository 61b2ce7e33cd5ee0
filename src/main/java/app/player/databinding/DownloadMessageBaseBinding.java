/*
 * Abstract base for the download message binding that holds only the ItemActions handler, with no
 * views or observed fields.
 */
package app.player.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.stories.adapter.StoriesAdapter.ItemActions;

public abstract class DownloadMessageBaseBinding extends ViewDataBinding {
    @Nullable
    public ItemActions mDownloadHandler;

    public DownloadMessageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

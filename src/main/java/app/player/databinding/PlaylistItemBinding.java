/*
 * Abstract binding for a playlist row. It keeps the row container, a status image, a second image
 * and the title text as fields, and holds a PlayListItemModel, a PlaylistFragment listener and a
 * title string as bindable values.
 */
package app.player.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsalor.trainingoffline.android.playlist.PlaylistFragment;

import app.training.playlist.PlayListItemModel;

public abstract class PlaylistItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final ImageView pivStatus;
    @NonNull
    public final ImageView zivAnim;
    @NonNull
    public final TextView ptvTitle;
    @Nullable
    public PlayListItemModel mItem;
    @Nullable
    public PlaylistFragment.PlaylistItemListener mListener;
    @Nullable
    public String mTitle;

    /**
     * Parameters map to fields by position as written: ivStatus to pivStatus, ivThumbnail to
     * zivAnim, clItem to itemLayout and tvTitle to ptvTitle.
     */
    public PlaylistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivStatus, ImageView ivThumbnail, ConstraintLayout clItem, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pivStatus = ivStatus;
        this.zivAnim = ivThumbnail;
        this.itemLayout = clItem;
        this.ptvTitle = tvTitle;
    }
}

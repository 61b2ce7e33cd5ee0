/*
 * Concrete audio controllers binding with no variables or expressions, so it only locates views
 * and tracks a dirty flag. The constructor maps eight slots: slot 0 is the root frame, and slots 1
 * to 7 come from the ids registered in the static block. It then calls invalidateAll.
 * executeBindings has nothing to apply and only clears the flag, so hasPendingBindings turns false
 * after the first pass.
 */
package app.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import app.res.ViewIds;

public class AudioControllersBindingImpl extends AudioControllersBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.ivAudioControllerPlayButton, 1);
        sViewsWithIds.put(ViewIds.llAudioControllerFrame, 2);
        sViewsWithIds.put(ViewIds.tvAudioTitle, 3);
        sViewsWithIds.put(ViewIds.exo_progress, 4);
        sViewsWithIds.put(ViewIds.exo_position, 5);
        sViewsWithIds.put(ViewIds.exo_duration, 6);
        sViewsWithIds.put(ViewIds.tvSubtitlesButton, 7);
    }
    public long mDirtyFlags = -1L;

    public AudioControllersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AudioControllersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (DefaultTimeBar) bindings[4]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            );
        this.llFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

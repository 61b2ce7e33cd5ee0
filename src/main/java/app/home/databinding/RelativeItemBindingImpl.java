/*
 * Binds a relative-layout list item to the same five BR variables as ConstraintItemBindingImpl,
 * but stores them in fields of ImageItemBinding. Each setter sets one bit in mDirtyFlags under a
 * lock and requests a rebind. executeBindings takes and clears the bits and writes only the views
 * whose inputs changed. Bit 0x20, set by invalidateAll from the constructor, forces a full pass.
 * Unlike the constraint variant, an icon id of 0 yields no drawable, and the highlight flag leaves
 * the title text size alone.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.midatix.project.baseui.BR;
import app.resources2.ViewIds;

public class RelativeItemBindingImpl extends ImageItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // ivArrow goes into slot 5 of the six-slot array that mapBindings fills; slot 0 is the
        // root.
        sViewsWithIds.put(ViewIds.ivArrow, 5);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView descriptionView;

    public RelativeItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RelativeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.iconView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[4];
        this.descriptionView.setTag(null);
        this.arrowView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20, so this one bit covers all five
                // variables.
                mDirtyFlags = 0x20L;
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
            // Unknown ids return false; known ids are cast to the setter's type.
            if (BR.iconResId == variableId) {
                setIconResId((Integer) variable);
            }
            else if (BR.highlighted == variableId) {
                setHighlighted((Boolean) variable);
            }
            else if (BR.countValue == variableId) {
                setCountValue((Integer) variable);
            }
            else if (BR.visible == variableId) {
                setVisible((Boolean) variable);
            }
            else if (BR.titleResId == variableId) {
                setTitleResId((Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * The bits are 0x1 icon, 0x2 highlighted, 0x4 count, 0x8 visible and 0x10 title. Each setter
     * stores its value, marks its bit under the lock, notifies and requests a rebind.
     */
    public void setIconResId(@Nullable Integer IconResId) {
        this.iconResId = IconResId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.iconResId);
        super.requestRebind();
    }
    public void setHighlighted(@Nullable Boolean Highlighted) {
        this.highlighted = Highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.highlighted);
        super.requestRebind();
    }
    public void setVisible(@Nullable Boolean Visible) {
        // Stored in arrowVisible, which executeBindings reads to set the visibility of arrowView.
        this.arrowVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    public void setTitleResId(@Nullable Integer TitleResId) {
        this.titleResId = TitleResId;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.titleResId);
        super.requestRebind();
    }
    public void setCountValue(@Nullable Integer CountValue) {
        // The count is stored in the subtitleResId field, and executeBindings reads it back from
        // there as the count. This is separate from the local subtitleResId that holds the line
        // limit.
        this.subtitleResId = CountValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.countValue);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the bits under one lock means a setter that runs during this pass
        // still triggers the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer iconResId = this.iconResId;
        int iconResIdDrawable_inc_btn_cornerAndroidDrawableInteger0 = 0;
        android.graphics.drawable.Drawable iconResIdDrawable_inc_btn_cornerAndroidDrawableInteger = null;
        int titleResId = 0;
        boolean highlightedGetColorIntegerColor_home_item_filter_tab_text_highlightAndroidGetColorIntegerColor_home_item_filter_tab_text_selectiveAndroidViewVISIBLEAndroidViewGONE = false;
        int arrowVisibleAndroidViewVISIBLEAndroidViewGONE = 0;
        int countValue = 0;
        boolean visible = false;
        java.lang.Boolean arrowVisible = this.arrowVisible;
        boolean highlighted = false;
        int subtitleResId = 0;
        java.lang.Integer countValue1 = this.subtitleResId;
        java.lang.Boolean highlighted1 = this.highlighted;
        java.lang.Integer titleResId2 = this.titleResId;

        // A null iconResId unboxes to 0, which leaves the drawable null.
        if ((dirtyFlags & 0x21L) != 0) {
                // read BR.iconResId
                iconResIdDrawable_inc_btn_cornerAndroidDrawableInteger0 = ViewDataBinding.safeUnbox(iconResId);
                // read the drawable of BR.iconResId
                iconResIdDrawable_inc_btn_cornerAndroidDrawableInteger = iconResIdDrawable_inc_btn_cornerAndroidDrawableInteger0 != 0 ? ContextCompat.getDrawable(getRoot().getContext(), iconResIdDrawable_inc_btn_cornerAndroidDrawableInteger0) : null;
        }
        // Example: highlighted true gives a font flag of true and a 4-line limit on
        // descriptionView; false or null gives false and 3 lines.
        if ((dirtyFlags & 0x22L) != 0) {
                // read BR.highlighted
                highlighted = ViewDataBinding.safeUnbox(highlighted1);
                if((dirtyFlags & 0x22L) != 0) {
                    if(highlighted) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                highlightedGetColorIntegerColor_home_item_filter_tab_text_highlightAndroidGetColorIntegerColor_home_item_filter_tab_text_selectiveAndroidViewVISIBLEAndroidViewGONE = ((highlighted) ? (true) : (false));
                // read BR.highlighted ? 4 : 3
                subtitleResId = ((highlighted) ? (4) : (3));
        }
        // A null count unboxes to 0 and is shown as "0".
        if ((dirtyFlags & 0x24L) != 0) {
                // read BR.countValue
                countValue = ViewDataBinding.safeUnbox(countValue1);
        }
        // True gives 0 (View.VISIBLE); false or null gives 8 (View.GONE).
        if ((dirtyFlags & 0x28L) != 0) {
                // read BR.visible ? View.VISIBLE : View.GONE
                visible = ViewDataBinding.safeUnbox(arrowVisible);
                if((dirtyFlags & 0x28L) != 0) {
                    if(visible) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read BR.visible ? View.VISIBLE : View.GONE
                arrowVisibleAndroidViewVISIBLEAndroidViewGONE = ((visible) ? (0) : (8));
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // read BR.titleResId
                titleResId = ViewDataBinding.safeUnbox(titleResId2);
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            // When the icon id was 0 or null, the drawable is null and the image is cleared.
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconResIdDrawable_inc_btn_cornerAndroidDrawableInteger);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The title is looked up as a string resource, whereas the count below is printed as
            // digits.
            this.titleView.setText(titleResId);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            com.midatix.project.baseui.bindingadapter.TextViewBindingAdapterKt.setHighlightFont(this.titleView, highlightedGetColorIntegerColor_home_item_filter_tab_text_highlightAndroidGetColorIntegerColor_home_item_filter_tab_text_selectiveAndroidViewVISIBLEAndroidViewGONE);
            this.descriptionView.setMaxLines(subtitleResId);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The count is converted to a string so it is shown as digits.
            this.descriptionView.setText(String.valueOf(countValue));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Here the visible flag drives arrowView.
            this.arrowView.setVisibility(arrowVisibleAndroidViewVISIBLEAndroidViewGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // animateFlag on arrowView runs only on a full refresh, not when visible alone
            // changes.
            com.midatix.project.baseui.bindingadapter.ViewBindingAdapterKt.animateFlag(this.arrowView, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}

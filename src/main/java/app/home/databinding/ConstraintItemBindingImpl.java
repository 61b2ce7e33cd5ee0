/*
 * Binds one list-item layout to five nullable variables: an icon resource id, a highlighted flag,
 * a count, a visibility flag and a title resource id. Each setter stores its value in a field of
 * ItemBinding, sets its own bit in mDirtyFlags under a lock and asks for a rebind. executeBindings
 * later takes and clears those bits and touches only the views whose inputs changed. Bit 0x20
 * marks a full refresh, set by invalidateAll from the constructor, so every view is written on the
 * first pass. setVariable is the generic entry point that maps BR ids onto the typed setters.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.midatix.project.baseui.BR;
import com.solsalor.app.R;
import app.resources2.ViewIds;

public class ConstraintItemBindingImpl extends ItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // A view that has an id but no binding expression is listed here, so mapBindings puts the
        // ivArrow view into slot 5 of the six-slot array.
        sViewsWithIds.put(ViewIds.ivArrow, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView descriptionView;

    public ConstraintItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-element array: slot 0 holds the
        // root, slots 1 to 4 hold the views read in the other constructor, and slot 5 holds the
        // ivArrow view from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ConstraintItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable variable is registered, which is why
        // onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // The views matched by mapBindings have their tags cleared, and setRootTag then tags the
        // root so the binding can be found from that view.
        this.arrowView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[4];
        this.descriptionView.setTag(null);
        this.badgeView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings writes every view even though no
        // setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x20 is part of every mask that
                // executeBindings tests, so this one bit already covers all five per-variable
                // bits.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether per-variable or full, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave the binding untouched and return false, so the caller can tell the
        // variable is not part of this layout. A value of the wrong type for a known id fails on
        // the cast.
        boolean variableSet = true;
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
     * Each setter follows the same order: store the value, set its bit under the lock that
     * executeBindings also takes, notify observers of the property, then schedule a rebind. The
     * bits are 0x1 icon, 0x2 highlighted, 0x4 count, 0x8 visible and 0x10 title.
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
    public void setCountValue(@Nullable Integer CountValue) {
        this.countValue = CountValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.countValue);
        super.requestRebind();
    }
    public void setVisible(@Nullable Boolean Visible) {
        this.visible = Visible;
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and zeroed in one locked step, so a setter that runs during this
        // pass sets a fresh bit for the next pass instead of having it wiped here.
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
        java.lang.Boolean arrowVisible = this.visible;
        boolean highlighted = false;
        int subtitleResId = 0;
        java.lang.Integer countValue1 = this.countValue;
        java.lang.Boolean highlighted1 = this.highlighted;
        java.lang.Integer titleResId2 = this.titleResId;
        float highlightedGetColorIntegerColor_home_item_filter_tab_text_highlightAndroidGetColorIntegerColor_home_item_filter_tab_text_selectiveAndroidViewVISIBLEAndroidViewGONER$dimen_home_item_title_text_size_highlightR$dimenHome_item_title_text_sizeAndroidGetResourcesGetDimensionFLOATDimenFLOAT_1 = 0f;

        // Runs when the icon changed or on a full refresh; the id is unboxed and resolved to a
        // drawable through the root view's context.
        if ((dirtyFlags & 0x21L) != 0) {
                // read BR.iconResId
                iconResIdDrawable_inc_btn_cornerAndroidDrawableInteger0 = ViewDataBinding.safeUnbox(iconResId);
                // read the drawable of BR.iconResId
                iconResIdDrawable_inc_btn_cornerAndroidDrawableInteger = ContextCompat.getDrawable(getRoot().getContext(), iconResIdDrawable_inc_btn_cornerAndroidDrawableInteger0);
        }
        // One flag drives three outputs. Example: highlighted true gives the highlight title text
        // size, a font flag of true and at most 4 description lines; false or null unboxes to
        // false and gives the normal size, a font flag of false and 3 lines.
        if ((dirtyFlags & 0x22L) != 0) {
                // read BR.highlighted
                highlighted = ViewDataBinding.safeUnbox(highlighted1);
                if((dirtyFlags & 0x22L) != 0) {
                    if(highlighted) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }

                highlightedGetColorIntegerColor_home_item_filter_tab_text_highlightAndroidGetColorIntegerColor_home_item_filter_tab_text_selectiveAndroidViewVISIBLEAndroidViewGONE = ((highlighted) ? (true) : (false));
                // read BR.highlighted ? 4 : 3
                subtitleResId = ((highlighted) ? (4) : (3));
                if (highlighted) {
                // read BR.highlighted ? home_item_title_text_size_highlight : home_item_title_text_size
                highlightedGetColorIntegerColor_home_item_filter_tab_text_highlightAndroidGetColorIntegerColor_home_item_filter_tab_text_selectiveAndroidViewVISIBLEAndroidViewGONER$dimen_home_item_title_text_size_highlightR$dimenHome_item_title_text_sizeAndroidGetResourcesGetDimensionFLOATDimenFLOAT_1 = titleView.getResources().getDimension(R.dimen.home_item_title_text_size_highlight);
                } else {
                // read BR.highlighted ? home_item_title_text_size_highlight : home_item_title_text_size
                highlightedGetColorIntegerColor_home_item_filter_tab_text_highlightAndroidGetColorIntegerColor_home_item_filter_tab_text_selectiveAndroidViewVISIBLEAndroidViewGONER$dimen_home_item_title_text_size_highlightR$dimenHome_item_title_text_sizeAndroidGetResourcesGetDimensionFLOATDimenFLOAT_1 = titleView.getResources().getDimension(R.dimen.home_item_title_text_size);
                }
        }
        // A null count unboxes to 0, which the description later shows as "0".
        if ((dirtyFlags & 0x24L) != 0) {
                // read BR.countValue
                countValue = ViewDataBinding.safeUnbox(countValue1);
        }
        // Visible true maps to 0 (View.VISIBLE); false or a null value unboxes to false and maps
        // to 8 (View.GONE). The result is applied to badgeView below.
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
            // All values are computed before any view is written, and each write reuses the mask
            // of its computation, so a view is set only when a value it depends on was just
            // recomputed.
            ImageViewBindingAdapter.setImageDrawable(this.arrowView, iconResIdDrawable_inc_btn_cornerAndroidDrawableInteger);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The int overload of setText looks titleResId up as a string resource id.
            this.titleView.setText(titleResId);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Text size, font flag and description line limit all come from the highlight block
            // above.
            TextViewBindingAdapter.setTextSize(this.titleView, highlightedGetColorIntegerColor_home_item_filter_tab_text_highlightAndroidGetColorIntegerColor_home_item_filter_tab_text_selectiveAndroidViewVISIBLEAndroidViewGONER$dimen_home_item_title_text_size_highlightR$dimenHome_item_title_text_sizeAndroidGetResourcesGetDimensionFLOATDimenFLOAT_1);
            com.midatix.project.baseui.bindingadapter.TextViewBindingAdapterKt.setHighlightFont(this.titleView, highlightedGetColorIntegerColor_home_item_filter_tab_text_highlightAndroidGetColorIntegerColor_home_item_filter_tab_text_selectiveAndroidViewVISIBLEAndroidViewGONE);
            this.descriptionView.setMaxLines(subtitleResId);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // countValue is converted to text first, so it is printed rather than taken as a
            // string resource id.
            this.descriptionView.setText(String.valueOf(countValue));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Applies the VISIBLE or GONE value computed from visible to badgeView.
            this.badgeView.setVisibility(arrowVisibleAndroidViewVISIBLEAndroidViewGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // animateFlag runs only on a full refresh, such as the first bind, and not when
            // visible alone changes.
            com.midatix.project.baseui.bindingadapter.ViewBindingAdapterKt.animateFlag(this.badgeView, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}

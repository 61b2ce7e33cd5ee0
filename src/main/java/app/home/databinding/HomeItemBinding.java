/*
 * Binds one home list row: an icon drawable, title and subtitle text from resource ids, a
 * highlighted style and the arrow's visibility. The five variables live in the RoundedItemBinding
 * base, and each setter stores its value, sets one bit in mDirtyFlags and schedules a rebind.
 * Nothing is observed, so executeBindings, which snapshots and clears the bits, is the only place
 * the views change. invalidateAll, called by the constructor, sets the 0x20 bit found in every
 * mask, so the first pass applies all five variables and starts the arrow's animation flag.
 */
package app.home.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.midatix.project.baseui.bindingadapter.TextViewBindingAdapterKt;
import com.midatix.project.baseui.bindingadapter.ViewBindingAdapterKt;

import com.midatix.project.baseui.BR;
import com.solsalor.app.R;
import app.resources2.ViewIds;

public class HomeItemBinding extends RoundedItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the arrow image is found by view id (slot 5); slots 0 to 4 come from binding tags
        // and have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ivArrow, 5);
    }
    // views
    public final RelativeLayout container;
    public final TextView countText;
    public final TextView titleText;

    public HomeItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 container, 1 rounded icon, 2 arrow view, 3 title, 4 count text, 5 arrow
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public HomeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no LiveData or observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (RoundedImageView) bindings[1]
            , (View) bindings[2]
            );
        this.roundedIcon.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.countText = (TextView) bindings[4];
        this.countText.setTag(null);
        this.arrowView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites with 0x20, which is in every mask of executeBindings, forcing a full
                // pass.
                mDirtyFlags = 0x20l;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for unknown ids; values are cast to Integer or Boolean, so another type
        // throws ClassCastException.
        boolean variableSet = true;
        if (BR.iconResId == variableId) {
            setIconResId((Integer) variable);
        }
        else if (BR.highlighted == variableId) {
            setHighlighted((Boolean) variable);
        }
        else if (BR.subtitleResId == variableId) {
            setSubtitleResId((Integer) variable);
        }
        else if (BR.arrowVisible == variableId) {
            setArrowVisible((Boolean) variable);
        }
        else if (BR.titleResId == variableId) {
            setTitleResId((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIconResId(Integer IconResId) {
        this.iconResId = IconResId;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(BR.iconResId);
        super.requestRebind();
    }
    public void setHighlighted(Boolean Highlighted) {
        this.highlighted = Highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(BR.highlighted);
        super.requestRebind();
    }
    public void setSubtitleResId(Integer SubtitleResId) {
        this.subtitleResId = SubtitleResId;
        synchronized(this) {
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(BR.subtitleResId);
        super.requestRebind();
    }
    public void setArrowVisible(Boolean ArrowVisible) {
        this.arrowVisible = ArrowVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(BR.arrowVisible);
        super.requestRebind();
    }
    public void setTitleResId(Integer TitleResId) {
        this.titleResId = TitleResId;
        synchronized(this) {
            mDirtyFlags |= 0x10l;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer iconResId = this.iconResId;
        Boolean highlighted = this.highlighted;
        Integer subtitleResId = this.subtitleResId;
        Boolean arrowVisible = this.arrowVisible;
        float highlightedTitleTextSize = 0.0F;
        Drawable iconDrawable = null;
        Integer titleResId = this.titleResId;
        boolean highlightedBoolean = false;
        int highlightedTitle31 = 0;
        int subtitleResIdInt = 0;
        int arrowViewVISIBLEViewGONE = 0;
        int titleResIdInt = 0;

        // Runs on an icon change or a full pass. A null iconResId unboxes to 0, which is not a
        // resource id, so a real drawable id must be set before the rebind.
        if ((dirtyFlags & 0x21l) != 0) {


                // read safeUnbox(iconResId)
                iconDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), safeUnbox(iconResId));
        }
        // highlighted true gives countText at most 4 lines and the highlight title size; false or
        // null gives 3 lines and the normal size. Example: setHighlighted(true) alone sets 0x2, so
        // the next pass changes only title size, font and countText max lines.
        if ((dirtyFlags & 0x22l) != 0) {


                // read safeUnbox(highlighted)
                highlightedBoolean = safeUnbox(highlighted);
            if((dirtyFlags & 0x22l) != 0) {
                if(highlightedBoolean) {
                        dirtyFlags |= 0x80l;
                        dirtyFlags |= 0x800l;
                }
                else {
                        dirtyFlags |= 0x40l;
                        dirtyFlags |= 0x400l;
                }
            }


                // read highlighted ? 4 : 3
                highlightedTitle31 = ((highlightedBoolean) ? (4) : (3));
                // read highlighted ? @dimen/home_item_title_text_size_highlight : @dimen/home_item_title_text_size
                highlightedTitleTextSize = this.titleText.getResources().getDimension((highlightedBoolean) ? (R.dimen.home_item_title_text_size_highlight) : (R.dimen.home_item_title_text_size));
        }
        // A null subtitle id unboxes to 0 and is passed to setText as a string resource id, so a
        // real string id must be set.
        if ((dirtyFlags & 0x24l) != 0) {


                // read safeUnbox(subtitleResId)
                subtitleResIdInt = safeUnbox(subtitleResId);
        }
        // A null or false arrowVisible hides the arrow with GONE.
        if ((dirtyFlags & 0x28l) != 0) {


                // read safeUnbox(arrowVisible)
                boolean arrowVisibleBoolean = safeUnbox(arrowVisible);
            if((dirtyFlags & 0x28l) != 0) {
                if(arrowVisibleBoolean) {
                        dirtyFlags |= 0x200l;
                }
                else {
                        dirtyFlags |= 0x100l;
                }
            }


                // read arrowVisible ? View.VISIBLE : View.GONE
                arrowViewVISIBLEViewGONE = ((arrowVisibleBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // The same 0 fallback applies to a null titleResId, later used as a string resource id on
        // titleText.
        if ((dirtyFlags & 0x30l) != 0) {


                // read safeUnbox(titleResId)
                titleResIdInt = safeUnbox(titleResId);
        }
        // Views are written only after every value is computed, each under the same mask that
        // produced its value.
        if ((dirtyFlags & 0x21l) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.roundedIcon, iconDrawable);
        }
        if ((dirtyFlags & 0x30l) != 0) {

            this.titleText.setText(titleResIdInt);
        }
        if ((dirtyFlags & 0x22l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.titleText, highlightedTitleTextSize);
            TextViewBindingAdapterKt.setHighlightFont(this.titleText, highlightedBoolean);
            this.countText.setMaxLines(highlightedTitle31);
        }
        if ((dirtyFlags & 0x24l) != 0) {

            this.countText.setText(subtitleResIdInt);
        }
        if ((dirtyFlags & 0x28l) != 0) {

            this.arrowView.setVisibility(arrowViewVISIBLEViewGONE);
        }
        // Runs only on a full pass, not when arrowVisible alone changes.
        if ((dirtyFlags & 0x20l) != 0) {

            ViewBindingAdapterKt.animateFlag(this.arrowView, true);
        }
    }
    // dirty flag
    // 0x1 iconResId, 0x2 highlighted, 0x4 subtitleResId, 0x8 arrowVisible, 0x10 titleResId, 0x20 all
    public  long mDirtyFlags = 0xffffffffffffffffl;
}

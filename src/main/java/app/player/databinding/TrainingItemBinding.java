/*
 * Binds one subtitle row: the item's caption and translation, the text sizes, the selected state
 * and three click targets. Five setters store their value in inherited fields, set a dirty bit and
 * request a rebind. Only the duration LiveData is observed, in slot 0, so changes to its value
 * re-mark bit 0x1 through onDataChanged. executeBindings recomputes only the parts whose bits are
 * set, and the click callbacks read the handler, time listener and item at click time rather than
 * at bind time.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.midatix.project.baseui.BR;
import app.ui.click2.ClickListener;
import app.training.playlist.OfflineSubtitleModel;
import app.story.subtitles.SubtitlesAdapter.SubtitleClickHandler;
import app.story.subtitles.SubtitleView.TimeListener;

import com.midatix.project.baseui.bindingadapter.ViewBindingAdapterKt;

public class TrainingItemBinding extends app.player.databinding.AudioItemBindingBase implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final ImageView iconImage;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;

    public TrainingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root row, 1 is iconView, 2 is the inner layout, 3 and 4 are the
        // primary and secondary text views, and 5 is iconImage.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public TrainingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, for the durationData LiveData.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.iconImage = (ImageView) bindings[5];
        this.iconImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        // Source id 1 is attached to iconView and calls onSubtitleClick. Ids 2 and 3, on
        // mboundView2 and iconImage, both call onPositionChanged with the item's start time.
        mCallback1 = new ClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x20, which meets every mask in
        // executeBindings, so the first pass binds text, sizes, selection and listeners.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches to the five setters by id; unknown ids return false.
        if (BR.ratio == variableId) {
            setRatio((Float) variable);
        }
        else if (BR.durationData == variableId) {
            setDurationData((LiveData<Long>) variable);
        }
        else if (BR.item == variableId) {
            setItem((OfflineSubtitleModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((SubtitleClickHandler) variable);
        }
        else if (BR.timeListener == variableId) {
            setTimeListener((TimeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRatio(@Nullable Float Ratio) {
        // Ratio is kept in the speed field and read back in executeBindings as the primary text
        // size.
        this.speed = Ratio;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ratio);
        super.requestRebind();
    }
    public void setDurationData(@Nullable LiveData<Long> DurationData) {
        // Observing slot 0 makes later value changes of this LiveData reach onDataChanged. A null
        // argument stops observation.
        updateLiveDataRegistration(0, (LiveData<Long>) DurationData);
        // The position field holds the LiveData itself, not its value, and executeBindings calls
        // getValue on each pass.
        this.position = DurationData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.durationData);
        super.requestRebind();
    }
    public void setItem(@Nullable OfflineSubtitleModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable SubtitleClickHandler ClickHandler) {
        // The handler and time-listener bits fall in no mask of executeBindings. The click
        // callbacks read controls and progress directly, so a new handler works from the next
        // click without a view update.
        this.controls = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    public void setTimeListener(@Nullable TimeListener TimeListener) {
        this.progress = TimeListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.timeListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onDataChanged((LiveData<Long>) object, fieldId);
        }
        return false;
    }
    public final boolean onDataChanged(LiveData<Long> Data, int fieldId) {
        // Only whole-value changes (BR._all) dirty the binding. Any other field id returns false
        // and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step lets a setter that runs during this
            // pass mark a bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Float ratio = speed;
        LiveData<Long> durationData = position;
        OfflineSubtitleModel item = this.item;
        float ratioFloat = 0f;
        Long durationDataLiveData = null;
        boolean durationDataLiveData2 = false;
        float ratioFloat2 = 0f;
        int itemSecondaryVisibility = 0;
        String itemSecondaryText = null;
        boolean itemSecondaryHidden = false;
        String itemPrimaryText = null;
        long itemId = 0;

        // 0x22 covers the ratio bit and invalidate-all. Example: ratio 18 gives primary size 18
        // and secondary size 16, since the secondary size is ratio minus 2. A null ratio unboxes
        // to 0.
        if ((dirtyFlags & 0x22L) != 0) {

            // read ratio
            ratioFloat = ViewDataBinding.safeUnbox(ratio);
            // read (ratio) - (2.0f)
            ratioFloat2 = ViewDataBinding.safeUnbox(Float.valueOf(ratioFloat - ((float) 2.0f)));
        }
        // 0x25 covers durationData, item and invalidate-all. The row is selected when the item id
        // equals the LiveData's value. A null item counts as id 0 and a null LiveData or value as
        // 0, so with both missing the comparison is 0 == 0 and selects the row. Example: item id
        // 42 with value 42 is selected; with value 43 it is not.
        if ((dirtyFlags & 0x25L) != 0) {

                // read durationData.getValue()
                durationDataLiveData = durationData != null ? durationData.getValue() : null;

                // read (item.id) == (durationData.getValue())
                itemId = item != null ? item.getId() : 0;
                durationDataLiveData2 = (itemId)==(ViewDataBinding.safeUnbox(durationDataLiveData));
        }
        // 0x24 covers the item bit and invalidate-all. A null item gives null texts and counts as
        // not collapsed, so the secondary text view stays visible.
        if ((dirtyFlags & 0x24L) != 0) {

                // read item.getTranslation()
                itemSecondaryText = item != null ? item.getTranslation() : null;
                // read item.getCaption()
                itemPrimaryText = item != null ? item.getCaption() : null;
                // read item.isCollapsed()
                itemSecondaryHidden = item != null ? item.isCollapsed() : false;
            if((dirtyFlags & 0x24L) != 0) {
                if(itemSecondaryHidden) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read item.isCollapsed() ? View.GONE : View.VISIBLE
                itemSecondaryVisibility = ((itemSecondaryHidden) ? (View.GONE) : (View.VISIBLE));
        }
        // Listeners are set only on invalidate-all. Each reads its targets at click time, so later
        // setter calls need no re-attachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.iconView.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.iconImage.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            ViewBindingAdapterKt.setSelected(this.mboundView0, durationDataLiveData2);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged,
            // which avoids needless relayout.
            TextViewBindingAdapter.setText(this.mboundView3, itemPrimaryText);
            TextViewBindingAdapter.setText(this.mboundView4, itemSecondaryText);
            // Collapsed items hide the translation with GONE, so it takes no space in the row.
            this.mboundView4.setVisibility(itemSecondaryVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // TextView.setTextSize(float) takes scaled pixels, so ratio is applied as an sp size.
            this.mboundView3.setTextSize(ratioFloat);
            this.mboundView4.setTextSize(ratioFloat2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                OfflineSubtitleModel item = this.item;
                // Only controls is checked and item is passed as read, so onSubtitleClick receives
                // null when no item is set.
                SubtitleClickHandler controls = this.controls;
                // controls != null
                boolean controlsJavaLangObjectNull = false;



                controlsJavaLangObjectNull = (controls) != (null);
                if (controlsJavaLangObjectNull) {



                    controls.onSubtitleClick(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // progress != null
                boolean progressJavaLangObjectNull = false;
                OfflineSubtitleModel item = this.item;
                TimeListener progress = this.progress;



                itemJavaLangObjectNull = (item) != (null);
                progressJavaLangObjectNull = (progress) != (null);
                // Both must be set, since the call dereferences item; otherwise the click is
                // ignored.
                if ((progressJavaLangObjectNull) && (itemJavaLangObjectNull)) {



                    // progress.onPositionChanged(item.getStartTime())
                    progress.onPositionChanged(item.getStartTime());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                TimeListener progress = this.progress;
                OfflineSubtitleModel item = this.item;
                // progress != null
                boolean progressJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                progressJavaLangObjectNull = (progress) != (null);
                // Same seek as id 2, so the inner layout and iconImage behave identically.
                if ((progressJavaLangObjectNull) && (itemJavaLangObjectNull)) {



                    // progress.onPositionChanged(item.getStartTime())
                    progress.onPositionChanged(item.getStartTime());
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): durationData
        flag 1 (0x2L): ratio
        flag 2 (0x4L): item
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): timeListener
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): item.isCollapsed() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): item.isCollapsed() ? View.GONE : View.VISIBLE
    flag mapping end*/
}

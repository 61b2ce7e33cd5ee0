/*
 * Binds the home screen layout to four LiveData sources and a presenter. Each setter stores its
 * source, registers it for observation and sets a bit in mDirtyFlags. executeBindings later reads
 * and clears those bits and updates only the views whose inputs changed. The item source drives
 * the first menu entry's visibility and tint and the title and subtitle texts, while three boolean
 * sources drive the right icon's top padding, the third menu entry's visibility and the divider's
 * visibility. Clicks on the four menu entries and the footer come back through
 * _internalCallbackOnClick, which forwards them to the current presenter.
 */
package app.home.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.solsalor.home.view.HomeFragment;
import com.midatix.project.baseui.bindingadapter.TextViewBindingAdapterKt;
import com.midatix.project.baseui.bindingadapter.ViewBindingAdapterKt;

import app.data.model.ButtonAction;
import com.midatix.project.baseui.BR;
import com.solsalor.app.R;
import app.resources2.ViewIds;
import app.ui.listener.IndexedClickListener;

/**
 * Implements the click callback so that each IndexedClickListener created in the constructor can
 * report its index back to this binding.
 */
public class FragmentHomeBindingImpl extends HomeFragmentBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, filling slots 10 to 20; the constructor reads
     * slots 0 to 9 as the views it binds.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.toolbar, 10);
        sViewsWithIds.put(ViewIds.tvOnlineLabel, 11);
        sViewsWithIds.put(ViewIds.ivOnlineArrow, 12);
        sViewsWithIds.put(ViewIds.glGirlEnd, 13);
        sViewsWithIds.put(ViewIds.glTextStart, 14);
        sViewsWithIds.put(ViewIds.tvHomeTrainingLabel, 15);
        sViewsWithIds.put(ViewIds.tvHomeVisualListeningLabel, 16);
        sViewsWithIds.put(ViewIds.tvOfflineLabel2, 17);
        sViewsWithIds.put(ViewIds.ivAction, 18);
        sViewsWithIds.put(ViewIds.ivActionGo, 19);
        sViewsWithIds.put(ViewIds.ivArraow, 20);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;
    /**
     * titleView and subtitleView receive the item's title and subtitle as HTML text, or null when
     * there is no item.
     */
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    // OnClickListener
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback5;
    // bit flags of the bindings that still have to be evaluated
    public long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(DataBindingComponent component, View root) {
        // 21 is the size of the bindings array, one slot per mapped view, which matches the
        // highest index, 20, used in the id table.
        this(component, root, ViewDataBinding.mapBindings(component, root, 21, sIncludes, sViewsWithIds));
    }

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable-field slots, matching the registration ids 0 to 4 that the
        // setters pass to updateLiveDataRegistration and that onFieldChange switches on; the two
        // null arguments leave those base-class view fields unset.
        super(bindingComponent, root, 5
                , (Guideline) bindings[13]
                , (Guideline) bindings[14]
                , (ImageView) bindings[18]
                , (ImageView) bindings[19]
                , (ImageView) bindings[20]
                , null
                , (ImageView) bindings[12]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[4]
                , null
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[3]
                , (Toolbar) bindings[10]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[11]
                , (LinearLayout) bindings[2]
                , (View) bindings[5]);
        // Clears the tags on the bound views once they have been picked up in the bindings array.
        this.iconRight.setTag(null);
        this.menuFirst.setTag(null);
        this.menuSecond.setTag(null);
        this.menuThird.setTag(null);
        this.menuFourth.setTag(null);
        // These three views are held in this class rather than in the base class, taken from slots
        // 0, 7 and 8.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[7];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[8];
        this.subtitleView.setTag(null);
        this.footer.setTag(null);
        this.divider.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        this.setRootTag(root);
        // listeners
        mCallback2 = new IndexedClickListener(this, 2);
        // Each listener carries its index, which _internalCallbackOnClick uses to pick the
        // presenter action; they are attached to views in executeBindings on a full rebind.
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback5 = new IndexedClickListener(this, 5);
        // Sets the full-rebind bit 0x40 so the first executeBindings evaluates every block and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void setItems(@Nullable LiveData<ButtonAction> items) {
        // Registering under slot 0 makes the binding observe this LiveData, so later value changes
        // reach onHomeDataChanged through onFieldChange.
        this.updateLiveDataRegistration(0, items);
        this.mItems = items;
        synchronized (this) {
            // Bit 0x1 marks the item source as dirty; executeBindings tests it through the mask 65
            // (0x41).
            mDirtyFlags |= 0x01L;
        }
        notifyPropertyChanged(BR.items);
        // Schedules a later binding pass rather than updating the views here.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and clears them under the lock, so a setter that runs
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // begin binding source data
        LiveData<ButtonAction> itemsLiveData = this.mItems;
        LiveData<Boolean> showProgress = this.mShowProgress;
        LiveData<Boolean> showEmpty = this.mShowEmpty;
        LiveData<Boolean> showBanner = this.mShowBanner;

        // variables
        ButtonAction action = null;
        String title = null;
        String color = null;
        String subtitle = null;
        boolean webButtonAction = false;
        boolean urlButtonAction = false;
        boolean shouldShow = false;
        boolean hasColor = false;
        // Defaults are GONE, but each view write below is guarded by the same mask as the block
        // that computes its value, so a skipped block's default never reaches a view.
        int titleVisibility = View.GONE;
        int dividerVisibility = View.GONE;
        int progressVisibility = View.GONE;
        float elevation = 0f;
        // parsedColor and tintColor stay 0 unless the color path below runs.
        int parsedColor = 0;
        int tintColor = 0;

        // from items
        if ((dirtyFlags & 65) != 0) {
            // A null source or an unset value leaves action null, so title and subtitle stay null
            // and the show-button flag stays false.
            action = itemsLiveData != null ? itemsLiveData.getValue() : null;
            if (action != null) {
                title = action.getTitle();
                webButtonAction = action.getShowButton();
                subtitle = action.getSubtitle();
            }
            if((dirtyFlags & 65) != 0) {
                // if the button is visible
                dirtyFlags |= webButtonAction ? 0x4000L : 0x2000L;
            }
            if(action != null) {
                urlButtonAction = true;
            }
            // Bit 0x100 is set only when an action exists and gates the color read below; with no
            // action, 0x80 is set instead and color stays null.
            if((dirtyFlags & 65) != 0) {
                // if the action is present
                dirtyFlags |= urlButtonAction ? 0x100L : 0x80L;
            }
            // button group
            titleVisibility = webButtonAction ? View.VISIBLE : View.GONE;
        }
        // from showProgress
        if ((dirtyFlags & 66) != 0) {
            // safeUnbox turns a null source or null value into false, so the divider stays GONE
            // until a true value arrives.
            shouldShow = ViewDataBinding.safeUnbox(showProgress != null ? showProgress.getValue() : null); // divider
            if((dirtyFlags & 66) != 0) {
                dirtyFlags |= shouldShow ? 0x40000L : 0x20000L;
            }
            if(shouldShow) {
                dividerVisibility = View.VISIBLE;
            }
        }
        // from showEmpty
        if ((dirtyFlags & 68) != 0) {
            // A true value from this source makes the third menu entry visible; null or false
            // leaves it GONE.
            shouldShow = ViewDataBinding.safeUnbox(showEmpty != null ? showEmpty.getValue() : null);
            if((dirtyFlags & 68) != 0) {
                dirtyFlags |= shouldShow ? 0x400L : 0x200L;
            }
            if(shouldShow) {
                progressVisibility = View.VISIBLE;
            }
        }
        // from showBanner
        if ((dirtyFlags & 80) != 0) {
            // A true banner value selects the zero dimension; false or null selects the toolbar
            // height, which then becomes the right icon's top padding.
            shouldShow = ViewDataBinding.safeUnbox(showBanner != null ? showBanner.getValue() : null);
            if((dirtyFlags & 80) != 0) {
                dirtyFlags |= shouldShow ? 0x10000L : 0x8000L;
            }
            if(shouldShow) {
                elevation = iconRight.getResources().getDimension(R.dimen.zero);
            } else {
                elevation = iconRight.getResources().getDimension(R.dimen.toolbarHeight);
            }
        }
        // from the item's color
        if ((dirtyFlags & 256) != 0) {
            // if has color
            if(action != null) {
                // Reached only when this pass set 0x100, which needs the items block to have run
                // with a non-null action.
                color = action.getColor();
            }
            hasColor = color != null;
        }
        // from items
        if ((dirtyFlags & 65) != 0) {
            // a color only counts when there is an item
            if(!urlButtonAction) {
                hasColor = false;
            }
            if((dirtyFlags & 65) != 0) {
                // Bit 0x1000 gates the parse below, so parsing happens only when the items block
                // ran, an action exists and its color is non-null.
                dirtyFlags |= hasColor ? 0x1000L : 0x800L;
            }
        } else {
            // With items not dirty, hasColor is forced false; the menu tint is not rewritten then,
            // since its write is also guarded by mask 65.
            hasColor = false;
        }
        // from color
        if ((dirtyFlags & 4096) != 0) {
            // The color is stored without the leading '#': for example, 1E88E5 becomes #1E88E5 and
            // parses to the opaque value 0xFF1E88E5. Color.parseColor throws
            // IllegalArgumentException for text it cannot read.
            parsedColor = Color.parseColor("#" + (action != null ? action.getColor() : color));
        }
        // from items
        if ((dirtyFlags & 65) != 0 && hasColor) {
            // menu first color
            tintColor = parsedColor;
        }
        // end binding source data

        // if elevation
        if ((dirtyFlags & 80) != 0) {
            // Applied only when the banner source changed or a full rebind is pending.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(iconRight, elevation);
        }
        // if items livedata
        if ((dirtyFlags & 65) != 0) {
            // setBackgroundTintList exists from API 21, so on older versions no tint is applied.
            // With no usable color, tintColor is 0 and the tint list is built from 0.
            if(ViewDataBinding.getBuildSdkInt() >= 21) {
                menuFirst.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tintColor));
            }
            menuFirst.setVisibility(titleVisibility);
            TextViewBindingAdapterKt.setHtmlText(titleView, title);
            TextViewBindingAdapterKt.setHtmlText(subtitleView, subtitle);
        }
        // only on a full rebind
        if ((dirtyFlags & 64) != 0) {
            // Listeners are attached only on a full rebind (bit 0x40): menuFirst gets index 4,
            // menuSecond 3, menuThird 5, menuFourth 2 and the footer 1.
            this.menuFirst.setOnClickListener(mCallback4);
            this.menuSecond.setOnClickListener(mCallback3);
            this.menuThird.setOnClickListener(mCallback5);
            this.menuFourth.setOnClickListener(mCallback2);
            this.footer.setOnClickListener(mCallback1);
            ViewBindingAdapterKt.animateFlag(this.divider, true);
        }
        if((dirtyFlags & 68) != 0) {
            // The third menu entry's visibility follows the empty source.
            this.menuThird.setVisibility(progressVisibility);
        }
        if((dirtyFlags & 66) != 0) {
            // The divider's visibility follows the progress source.
            this.divider.setVisibility(dividerVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, so this turns false only after executeBindings has
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40 alone is enough because the masks 65, 66, 68 and 80
            // and the listener mask 64 all include it.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the registration id: 0 is items, 1 the progress source, 2 the empty
        // source and 4 the banner source. Unknown slots return false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0: {
                return onHomeDataChanged((LiveData) object, fieldId);
            }
            case 1: {
                return onSectionVisibleChanged((LiveData) object, fieldId);
            }
            case 2: {
                return onFooterVisibleChanged((LiveData) object, fieldId);
            }
            case 3: {
                return onCountChanged((LiveData) object, fieldId);
            }
            case 4: {
                return onToolbarVisibleChanged((LiveData) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id. A variable of the wrong type fails with
        // ClassCastException at the cast.
        if (BR.items == variableId) {
            setItems((LiveData<ButtonAction>) variable);
        } else if (BR.showProgress == variableId) {
            setShowProgress((LiveData<Boolean>) variable);
        } else if (BR.showEmpty == variableId) {
            setShowEmpty((LiveData<Boolean>) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((HomeFragment.HomeActions) variable);
        } else if (BR.unusedData == variableId) {
            setUnusedData((LiveData<Integer>) variable);
        } else if (BR.showBanner == variableId) {
            setShowBanner((LiveData<Boolean>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable HomeFragment.HomeActions presenter) {
        // The presenter is not observed. It is read when a click arrives, so a new presenter takes
        // effect on the next click.
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setShowProgress(@Nullable LiveData<Boolean> showProgress) {
        // Slot 1 routes later changes to onSectionVisibleChanged, which sets the same bit 0x02.
        updateLiveDataRegistration(1, showProgress);
        this.mShowProgress = showProgress;
        synchronized (this) {
            mDirtyFlags |= 0x02L;
        }
        notifyPropertyChanged(BR.showProgress);
        super.requestRebind();
    }

    @Override
    public void setShowEmpty(@Nullable LiveData<Boolean> showEmpty) {
        // Slot 2 routes later changes to onFooterVisibleChanged, which sets the same bit 0x04.
        updateLiveDataRegistration(2, showEmpty);
        this.mShowEmpty = showEmpty;
        synchronized (this) {
            mDirtyFlags |= 0x04L;
        }
        notifyPropertyChanged(BR.showEmpty);
        super.requestRebind();
    }

    @Override
    public void setShowBanner(@Nullable LiveData<Boolean> showBanner) {
        // Slot 4 routes later changes to onToolbarVisibleChanged, which sets the same bit 0x10.
        updateLiveDataRegistration(4, showBanner);
        this.mShowBanner = showBanner;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showBanner);
        super.requestRebind();
    }

    //region live data observers

    public void setUnusedData(@Nullable LiveData<Integer> unusedData) {
    }

    public final boolean onHomeDataChanged(LiveData<ButtonAction> observable, int fieldId) {
        // Only a whole-value change (BR._all) marks the binding dirty. Returning true
        // makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for slot 1, the progress source; bit 0x2 makes the divider block run again.
     */
    public final boolean onSectionVisibleChanged(LiveData<Boolean> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for slot 2, the empty source; bit 0x4 makes the third menu entry's visibility block
     * run again.
     */
    public final boolean onFooterVisibleChanged(LiveData<Boolean> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x8 when a value change arrives for slot 3.
     */
    public final boolean onCountChanged(LiveData<Integer> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for slot 4, the banner source; bit 0x10 makes the right icon's padding block run
     * again.
     */
    public final boolean onToolbarVisibleChanged(LiveData<Boolean> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    //endregion

    //region listener

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        HomeFragment.HomeActions act;
        // The index comes from the IndexedClickListener that received the click; when the
        // presenter is null, the click does nothing.
        switch (sourceId) {
            // Index 1 is the footer.
            case 1:
                act = mPresenter;
                if (act != null) {
                    act.onTrainingSelected();
                }
                break;
            // Index 2 is menuFourth.
            case 2:
                act = mPresenter;
                if (act != null) {
                    act.onChallengeSelected();
                }
                break;
            // Index 3 is menuSecond.
            case 3:
                act = mPresenter;
                if (act != null) {
                    act.onCoffeeSelected();
                }
                break;
            // Index 4 is menuFirst.
            case 4:
                act = mPresenter;
                if (act != null) {
                    act.onOfferSelected();
                }
                break;
            // Index 5 is menuThird.
            case 5:
                act = mPresenter;
                if (act != null) {
                    act.onShareSelected();
                }
                break;
        }
    }

    //endregion

}

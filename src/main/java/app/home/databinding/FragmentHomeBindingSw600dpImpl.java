/*
 * Binds one screen layout for FragmentHomeBindingSw600dpImpl: five click areas forward to a
 * presenter, and four LiveData inputs drive the footer, an empty-state block, the divider and the
 * top padding of iconRight. Each setter records a bit in mDirtyFlags and asks for a rebind, and
 * LiveData value changes come back through onFieldChange by local field id and set the same bits.
 * executeBindings takes and clears the bits under the object lock and updates only the views whose
 * inputs changed. The constructor calls invalidateAll, whose 0x40 bit is the only thing that
 * attaches the click listeners and starts the divider animation flag.
 */
package app.home.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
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
 * Acts as the ClickCallback for its own IndexedClickListener instances, so clicks arrive in
 * _internalCallbackOnClick with the index each listener was built with.
 */
public class FragmentHomeBindingSw600dpImpl extends HomeFragmentBinding implements IndexedClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by view id rather than by a binding tag, mapped to their slot in the
        // bindings array; slots 11 to 20 are filled this way, and slots 0 to 10 are the tagged
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ivAction, 18);
        sViewsWithIds.put(ViewIds.ivActionGo, 19);
        sViewsWithIds.put(ViewIds.ivArraow, 20);
        sViewsWithIds.put(ViewIds.ivGirl, 15);
        sViewsWithIds.put(ViewIds.ivOnlineArrow, 14);
        sViewsWithIds.put(ViewIds.toolbar, 11);
        sViewsWithIds.put(ViewIds.llOnlineLabel, 12);
        sViewsWithIds.put(ViewIds.tvHomeTrainingLabel, 16);
        sViewsWithIds.put(ViewIds.tvHomeVisualListeningLabel, 17);
        sViewsWithIds.put(ViewIds.tvOnlineLabel, 13);
    }
    // views
    public final FrameLayout mboundView0;
    public final TextView mboundView10;
    public final TextView mboundView7;
    public final TextView mboundView8;
    public final LinearLayout mboundView9;
    // listeners
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;

    public FragmentHomeBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        // Collects 21 views from the inflated tree into an array indexed as the layout and
        // sViewsWithIds number them, then hands that array to the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 reserves local field ids 0 to 4 for LiveData observation; the null arguments
        // fill view slots that this layout does not supply.
        super(bindingComponent, root, 5
            , null
            , null
            , (ImageView) bindings[18]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (ImageView) bindings[15]
            , (ImageView) bindings[14]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[12]
            , null
            , (LinearLayout) bindings[3]
            , (Toolbar) bindings[11]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , null
            , (TextView) bindings[13]
            , (LinearLayout) bindings[2]
            , (View) bindings[5]
            );
        // Tags are cleared once the views are captured, and setRootTag then ties the root view to
        // this binding.
        this.footer.setTag(null);
        this.iconRight.setTag(null);
        this.menuFirst.setTag(null);
        this.menuFourth.setTag(null);
        this.menuSecond.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback5 = new IndexedClickListener(this, 5);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback3 = new IndexedClickListener(this, 3);
        // Replaces the all-ones initial value of mDirtyFlags with the single 0x40 bit, so the
        // first executeBindings runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x40 is inside every input mask tested in
                // executeBindings (0x41, 0x42, 0x44, 0x50 and 0x40), so this one bit forces a full
                // rebind.
                mDirtyFlags = 0x40l;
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
        // Unknown variable ids return false so the caller can tell nothing was set; a value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.items == variableId) {
            setItems((LiveData<ButtonAction>) variable);
        }
        else if (BR.showProgress == variableId) {
            setShowProgress((LiveData<Boolean>) variable);
        }
        else if (BR.showEmpty == variableId) {
            setShowEmpty((LiveData<Boolean>) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((HomeFragment.HomeActions) variable);
        }
        else if (BR.labelCount == variableId) {
            setLabelCount((LiveData<Integer>) variable);
        }
        else if (BR.showBanner == variableId) {
            setShowBanner((LiveData<Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItems(LiveData<ButtonAction> Items) {
        // Observes the new LiveData under local field id 0 and drops the observer on the previous
        // one, so later value changes reach onFieldChange case 0.
        updateLiveDataRegistration(0, Items);
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(BR.items);
        // Only schedules executeBindings; the views change when that runs, not here.
        super.requestRebind();
    }
    public void setLabelCount(LiveData<Integer> LabelCount) {
    }
    @Override
    public void setShowProgress(LiveData<Boolean> ShowProgress) {
        // Local field id 1, so changes to this LiveData come back through onFieldChange case 1 and
        // set this same 0x2 bit.
        updateLiveDataRegistration(1, ShowProgress);
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(BR.showProgress);
        super.requestRebind();
    }
    @Override
    public void setShowEmpty(LiveData<Boolean> ShowEmpty) {
        // Local field id 2, matching onFieldChange case 2 and the 0x4 bit.
        updateLiveDataRegistration(2, ShowEmpty);
        this.mShowEmpty = ShowEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(BR.showEmpty);
        super.requestRebind();
    }
    @Override
    public void setShowBanner(LiveData<Boolean> ShowBanner) {
        // Local field id 4 with bit 0x10, matching onFieldChange case 4.
        updateLiveDataRegistration(4, ShowBanner);
        this.mShowBanner = ShowBanner;
        synchronized(this) {
            mDirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(BR.showBanner);
        super.requestRebind();
    }
    @Override
    public void setPresenter(HomeFragment.HomeActions Presenter) {
        // The presenter is not observed and no block in executeBindings reads it: the click
        // handler reads mPresenter at click time, so a new presenter takes effect without any view
        // update.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20l;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a LiveData change by the local field id it was registered under; a true result
        // makes the base class schedule a rebind, and an unmatched id returns false.
        switch (localFieldId) {
            case 0 :
                return onResultChanged((LiveData<ButtonAction>) object, fieldId);
            case 1 :
                return onTrainingChanged((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onLabelChanged((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onCountChanged((LiveData<Integer>) object, fieldId);
            case 4 :
                return onOnlineChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onResultChanged(LiveData<ButtonAction> ResultLiveData, int fieldId) {
        // A LiveData change arrives as BR._all. Any other field id is ignored and leaves the flags
        // untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1 holds showProgress (see setShowProgress), so this marks the divider visibility
     * for recompute.
     */
    public final boolean onTrainingChanged(LiveData<Boolean> TrainingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 holds showEmpty, whose bit drives the visibility of mboundView9.
     */
    public final boolean onLabelChanged(LiveData<Boolean> LabelLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    public final boolean onCountChanged(LiveData<Integer> CountLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4 holds showBanner; bit 0x10 makes the next pass recompute the top padding of
     * iconRight.
     */
    public final boolean onOnlineChanged(LiveData<Boolean> OnlineLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a setter running during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the lock is released; each block below recomputes only the values
        // whose bit is in the snapshot.
        LiveData<ButtonAction> ResultLiveData = mItems;
        LiveData<Boolean> ShowProgress = mShowProgress;
        LiveData<Boolean> ShowEmpty = mShowEmpty;
        LiveData<Boolean> ShowBanner = mShowBanner;
        ButtonAction ResultLiveDataValue = null;
        boolean ResultLiveDataValueNull = false;
        boolean ResultLiveDataButtonShowButton = false;
        String ResultLiveDataButtonTitle = null;
        String ResultLiveDataButtonSubtitle = null;
        String ResultLiveDataButtonColor = null;
        boolean ResultLiveDataButtonHasColor = false;
        int ResultLiveDataButtonParsedColor = 0;
        int footerBackgroundTint = 0;
        int ResultViewVISIBLEViewGONE = 0;
        int ShowProgressViewVISIBLEViewGONE = 0;
        int ShowEmptyViewVISIBLEViewGONE = 0;
        float ShowBannerDimenZeroDimenToolbarHeight = 0.0F;

        // Runs when items changed (0x1) or on a full rebind (0x40). A null LiveData or a null
        // value leaves title and subtitle null and showButton false, so the footer ends up GONE.
        if ((dirtyFlags & 0x41l) != 0) {

                if (ResultLiveData != null) {
                    // read Result.getValue()
                    ResultLiveDataValue = ResultLiveData.getValue();
                }


                if (ResultLiveDataValue != null) {
                    // read Result.getValue().getSubtitle()
                    ResultLiveDataButtonSubtitle = ResultLiveDataValue.getSubtitle();
                    // read Result.getValue().getShowButton()
                    ResultLiveDataButtonShowButton = ResultLiveDataValue.getShowButton();
                    // read Result.getValue().getTitle()
                    ResultLiveDataButtonTitle = ResultLiveDataValue.getTitle();
                }
            if((dirtyFlags & 0x41l) != 0) {
                if(ResultLiveDataButtonShowButton) {
                        dirtyFlags |= 0x4000l;
                }
                else {
                        dirtyFlags |= 0x2000l;
                }
            }


                // read Result.getValue() != null
                ResultLiveDataValueNull = (ResultLiveDataValue) != (null);
            // Bit 0x100 marks a non-null value; only with it set does the color block below call
            // getColor.
            if((dirtyFlags & 0x41l) != 0) {
                if(ResultLiveDataValueNull) {
                        dirtyFlags |= 0x100l;
                }
                else {
                        dirtyFlags |= 0x80l;
                }
            }


                // read Result.getValue().getShowButton() ? View.VISIBLE : View.GONE
                ResultViewVISIBLEViewGONE = ((ResultLiveDataButtonShowButton) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x42l) != 0) {

                // read ShowProgress.getValue()
                boolean ShowProgressBoolean = safeUnbox(ShowProgress != null ? ShowProgress.getValue() : null);
            if((dirtyFlags & 0x42l) != 0) {
                if(ShowProgressBoolean) {
                        dirtyFlags |= 0x40000l;
                }
                else {
                        dirtyFlags |= 0x20000l;
                }
            }


                // read ShowProgress.getValue() ? View.VISIBLE : View.GONE
                ShowProgressViewVISIBLEViewGONE = ((ShowProgressBoolean) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x44l) != 0) {

                // read ShowEmpty.getValue()
                boolean ShowEmptyBoolean = safeUnbox(ShowEmpty != null ? ShowEmpty.getValue() : null);
            if((dirtyFlags & 0x44l) != 0) {
                if(ShowEmptyBoolean) {
                        dirtyFlags |= 0x400l;
                }
                else {
                        dirtyFlags |= 0x200l;
                }
            }


                // read ShowEmpty.getValue() ? View.VISIBLE : View.GONE
                ShowEmptyViewVISIBLEViewGONE = ((ShowEmptyBoolean) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x50l) != 0) {

                // read ShowBanner.getValue()
                boolean ShowBannerBoolean = safeUnbox(ShowBanner != null ? ShowBanner.getValue() : null);
            if((dirtyFlags & 0x50l) != 0) {
                if(ShowBannerBoolean) {
                        dirtyFlags |= 0x10000l;
                }
                else {
                        dirtyFlags |= 0x8000l;
                }
            }


                // read ShowBanner.getValue() ? @dimen/zero : @dimen/toolbarHeight
                ShowBannerDimenZeroDimenToolbarHeight = this.iconRight.getResources().getDimension((ShowBannerBoolean) ? (R.dimen.zero) : (R.dimen.toolbarHeight));
        }
        // Set only when items or all changed and the value was non-null, so ResultLiveDataValue is
        // already loaded here.
        if ((dirtyFlags & 0x100l) != 0) {

                if (ResultLiveDataValue != null) {
                    // read Result.getValue().getColor()
                    ResultLiveDataButtonColor = ResultLiveDataValue.getColor();
                }
                ResultLiveDataButtonHasColor = (ResultLiveDataButtonColor) != (null);
        }
        if ((dirtyFlags & 0x41l) != 0) {
                // a color only counts when there is a value
                if (!ResultLiveDataValueNull) {
                    ResultLiveDataButtonHasColor = false;
                }
            if((dirtyFlags & 0x41l) != 0) {
                if(ResultLiveDataButtonHasColor) {
                        // Bit 0x1000 is set only for a non-null value with a non-null color, and
                        // it gates the parse below.
                        dirtyFlags |= 0x1000l;
                }
                else {
                        dirtyFlags |= 0x800l;
                }
            }
        }
        else {
                // Without an items or full change the footer tint is not reapplied below, so the
                // flag is only cleared.
                ResultLiveDataButtonHasColor = false;
        }
        // For getColor() returning "3F51B5" this parses "#3F51B5" to 0xFF3F51B5 with full alpha; a
        // string parseColor cannot read throws IllegalArgumentException here.
        if ((dirtyFlags & 0x1000l) != 0) {

                // the color is stored without its leading '#'
                ResultLiveDataButtonParsedColor = Color.parseColor("#" + ((ResultLiveDataValue != null) ? (ResultLiveDataValue.getColor()) : (ResultLiveDataButtonColor)));
        }
        // Without a color the tint stays 0, and that value is still applied to the footer below
        // whenever items or all changed.
        if (((dirtyFlags & 0x41l) != 0) && ResultLiveDataButtonHasColor) {
                footerBackgroundTint = ResultLiveDataButtonParsedColor;
        }
        if ((dirtyFlags & 0x50l) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.iconRight, ShowBannerDimenZeroDimenToolbarHeight);
        }
        if ((dirtyFlags & 0x41l) != 0) {

            // setBackgroundTintList exists on View only from API 21, so older devices keep the
            // footer background untinted.
            if (getBuildSdkInt() >= 21) {

                this.footer.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(footerBackgroundTint));
            }
            this.footer.setVisibility(ResultViewVISIBLEViewGONE);
            TextViewBindingAdapterKt.setHtmlText(this.mboundView7, ResultLiveDataButtonSubtitle);
            TextViewBindingAdapterKt.setHtmlText(this.mboundView8, ResultLiveDataButtonTitle);
        }
        // Only a full rebind attaches listeners: menuSecond gets index 1, menuFirst 2, menuFourth
        // 3, footer 4 and mboundView10 5.
        if ((dirtyFlags & 0x40l) != 0) {

            this.footer.setOnClickListener(mCallback4);
            this.menuFourth.setOnClickListener(mCallback3);
            this.menuFirst.setOnClickListener(mCallback2);
            this.mboundView10.setOnClickListener(mCallback5);
            this.menuSecond.setOnClickListener(mCallback1);
            ViewBindingAdapterKt.animateFlag(this.divider, true);
        }
        if ((dirtyFlags & 0x44l) != 0) {

            this.mboundView9.setVisibility(ShowEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x42l) != 0) {

            this.divider.setVisibility(ShowProgressViewVISIBLEViewGONE);
        }
    }
    // dispatches the click listeners by their source id
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads mPresenter when the click happens and does nothing if it is null. Index
        // to action: 1 share, 2 training, 3 coffee, 4 challenge, 5 offer; for example a footer
        // click arrives as 4 and calls onChallengeSelected.
        switch(sourceId) {
            case 1: {
                HomeFragment.HomeActions presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;



                // The presenter is copied to a local first, so the null check and the call use the
                // same reference even if setPresenter runs in between.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onShareSelected();
                }
                break;
            }
            case 2: {
                HomeFragment.HomeActions presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onTrainingSelected();
                }
                break;
            }
            case 3: {
                boolean presenterJavaLangObjectNull = false;
                HomeFragment.HomeActions presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onCoffeeSelected();
                }
                break;
            }
            case 4: {
                boolean presenterJavaLangObjectNull = false;
                HomeFragment.HomeActions presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onChallengeSelected();
                }
                break;
            }
            case 5: {
                boolean presenterJavaLangObjectNull = false;
                HomeFragment.HomeActions presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onOfferSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    // 0x1 items, 0x2 showProgress, 0x4 showEmpty, 0x8 labelCount, 0x10 showBanner, 0x20 presenter, 0x40 all
    public  long mDirtyFlags = 0xffffffffffffffffl;
}

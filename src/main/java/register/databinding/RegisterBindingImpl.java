/*
 * Binds the registration layout's views to its four variables and turns clicks into calls on the
 * registration actions. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. The showPrefix LiveData is observed as local field 0, so its value changes come
 * back through onFieldChange and set the same bit. Four RegisterClickListener instances route
 * clicks by number to _internalCallbackOnClick. All access to mDirtyFlags is synchronized on this.
 */
package register.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.midatix.project.baseui.BR;
import app.account.ViewIds;

import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import register.listener.RegisterClickListener;
import register.model.PrefixModel;

/**
 *
 * REGISTER FRAGMENT DataBinding
 *
 */


public class RegisterBindingImpl extends RegisterBinding implements RegisterClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 7 to 19 of the bindings array. Slots 0 to 6 are filled for the
        // views this class binds directly: the root, etPrefix, the two terms texts and the
        // clickable views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.relativeLayout, 7);
        sViewsWithIds.put(ViewIds.ivHeader, 8);
        sViewsWithIds.put(ViewIds.ivLogo, 9);
        sViewsWithIds.put(ViewIds.tvRegister, 10);
        sViewsWithIds.put(ViewIds.tilEmail, 11);
        sViewsWithIds.put(ViewIds.etEmail, 12);
        sViewsWithIds.put(ViewIds.tilPassword, 13);
        sViewsWithIds.put(ViewIds.etPassword, 14);
        sViewsWithIds.put(ViewIds.llPhone, 15);
        sViewsWithIds.put(ViewIds.tilPrefix, 16);
        sViewsWithIds.put(ViewIds.tilPhone, 17);
        sViewsWithIds.put(ViewIds.etPhone, 18);
        sViewsWithIds.put(ViewIds.cbTermsAndConditions, 19);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final View mboundView4;
    @NonNull
    public final TextView mboundView6;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback3;

    public RegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 20 views, one per slot from 0 to 19, which the next
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public RegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which here is the showPrefix LiveData.
        // Slots 3, 2 and 5 supply etPrefix, tvTermsConfirmation and tvTerms.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[19]
            , (EditText) bindings[12]
            , (EditText) bindings[14]
            , (EditText) bindings[18]
            , (EditText) bindings[3]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[15]
            , (ConstraintLayout) bindings[7]
            , (TextInputLayout) bindings[11]
            , (TextInputLayout) bindings[13]
            , (TextInputLayout) bindings[17]
            , (TextInputLayout) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        // Once the views are mapped, the tags of the bound views are cleared.
        this.etPrefix.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvTermsConfirmation.setTag(null);
        this.tvTerms.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new RegisterClickListener(this, 4);
        mCallback4 = new RegisterClickListener(this, 2);
        mCallback5 = new RegisterClickListener(this, 3);
        mCallback3 = new RegisterClickListener(this, 1);
        // Sets the initial dirty state, so the first executeBindings attaches the listeners and
        // fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask tested in executeBindings (0x11, 0x12, 0x18 and
                // 0x10), so this one bit makes every block run. Assigning it replaces any bits
                // that were pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a LiveData change, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare. A value of the wrong type for a
        // known id fails its cast.
        boolean variableSet = true;
        if (BR.showPrefix == variableId) {
            setShowPrefix((MutableLiveData<Boolean>) variable);
        }
        else if (BR.prefix == variableId) {
            setPrefix((PrefixModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.solsalor.register.view.RegisterFragment.RegistrationActions) variable);
        }
        else if (BR.termsFormatter == variableId) {
            setTermsFormatter((com.solsalor.register.view.RegisterFragment.TermsSpanFactory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowPrefix(@Nullable MutableLiveData<Boolean> ShowPrefix) {
        // Slot 0 ties this LiveData to onFieldChange, so later value changes reach
        // onChangeShowPrefix. Passing a different LiveData replaces the one observed before.
        updateLiveDataRegistration(0, (MutableLiveData<Boolean>) ShowPrefix);
        this.mShowPrefix = ShowPrefix;
        synchronized(this) {
            // Bit 0x1 selects the visibility update of mboundView1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showPrefix);
        super.requestRebind();
    }

    public void setPrefix(@Nullable PrefixModel Prefix) {
        this.mPrefix = Prefix;
        synchronized(this) {
            // Bit 0x2 selects the etPrefix text update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.prefix);
        super.requestRebind();
    }

    public void setClickListener(@Nullable com.solsalor.register.view.RegisterFragment.RegistrationActions ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 appears in no executeBindings mask, because the listener is read only when a
            // click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    public void setTermsFormatter(@Nullable com.solsalor.register.view.RegisterFragment.TermsSpanFactory TermsFormatter) {
        this.mTermsFormatter = TermsFormatter;
        synchronized(this) {
            // Bit 0x8 selects rebuilding the tvTerms text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.termsFormatter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the showPrefix LiveData, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeShowPrefix((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeShowPrefix(MutableLiveData<Boolean> ShowPrefix, int fieldId) {
        // Only a whole-object change marks the flag. Returning true tells the base class that a
        // rebind is needed.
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
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Boolean> showPrefix = mShowPrefix;
        java.lang.String prefixDescription = null;
        boolean showPrefixGetValue = false;
        int showPrefixViewGONEViewVISIBLE = 0;
        com.solsalor.register.view.RegisterFragment.TermsSpanFactory termsFormatter = mTermsFormatter;
        PrefixModel prefix = mPrefix;
        Spannable termsFormatterBuildTermsText = null;

        // Example: after setShowPrefix with a LiveData holding true, the flags are 0x1, so this
        // block runs and gives View.VISIBLE. A null LiveData or a null value gives View.GONE.
        if ((dirtyFlags & 0x11L) != 0) {



                if (showPrefix != null) {
                    // read showPrefix.getValue(), null counts as false
                    showPrefixGetValue = safeUnbox(showPrefix.getValue());
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(showPrefixGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read showPrefix.getValue() ? View.VISIBLE : View.GONE
                showPrefixViewGONEViewVISIBLE = showPrefixGetValue?View.VISIBLE:View.GONE;
        }
        if ((dirtyFlags & 0x12L) != 0) {



                // A null prefix leaves the description null, so etPrefix is cleared.
                if (prefix != null) {
                    // read prefix.getDescription()
                    prefixDescription = prefix.getDescription();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // The formatter builds the text from the root view's context. A null formatter
                // leaves the text null, so tvTerms is cleared.
                if (termsFormatter != null) {
                    // read termsFormatter.buildTermsText(getRoot().getContext())
                    termsFormatterBuildTermsText = termsFormatter.buildTermsText(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.etPrefix, prefixDescription);
        }
        // Listeners are attached only on a full invalidation, because the callback objects never
        // change. Each click still looks up the current listener.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.tvTermsConfirmation.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The same ImageView that sends the go-back click is shown or hidden by showPrefix.
            this.mboundView1.setVisibility(showPrefixViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.tvTerms, termsFormatterBuildTermsText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.solsalor.register.view.RegisterFragment.RegistrationActions clickListener = mClickListener;
        // prefix
        PrefixModel prefix = mPrefix;



        // Every case checks the listener for null first, so a click before setClickListener, or
        // after it is set to null, does nothing.
        switch(sourceId) {
            case 1: {
                // if clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                // if clickListener != null {
                if (clickListenerJavaLangObjectNull) {


                    clickListener.goBack();
                }
                break;
            }
            case 4: {
                // if clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                // if clickListener != null {
                if (clickListenerJavaLangObjectNull) {


                    clickListener.submitRegistration();
                }
                break;
            }
            case 2: {
                // if clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                // if clickListener != null {
                if (clickListenerJavaLangObjectNull) {


                    clickListener.navigateToNext();
                }
                break;
            }
            // The prefix passed on is the one current at click time, and it may be null.
            case 3: {
                // if clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                // if clickListener != null {
                if (clickListenerJavaLangObjectNull) {


                    // clickListener.showPrefixDialog(prefix)
                    clickListener.showPrefixDialog(prefix);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showPrefix
        flag 1 (0x2L): prefix
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): termsFormatter
        flag 4 (0x10L): null
        flag 5 (0x20L): showPrefix.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): showPrefix.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

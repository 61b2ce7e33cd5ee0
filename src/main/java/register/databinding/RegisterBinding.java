/*
 * Declares the data-binding contract for the registration screen: the view references the layout
 * exposes and the four variables it is bound to. A subclass receives the views through the
 * constructor and implements the setters. The click listener, the show-prefix LiveData, the terms
 * formatter and the selected prefix are held in the m-prefixed fields so that the generated
 * bindings can read them later.
 */
package register.databinding;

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
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;

import register.model.PrefixModel;

/**
 *
 * REGISTER FRAGMENT DataBinding
 *
 */

public abstract class RegisterBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbTermsAndConditions;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etPrefix;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final LinearLayout llPhone;

    @NonNull
    public final TextInputLayout tilEmail;

    @NonNull
    public final TextInputLayout tilPassword;

    @NonNull
    public final TextInputLayout tilPhone;

    @NonNull
    public final TextInputLayout tilPrefix;

    @NonNull
    public final TextView tvTermsConfirmation;

    @NonNull
    public final TextView tvTerms;

    /**
     * The bound click callbacks read this field when a click arrives, not when the view was bound,
     * so replacing it takes effect on the next click.
     */
    public com.solsalor.register.view.RegisterFragment.RegistrationActions mClickListener;

    /**
     * A LiveData rather than a plain Boolean, so the prefix visibility can change after binding
     * without calling the setter again.
     */
    public MutableLiveData<Boolean> mShowPrefix;

    public com.solsalor.register.view.RegisterFragment.TermsSpanFactory mTermsFormatter;

    public PrefixModel mPrefix;

    public RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox cbTermsAndConditions, EditText etEmail, EditText etPassword, EditText etPhone,
        EditText etPrefix, ImageView ivHeader, ImageView ivLogo, LinearLayout llPhone,
        ConstraintLayout relativeLayout, TextInputLayout tilEmail, TextInputLayout tilPassword,
        TextInputLayout tilPhone, TextInputLayout tilPrefix, TextView tvRegister,
        TextView tvTermsConfirmation, TextView tvTermsError) {
        // The third argument tells the base class how many local fields it observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbTermsAndConditions = cbTermsAndConditions;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.etPrefix = etPrefix;
        this.ivHeader = ivHeader;
        this.llPhone = llPhone;
        this.tilEmail = tilEmail;
        this.tilPassword = tilPassword;
        this.tilPhone = tilPhone;
        this.tilPrefix = tilPrefix;
        this.tvTermsConfirmation = tvTermsConfirmation;
        // The view passed as tvTermsError is the one exposed as tvTerms.
        this.tvTerms = tvTermsError;
    }

    public abstract void setClickListener(@Nullable com.solsalor.register.view.RegisterFragment.RegistrationActions clickListener);

    public abstract void setShowPrefix(@Nullable MutableLiveData<Boolean> showPrefix);

    public abstract void setTermsFormatter(@Nullable com.solsalor.register.view.RegisterFragment.TermsSpanFactory termsFormatter);

    public abstract void setPrefix(@Nullable PrefixModel prefix);

    /**
     * Returns the last value given to setPrefix, or null before any call.
     */
    @Nullable
    public PrefixModel getPrefix() {
        return mPrefix;
    }
}

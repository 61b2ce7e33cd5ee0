/*
 * Declares the data-binding contract for a login layout: the subclass constructor hands over the
 * inflated views, seven of which are kept as public final fields, and the three abstract setters
 * store the click listener, the email text and a LiveData Boolean that a concrete binding turns
 * into view updates.
 */
package app.login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.solsalor.login.view.LoginFragment;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginBindingBase extends ViewDataBinding {

  public final EditText emailInput;

  public final EditText etPassword;

  public final ImageView headerImage;

  public final TextInputLayout tilEmail;

  public final TextInputLayout tilPassword;

  public final TextView titleText;

  public final TextView loginButton;

  /**
   * Set by the subclass setter and read at click time, so a replaced listener takes effect on the
   * next click without a rebind.
   */
  public LoginFragment.LoginActions mListener;

  public String mEmail;

  /**
   * Drives the back button's visibility in the subclass, where a null LiveData or null value
   * counts as false.
   */
  public MutableLiveData<Boolean> mVisible;

  public LoginBindingBase(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final EditText emailInput, final EditText passwordInput,
      final ImageView headerImage, final ImageView logoImage, final ConstraintLayout rootLayout,
      final TextInputLayout emailLayout, final TextInputLayout passwordLayout,
      final TextView titleText, final TextView registerText, final TextView loginButton) {
    // _localFieldCount is how many observable slots the base binding tracks; the subclass passes 1
    // for the LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInput = emailInput;
    this.etPassword = passwordInput;
    this.headerImage = headerImage;
    this.tilEmail = emailLayout;
    this.tilPassword = passwordLayout;
    this.titleText = titleText;
    this.loginButton = loginButton;
  }

  public abstract void setListener(final LoginFragment.LoginActions listener);

  public abstract void setEmail(final String email);

  public abstract void setVisible(final MutableLiveData<Boolean> visible);
}

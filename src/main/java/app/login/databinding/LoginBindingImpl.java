/*
 * Binds the login layout to its variables: each setter stores a value, ORs a bit into dirtyFlags
 * and requests a rebind, and executeBindings later takes and clears those bits under the lock and
 * updates only the views whose bits are set. Clicks on four views pass through ClickListener
 * objects tagged 1 to 4 back into _internalCallbackOnClick, which calls the matching LoginActions
 * method on whatever listener is stored at that moment. The LiveData given to setVisible is
 * registered as observable slot 0, so its changes arrive through onFieldChange and mark the same
 * bit setVisible does.
 */
package app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solsalor.login.view.LoginFragment;
import com.google.android.material.textfield.TextInputLayout;

import com.midatix.project.baseui.BR;
import app.account.ViewIds;
import app.login.listener.ClickListener;

public class LoginBindingImpl extends LoginBindingBase implements ClickListener.ClickHandler {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view IDs to their slots in the array mapBindings fills; slots 0 to 5 are not in this
   * table, and those views have their tags cleared in the constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.relativeLayout, 6);
    sViewsWithIds.put(ViewIds.ivHeader, 7);
    sViewsWithIds.put(ViewIds.ivLogo, 8);
    sViewsWithIds.put(ViewIds.tvRegister, 9);
    sViewsWithIds.put(ViewIds.tilEmail, 10);
    sViewsWithIds.put(ViewIds.tilPassword, 11);
    sViewsWithIds.put(ViewIds.etPassword, 12);
  }

  // views
  public final ScrollView rootScroll;

  public final ImageView backButton;

  public final TextView helpText;

  // Listeners
  public final View.OnClickListener callbackFour;
  public final View.OnClickListener callbackTwo;
  public final View.OnClickListener callbackThree;
  public final View.OnClickListener callbackOne;

  /**
   * Pending-work bits: 1 visibility, 2 email, 4 listener, 8 full bind. Bit 4 triggers no view
   * update because clicks read mListener directly; 16 and 32 are only ORed into the local copy in
   * executeBindings. The initial -1 is replaced by 8 through the constructor's invalidateAll.
   */
  public long dirtyFlags = -1L;

  public LoginBindingImpl(final DataBindingComponent bindingComponent, final View root) {
    // 13 slots cover indexes 0 to 12, the highest being etPassword's 12 in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public LoginBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slot positions are fixed by the layout and sViewsWithIds, for example 3 email field, 12
    // password field, 2 login button; a slot holding a different view type fails here with
    // ClassCastException.
    super(bindingComponent, root, 1, (EditText) bindings[3], (EditText) bindings[12],
          (ImageView) bindings[7], (ImageView) bindings[8], (ConstraintLayout) bindings[6],
          (TextInputLayout) bindings[10], (TextInputLayout) bindings[11], (TextView) bindings[5],
          (TextView) bindings[9], (TextView) bindings[2]);

    // Tags used to locate the views are cleared, so each of these views has a null tag after
    // construction.
    emailInput.setTag(null);
    rootScroll = (ScrollView) bindings[0];
    rootScroll.setTag(null);
    backButton = (ImageView) bindings[1];
    backButton.setTag(null);
    helpText = (TextView) bindings[4];
    helpText.setTag(null);
    titleText.setTag(null);
    loginButton.setTag(null);

    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);

    // Each listener carries the source ID that _internalCallbackOnClick switches on; they reach
    // the views only when bit 8 is set in executeBindings.
    callbackFour = new ClickListener(this, 4);
    callbackTwo = new ClickListener(this, 2);
    callbackThree = new ClickListener(this, 3);
    callbackOne = new ClickListener(this, 1);

    // Schedules the first full bind; until it runs no view has a click listener or bound text.
    invalidateAll();
  }

  @Override
  public void setVisible(final MutableLiveData<Boolean> visible) {
    // Slot 0 must agree with the field count of 1 passed to the base and with case 0 in
    // onFieldChange; a new LiveData replaces the earlier registration.
    updateLiveDataRegistration(0, visible);
    this.mVisible = visible;
    // The lock pairs with the read-and-clear in executeBindings, so a bit set while a bind runs is
    // kept for the next one.
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    // Notifies under the same variable ID that setVariable routes to setVisible.
    notifyPropertyChanged(BR.fromAnonymousHome);
    super.requestRebind();
  }

  @Override
  public void setEmail(final String email) {
    this.mEmail = email;
    synchronized (this) {
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.email);
    super.requestRebind();
  }

  @Override
  public void setListener(final LoginFragment.LoginActions listener) {
    this.mListener = listener;
    synchronized (this) {
      dirtyFlags |= 4L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any bit counts as pending, including 8 after invalidateAll and 4 after setListener.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    // Routes a variable by ID to its typed setter; an unknown ID stores nothing and returns false,
    // while a value of the wrong type throws ClassCastException from the cast.
    boolean variableSet = true;
    if (BR.fromAnonymousHome == variableId) {
      setVisible((MutableLiveData<Boolean>) variable);
    } else if (BR.email == variableId) {
      setEmail((java.lang.String) variable);
    } else if (BR.handler == variableId) {
      setListener((LoginFragment.LoginActions) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs because 8 alone passes every test in executeBindings: 8 & 9, 8 &
      // 0xa and 8 & 8 are all non-zero.
      dirtyFlags = 8L;
    }
    requestRebind();
  }

  public final boolean onVisibleChanged(final MutableLiveData<Boolean> visible, final int fieldId) {
    // Only the whole-value notification (_all) marks visibility dirty; any other field ID is
    // reported as unhandled.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Slot 0, registered in setVisible, is the only observed field; every other slot returns
    // false.
    switch (localFieldId) {
      case 0:
        return onVisibleChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshot and clear under the lock; a setter that runs after this sets its bit for the next
      // bind instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    final LiveData<Boolean> visible = mVisible;
    final String email = mEmail;
    // Non-zero when visibility changed (1) or a full bind is pending (8). Example: after
    // setVisible the flags are 1, and 1 & 9 = 1, so the LiveData value is read.
    final long sVisibleDoSwitch = (dirtyFlags & 9L);
    // VISIBLE is only a default: whenever the branch below is skipped, the test before
    // setVisibility is false too, so the default never reaches the view.
    int descriptionSVisibleDoSwitch = View.VISIBLE;

    if (sVisibleDoSwitch != 0) {
      // safeUnbox turns a null LiveData or a null value into false, which leaves the back button
      // GONE.
      final boolean sVisibleGetValue = ViewDataBinding.safeUnbox(
          (visible != null ? visible.getValue() : null)
          );
      if (sVisibleDoSwitch != 0) {
        dirtyFlags |= (sVisibleGetValue ? 32L : 16L);
      }
      descriptionSVisibleDoSwitch = (sVisibleGetValue ? View.VISIBLE : View.GONE);
    }

    // 0xa is 2 | 8, so the email text is set after setEmail or a full bind. Example: setEmail
    // alone leaves flags 2, 2 & 0xa = 2, and only this step runs.
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(emailInput, email);
    }

    // Listeners are attached only on a full bind; since they read mListener on each click, later
    // setListener calls need no reattachment.
    if ((dirtyFlags & 8L) != 0) {
      backButton.setOnClickListener(callbackOne);
      helpText.setOnClickListener(callbackFour);
      titleText.setOnClickListener(callbackThree);
      loginButton.setOnClickListener(callbackTwo);
    }

    if ((dirtyFlags & 9L) != 0) {
      backButton.setVisibility(descriptionSVisibleDoSwitch);
    }

  }

  @Override
  public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
    // 1 is the back button, 2 the login button, 3 the title text and 4 the help text. With a null
    // listener a click does nothing.
    switch (sourceId) {
      // Source IDs other than 1 to 4 match no case and are ignored.
      case 1:
        // mListener is read once into a local so the null test and the call use the same
        // reference.
        final LoginFragment.LoginActions listener = mListener;
        final boolean listenerNotEmpty = (listener != null);
        if (listenerNotEmpty) {
          listener.onBackClick();
        }
        break;
      case 2:
        final LoginFragment.LoginActions listenerLoginButtonAndroidViewViewOnClickListener = mListener;
        final boolean listenerLoginButtonAndroidViewViewOnClickListenerNotEmpty = (
            listenerLoginButtonAndroidViewViewOnClickListener != null
            );
        if (listenerLoginButtonAndroidViewViewOnClickListenerNotEmpty) {
          listenerLoginButtonAndroidViewViewOnClickListener.onLoginClick();
        }
        break;
      case 3:
        final LoginFragment.LoginActions listenerTitleTextAndroidViewViewOnClickListener = mListener;
        final boolean listenerTitleTextAndroidViewViewOnClickListenerNotEmpty = (listenerTitleTextAndroidViewViewOnClickListener != null);
        if (listenerTitleTextAndroidViewViewOnClickListenerNotEmpty) {
          listenerTitleTextAndroidViewViewOnClickListener.onForgotPasswordClick();
        }
        break;
      case 4:
        final LoginFragment.LoginActions listenerHelpTextAndroidViewViewOnClickListener = mListener;
        final boolean listenerHelpTextAndroidViewViewOnClickListenerNotEmpty = (listenerHelpTextAndroidViewViewOnClickListener != null);
        if (listenerHelpTextAndroidViewViewOnClickListenerNotEmpty) {
          listenerHelpTextAndroidViewViewOnClickListener.onRegisterClick();
        }
        break;
    }
  }
}

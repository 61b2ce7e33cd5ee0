/*
 * Abstract binding for the fragment_recovery_password layout. It exposes the email EditText, the
 * TextInputLayout around it and the toolbar, and holds one variable, a
 * RecoveryPasswordFragment.Handler. Every inflate overload calls inflateInternal with this layout
 * id, and both bind overloads go through ViewDataBinding.bind. The shorter forms supply
 * DataBindingUtil's default component. The concrete setHandler, and the view lookup that fills the
 * final fields, come from a subclass.
 */
package com.midatix.recoverypassword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.solsalor.app.R;
import com.midatix.recoverypassword.view.RecoveryPasswordFragment;

public abstract class FragmentRecoveryPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final Toolbar toolbar;

  /**
   * May be null; it is read when a click arrives, so a null handler makes clicks do nothing.
   */
  @Bindable
  public RecoveryPasswordFragment.Handler mHandler;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the three views
   * are passed in already found.
   */
  public FragmentRecoveryPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etEmail, TextInputLayout tilEmail, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.tilEmail = tilEmail;
    this.toolbar = toolbar;
  }

  public abstract void setHandler(@Nullable RecoveryPasswordFragment.Handler handler);

  @Nullable
  public RecoveryPasswordFragment.Handler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentRecoveryPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecoveryPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecoveryPasswordBinding>inflateInternal(inflater, R.layout.fragment_recovery_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecoveryPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecoveryPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view's layout params are not resolved
    // against any container.
    return ViewDataBinding.<FragmentRecoveryPasswordBinding>inflateInternal(inflater, R.layout.fragment_recovery_password, null, false, component);
  }

  public static FragmentRecoveryPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecoveryPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper building FragmentRecoveryPasswordBindingImpl for this layout,
    // which happens only when the view carries the expected tag.
    return (FragmentRecoveryPasswordBinding)bind(component, view, R.layout.fragment_recovery_password);
  }
}

/*
 * Declares the binding contract for a screen with four text views and one navigation callback
 * variable. A concrete subclass stores the callback through setCallback and decides when to invoke
 * it.
 */
package app.splash.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractFirstTimeBinding extends ViewDataBinding {
  public com.solsalor.splash.view.SplashFirstTimeFragment.NavigationHelper callback;

  public final TextView textView0;

  public final TextView textView1;

  public final TextView textView2;

  /**
   * The views are assigned in argument order, so callers must pass them as textView0 to textView3.
   */
  public AbstractFirstTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView _0, TextView _1, TextView _2, TextView _3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView0 = _0;
    this.textView1 = _1;
    this.textView2 = _2;
    this.textView3 = _3;
  }

  public final TextView textView3;

  public abstract void setCallback(
      com.solsalor.splash.view.SplashFirstTimeFragment.NavigationHelper callback);
}

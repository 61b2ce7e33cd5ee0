/*
 * Declares the binding contract for a splash session layout: a content container, a title view and
 * three indicator views. A title string and an observable timer drive them, and subclasses apply
 * both in their setters.
 */
package app.splash.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSplashSessionBinding extends ViewDataBinding {
  public String title;

  public ObservableLong timer;

  public final LinearLayout contentLayout;

  public final TextView titleView;

  public final View indicator0;

  public final View indicator1;

  public final View indicator2;

  public AbstractSplashSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout _0, TextView _1, View _2, View _3, View _4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = _0;
    this.titleView = _1;
    this.indicator0 = _2;
    this.indicator1 = _3;
    this.indicator2 = _4;
  }

  public abstract void setTitle(String title);

  public abstract void setTimer(ObservableLong timer);

  /**
   * Returns the stored observable as is, without registering it. It is null until setTimer is
   * called.
   */
  public ObservableLong getTimer() {
    return timer;
  }
}

/*
 * Abstract binding for a screen with a toolbar, a title and three item text views, plus two
 * bindable variables. The generated subclass hands the already-resolved views to the constructor,
 * which stores them in final fields. That subclass also implements the abstract setters, which
 * store a variable, mark it dirty and schedule a rebind. Writing mDialogModel or mHandler directly
 * skips that step, so the views are not refreshed.
 */
package app.melmevel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solsalor.melmevel.view.MelmeVelPreviousFragment.SubtitleSpanBuilder;
import com.solsalor.melmevel.view.MelmeVelPreviousFragment.WebConfigNavigator;

public abstract class MelmeVelPreviousBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView firstItem;

  @NonNull
  public final TextView secondItem;

  @NonNull
  public final TextView thirdItem;

  @Bindable
  public SubtitleSpanBuilder mDialogModel;

  @Bindable
  public WebConfigNavigator mHandler;

  /**
   * _localFieldCount is forwarded to the superclass; the subclass passes 0 because it observes no
   * fields.
   */
  public MelmeVelPreviousBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView title, TextView firstItem, TextView secondItem, TextView thirdItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.title = title;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
  }

  public abstract void setDialogModel(@Nullable SubtitleSpanBuilder dialogModel);

  public abstract void setHandler(@Nullable WebConfigNavigator handler);
}

/*
 * Abstract binding for the home fragment screen. It holds the toolbar, the side icons, four menu
 * rows, the footer and the divider as non-null view fields. It also declares three boolean
 * LiveData flags, a ButtonAction LiveData and a presenter for a subclass to bind. All five setters
 * are abstract, so how each value reaches the views depends on the implementation, and this class
 * offers no inflate helper of its own.
 */
package app.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.data.model.ButtonAction;
import com.solsalor.home.view.HomeFragment;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final LinearLayout menuFirst;

  @NonNull
  public final LinearLayout menuSecond;

  @NonNull
  public final LinearLayout menuThird;

  @NonNull
  public final LinearLayout menuFourth;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final View divider;

  public LiveData<Boolean> mShowProgress;

  public LiveData<Boolean> mShowEmpty;

  public LiveData<Boolean> mShowBanner;

  public LiveData<ButtonAction> mItems;

  public HomeFragment.HomeActions mPresenter;

  /**
   * Views arrive in a fixed positional order. Only iconLeft, iconRight, the four menu rows,
   * toolbar, footer and divider are kept as fields.
   */
  public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineStart, Guideline guidelineEnd, ImageView iconLeft, ImageView firstIcon,
      ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon, ImageView iconRight,
      LinearLayout menuFirst, LinearLayout menuSecond, LinearLayout menuSeparator,
      LinearLayout menuThird, LinearLayout menuFourth, Toolbar toolbar, TextView label,
      TextView labelFirst, TextView labelSecond, TextView labelThird, LinearLayout footer,
      View divider) {
    // _localFieldCount tells ViewDataBinding how many observable slots to reserve for the LiveData
    // the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.menuFirst = menuFirst;
    this.menuSecond = menuSecond;
    this.menuThird = menuThird;
    this.menuFourth = menuFourth;
    this.toolbar = toolbar;
    this.footer = footer;
    this.divider = divider;
  }

  public abstract void setShowProgress(@Nullable LiveData<Boolean> showProgress);

  public abstract void setShowEmpty(@Nullable LiveData<Boolean> showEmpty);

  public abstract void setShowBanner(@Nullable LiveData<Boolean> showBanner);

  public abstract void setItems(@Nullable LiveData<ButtonAction> items);

  public abstract void setPresenter(@Nullable HomeFragment.HomeActions presenter);
}

/*
 * Drives a splash session layout from two variables: a title string shown in titleView, and an
 * ObservableLong timer. The timer sets the content's visibility and how many of three indicators
 * look solid. Setters record dirty bits (0x1 timer, 0x2 title, 0x4 full refresh) and request a
 * rebind. executeBindings later reads and clears those bits and touches only the views whose
 * inputs changed. The timer is also registered as observed field 0, so calling set() on it reaches
 * onFieldChange and marks 0x1 again without setTimer being called.
 */
package app.splash.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableLong;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.midatix.project.baseui.BR;
import app.splash.DrawableResources;

public class SplashSessionBinding extends AbstractSplashSessionBinding {
  public static final IncludedLayouts includes = null;

  /**
   * Null, so every view is located by its layout tag rather than by id; the constructor clears
   * each tag after mapping.
   */
  public static final SparseIntArray sViewsWithIds = null;

  public final FrameLayout rootLayout;

  /**
   * All bits are set at construction, so the first executeBindings refreshes every view.
   */
  public long dirtyFlags = -1L;

  public SplashSessionBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes,
        sViewsWithIds));
  }

  public SplashSessionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the observed-field count, matching the single registration slot that setTimer
    // uses. Bindings slot 1 becomes titleView and slot 2 contentLayout.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[2]
        , (TextView) bindings[1]
        , (View) bindings[3]
        , (View) bindings[4]
        , (View) bindings[5]
        );
    this.contentLayout.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    this.indicator0.setTag(null);
    this.indicator1.setTag(null);
    this.indicator2.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x4 instead of ORing, replacing any pending 0x1 or 0x2, because 0x4 alone
        // satisfies both the timer and title checks in executeBindings.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.timer == variableId) {
      setTimer((ObservableLong) variable);
    }
    else if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(String title) {
    this.title = title;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public void setTimer(ObservableLong timer) {
    // Moves the observation to the new timer before storing it, so later changes on a previously
    // set timer no longer mark this binding dirty; a null timer just drops the registration.
    updateRegistration(0, timer);
    this.timer = timer;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.timer);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the timer registered in setTimer; any other id reports no change.
        return onTimerChanged((ObservableLong) object, fieldId);
    }
    return false;
  }
  public final boolean onTimerChanged(ObservableLong timer, int fieldId) {
    switch (fieldId) {
      // A value change on an ObservableLong arrives with BR._all; returning true lets the base
      // class schedule a rebind. Other field ids are ignored.
      case BR._all: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Reads both variables after leaving the lock; the dirty snapshot decides which of them get
    // applied.
    ObservableLong timer = this.timer;
    String title = this.title;
    long timerGet = 0;
    boolean timerGetLongGreaterThanOrEqual10 = false;
    boolean timerGetLongGreaterThanOrEqual21 = false;
    Drawable timer0GetLongGreaterThanOrEqual0Indicator0AndroidGraphicsDrawableDrawableNullIndicator0GetContextGetDrawableDrawableCircleWhiteIndicator0GetContextGetDrawableDrawableCircleWhiteOpacity20 = null;
    Drawable timer0GetLongGreaterThanOrEqual21Indicator2AndroidGraphicsDrawableDrawableNullIndicator2GetContextGetDrawableDrawableCircleWhiteIndicator2GetContextGetDrawableDrawableCircleWhiteOpacity20 = null;
    Drawable timer0GetLongGreaterThanOrEqual10Indicator1AndroidGraphicsDrawableDrawableNullIndicator1GetContextGetDrawableDrawableCircleWhiteIndicator1GetContextGetDrawableDrawableCircleWhiteOpacity20 = null;
    int contentLayoutAndroidViewViewGONEVISIBLE = 0;

    // Runs when the timer or a full refresh is pending, and a null timer counts as 0. Example: a
    // timer of 1 makes contentLayout visible, indicator0 and indicator1 circle_white, and
    // indicator2 circle_white_opacity20. A timer of -1 hides contentLayout and fades all three.
    if ((dirtyFlags & 0x5L) != 0) {
        // read timer.get()
        if (timer != null) {
          timerGet = timer.get();
        }


        if ((dirtyFlags & 0x5L) != 0) {
          if((timerGet) >= ((long) 0L)) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x100L;
          }
          else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x80L;
          }
        }
        if((timerGet) >= ((long) 2L))  {
          timerGetLongGreaterThanOrEqual21 = (timerGet) >= ((long) 2L);
        }
        if((timerGet) >= ((long) 1L))  {
          timerGetLongGreaterThanOrEqual10 = (timerGet) >= ((long) 1L);
        }
        if ((dirtyFlags & 0x5L) != 0) {
          if(timerGetLongGreaterThanOrEqual21) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }
        if ((dirtyFlags & 0x5L) != 0) {
          if(timerGetLongGreaterThanOrEqual10) {
                dirtyFlags |= 0x400L;
          }
          else {
                dirtyFlags |= 0x200L;
          }
        }
    // Zero counts as visible, so an unset or null timer still shows the content.
    if((timerGet) >= ((long) 0L)) {
      contentLayoutAndroidViewViewGONEVISIBLE = android.view.View.VISIBLE;
    }
    else {
      contentLayoutAndroidViewViewGONEVISIBLE = android.view.View.GONE;
    }
    // the indicators turn solid as the timer reaches 0, 1 and 2
    timer0GetLongGreaterThanOrEqual0Indicator0AndroidGraphicsDrawableDrawableNullIndicator0GetContextGetDrawableDrawableCircleWhiteIndicator0GetContextGetDrawableDrawableCircleWhiteOpacity20 = getDrawableFromResource(indicator0, (timerGet) >= ((long) 0L) ? DrawableResources.circle_white : DrawableResources.circle_white_opacity20);
    timer0GetLongGreaterThanOrEqual21Indicator2AndroidGraphicsDrawableDrawableNullIndicator2GetContextGetDrawableDrawableCircleWhiteIndicator2GetContextGetDrawableDrawableCircleWhiteOpacity20 = getDrawableFromResource(indicator2, timerGetLongGreaterThanOrEqual21 ? DrawableResources.circle_white : DrawableResources.circle_white_opacity20);
    timer0GetLongGreaterThanOrEqual10Indicator1AndroidGraphicsDrawableDrawableNullIndicator1GetContextGetDrawableDrawableCircleWhiteIndicator1GetContextGetDrawableDrawableCircleWhiteOpacity20 = getDrawableFromResource(indicator1, timerGetLongGreaterThanOrEqual10 ? DrawableResources.circle_white : DrawableResources.circle_white_opacity20);
    }
    // Visibility and all three backgrounds are applied together from one timer reading, so they
    // always reflect the same value.
    if ((dirtyFlags & 0x5L) != 0) {
      this.contentLayout.setVisibility(contentLayoutAndroidViewViewGONEVISIBLE);
      ViewBindingAdapter.setBackground(this.indicator0, timer0GetLongGreaterThanOrEqual0Indicator0AndroidGraphicsDrawableDrawableNullIndicator0GetContextGetDrawableDrawableCircleWhiteIndicator0GetContextGetDrawableDrawableCircleWhiteOpacity20);
      ViewBindingAdapter.setBackground(this.indicator1, timer0GetLongGreaterThanOrEqual10Indicator1AndroidGraphicsDrawableDrawableNullIndicator1GetContextGetDrawableDrawableCircleWhiteIndicator1GetContextGetDrawableDrawableCircleWhiteOpacity20);
      ViewBindingAdapter.setBackground(this.indicator2, timer0GetLongGreaterThanOrEqual21Indicator2AndroidGraphicsDrawableDrawableNullIndicator2GetContextGetDrawableDrawableCircleWhiteIndicator2GetContextGetDrawableDrawableCircleWhiteOpacity20);
    }
    // Bit 0x2 from setTitle or 0x4 from invalidateAll rewrites the title; a timer change alone
    // leaves it untouched.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, title);
    }
  }
}

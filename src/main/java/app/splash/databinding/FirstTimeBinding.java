/*
 * Binds a first-time splash layout so that a click on textView0 calls navigate on the current
 * callback. The constructor maps the views, creates a ClickListener that reports back through
 * _internalCallbackOnClick, and calls invalidateAll; executeBindings then attaches that listener.
 * In dirtyFlags, bit 0x1 marks a new callback and 0x2 a full refresh. Only 0x2 causes view work.
 */
package app.splash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.midatix.project.baseui.BR;
import app.splash.ViewIds;
import app.ui.listener2.ClickListener;

public class FirstTimeBinding extends AbstractFirstTimeBinding implements ClickListener.ClickCallback {
  public static final IncludedLayouts includes = null;

  /**
   * Views found by these ids fill slots 2 to 4 of the bindings array, which the constructor passes
   * on as textView1 to textView3. Slots 0 and 1 are the tagged root and textView0.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
  sViewsWithIds.put(ViewIds.tvText0, 2);
      sViewsWithIds.put(ViewIds.tvText1, 3);
      sViewsWithIds.put(ViewIds.tvText2, 4);
      }

  public final FrameLayout rootLayout;

  public final View.OnClickListener clickListener;

  /**
   * Starts with every bit set, so hasPendingBindings reports work before the first
   * executeBindings.
   */
  public long dirtyFlags = -1L;

  public FirstTimeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes,
        sViewsWithIds));
  }

  public FirstTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textView0.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, so a pending 0x1 is cleared; executeBindings does not read
        // that bit.
        dirtyFlags = 2;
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
    if (BR.callback == variableId) {
      setCallback((com.solsalor.splash.view.SplashFirstTimeFragment.NavigationHelper) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCallback(com.solsalor.splash.view.SplashFirstTimeFragment.NavigationHelper callback) {
    this.callback = callback;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.callback);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Takes a snapshot and clears it under the lock, so a setter running during binding marks
      // bits for the next pass instead of losing them.
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.textView0.setOnClickListener(clickListener);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // Reads the callback at click time, so a later setCallback takes effect without a rebind. With
    // no callback, the click does nothing, and sourceId is not checked.
    com.solsalor.splash.view.SplashFirstTimeFragment.NavigationHelper callback = this.callback;
    // callback != null
    boolean callbackJavaLangObjectNull = (callback) != (null);
    if (callbackJavaLangObjectNull) {
      callback.navigate();
    }
  }
}

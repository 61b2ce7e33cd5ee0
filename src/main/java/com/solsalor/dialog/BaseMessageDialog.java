/*
 * Builds and shows a message dialog whose content comes from a SolsalorDialogModel. Builder fills
 * one model through chained setters, and build passes it to Companion.newInstance, which stores it
 * in the fragment arguments under a fixed key. The lazy initializer reads the model back on the
 * first getDialogModel call and caches it for the fragment's life. onCreateView binds the model's
 * texts, icon and ButtonActions into the inflated layout, tints the header and three buttons with
 * the model colour, and positions and sizes the dialog window. A button click runs that button's
 * callback and then dismisses; cancelling forwards to the model's cancel listener.
 */
package com.solsalor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.solsalor.app.R;
import app.comprehension.MessageDialogBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;

/**
 * Dialog fragment showing an optional icon, a title, an HTML body and up to three buttons, all
 * read from the SolsalorDialogModel in the fragment arguments. Create it through Builder so that
 * the model is placed in the arguments.
 */
public final class BaseMessageDialog extends DialogFragment {

  /**
   * DialogModelInitializer computes this on the first getDialogModel call, and later calls return
   * the same model. Changes made to it in onCreateView therefore persist for the fragment's
   * lifetime.
   */
  public final Lazy dialogModelLazy =
      LazyKt.lazy(
          new DialogModelInitializer());

  /**
   * Returns the cached model. It is never null, because the initializer falls back to a new
   * default model when the arguments lack one.
   */
  public final SolsalorDialogModel getDialogModel() {
    Lazy lazy = this.dialogModelLazy;
    KProperty property = delegatedProperties[0];
    return (SolsalorDialogModel) lazy.getValue();
  }

  public BaseMessageDialog() {}

  /**
   * Static accessor that ButtonActions and onCancel use to reach the model of the enclosing
   * dialog.
   */
  public static final SolsalorDialogModel dialogModelOf(BaseMessageDialog dialog) {
    return dialog.getDialogModel();
  }

  /**
   * Collects settings in one model. Each setter mutates that model and returns the same Builder
   * for chaining, and a repeated call to a setter overwrites the earlier value.
   */
  public static final class Builder {
    public final SolsalorDialogModel model;

    public final Builder setIconRes(Integer iconRes) {
      this.model.setIconRes(iconRes);
      return this;
    }

    public final Builder setTitle(String title) {
      model.setTitle(title);
      return this;
    }

    /**
     * Text and callback are stored together. With a null action the button has no callback, so a
     * click on it only dismisses the dialog.
     */
    public final Builder setTertiaryButton(String name, Function0<Unit> action) {
      this.model.setTertiaryButtonText(name);
      this.model.setTertiaryAction(action);
      return this;
    }

    public final Builder setBody(String body) {
      this.model.setBody(body);
      return this;
    }

    public final Builder setSecondaryButton(String name, Function0<Unit> action) {
      this.model.setSecondaryButtonText(name);
      this.model.setSecondaryAction(action);
      return this;
    }

    public final Builder setPrimaryButton(String name, Function0<Unit> action) {
      this.model.setPrimaryButtonText(name);
      this.model.setPrimaryAction(action);
      return this;
    }

    /**
     * Delegates to the shared companion, which wraps the model in a fresh argument Bundle.
     */
    public final BaseMessageDialog build() {
      return BaseMessageDialog.Companion.createWithCompanion(BaseMessageDialog.companion, this.model);
    }

    /**
     * Stored as is. onCreateView uses the value directly as a colour unless it still equals the
     * default resource id R.color.color_1.
     */
    public final Builder setBackgroundColor(int pastColor) {
      this.model.setBackgroundColor(pastColor);
      return this;
    }

    /**
     * Reached through onCancel only when the dialog is cancelled; the button handlers dismiss
     * instead, which does not call it.
     */
    public final Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
      this.model.setCancelListener(onCancelListener);
      return this;
    }

    public Builder() {
      this.model = new BaseMessageDialog.SolsalorDialogModel();
    }
  }

  /**
   * Static helper methods for creating new instances of the dialog.
   */
  public static final class Companion {
    public Companion() {
    }

    /**
     * The key written here must match the one DialogModelInitializer reads, otherwise the dialog
     * falls back to a default model.
     */
    public final BaseMessageDialog newInstance(SolsalorDialogModel model) {
      BaseMessageDialog dialog = new BaseMessageDialog();
      Bundle args = new Bundle();
      args.putParcelable("solsalor_dialog_model", model);
      dialog.setArguments(args);
      return dialog;
    }

    /**
     * Static bridge so Builder.build can call newInstance on a given companion instance.
     */
    public static BaseMessageDialog createWithCompanion(Companion companion,
        SolsalorDialogModel dialogModel) {
      return companion.newInstance(dialogModel);
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }

  /**
   * Texts, colour and callbacks shown by the dialog.
   */
  public static final class SolsalorDialogModel implements Parcelable {

    /**
     * Null means no icon resource is given; the value goes straight to the binding.
     */
    public Integer iconRes;
    public String body;

    public String primaryButtonText;
    public Function0<Unit> primaryAction;

    public String secondaryButtonText;
    public Function0<Unit> secondaryAction;

    public String tertiaryButtonText;
    public Function0<Unit> tertiaryAction;

    public DialogInterface.OnCancelListener cancelListener;

    public final Integer getIconRes() {
      return iconRes;
    }

    public final String getBody() {
      return body;
    }

    public final String getPrimaryButtonText() {
      return primaryButtonText;
    }

    public final Function0<Unit> getPrimaryAction() {
      return primaryAction;
    }

    public final String getSecondaryButtonText() {
      return secondaryButtonText;
    }

    public final Function0<Unit> getSecondaryAction() {
      return secondaryAction;
    }

    public final String getTertiaryButtonText() {
      return tertiaryButtonText;
    }

    public final Function0<Unit> getTertiaryAction() {
      return tertiaryAction;
    }

    public final DialogInterface.OnCancelListener getCancelListener() {
      return cancelListener;
    }

    public String title;

    public final String getTitle() {
      return title;
    }

    /**
     * Starts as a colour resource id, not a colour value. onCreateView detects this default and
     * replaces it with the resolved colour, so after the first view creation the field holds the
     * colour int rather than the id.
     */
    public int backgroundColor = R.color.color_1;

    public final int getBackgroundColor() {
      return backgroundColor;
    }

    public final void setIconRes(Integer iconRes) {
      this.iconRes = iconRes;
    }

    public final void setPrimaryAction(Function0<Unit> primaryAction) {
      this.primaryAction = primaryAction;
    }

    public final void setSecondaryAction(Function0<Unit> secondaryAction) {
      this.secondaryAction = secondaryAction;
    }

    public final void setPrimaryButtonText(String primaryButtonText) {
      this.primaryButtonText = primaryButtonText;
    }

    public final void setSecondaryButtonText(String secondaryButtonText) {
      this.secondaryButtonText = secondaryButtonText;
    }

    public final void setTertiaryButtonText(String tertiaryButtonText) {
      this.tertiaryButtonText = tertiaryButtonText;
    }

    public final void setTitle(String title) {
      this.title = title;
    }

    public final void setTertiaryAction(Function0<Unit> tertiaryAction) {
      this.tertiaryAction = tertiaryAction;
    }

    public final void setBody(String body) {
      this.body = body;
    }

    public final void setBackgroundColor(int backgroundColor) {
      this.backgroundColor = backgroundColor;
    }

    public final void setCancelListener(DialogInterface.OnCancelListener cancelListener) {
      this.cancelListener = cancelListener;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    // Only a presence flag is written; the texts and callbacks are not parcelled.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeInt(1);
    }

    public SolsalorDialogModel(){
    }

    /**
     * Reads back the single flag that writeToParcel writes: a non-zero flag gives a new model with
     * default values, and zero gives null.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
      @Override
      public SolsalorDialogModel createFromParcel(Parcel in) {
        return in.readInt() != 0 ? new BaseMessageDialog.SolsalorDialogModel() : null;
      }

      @Override
      public SolsalorDialogModel[] newArray(int size) {
        return new BaseMessageDialog.SolsalorDialogModel[size];
      }
    };
  }

  /**
   * Click handlers bound into the layout. Each button runs its callback, if any, before dismiss,
   * so the callback runs while the dialog is still showing.
   */
  public final class ButtonActions {
    public final void onPrimaryClick() {
      Function0<Unit> primaryAction = BaseMessageDialog.dialogModelOf(BaseMessageDialog.this).getPrimaryAction();
      if (primaryAction != null) {
        primaryAction.invoke();
      }

      BaseMessageDialog.this.dismiss();
    }

    public final void onSecondaryClick() {
      Function0<Unit> secondaryAction = BaseMessageDialog.dialogModelOf(BaseMessageDialog.this).getSecondaryAction();
      if (secondaryAction != null) {
        secondaryAction.invoke();
      }

      BaseMessageDialog.this.dismiss();
    }

    public final void onTertiaryClick() {
      Function0<Unit> tertiaryAction = BaseMessageDialog.dialogModelOf(BaseMessageDialog.this).getTertiaryAction();
      if (tertiaryAction != null) {
        tertiaryAction.invoke();
      }

      BaseMessageDialog.this.dismiss();
    }

    /**
     * Cancelling, unlike dismissing, makes the dialog notify DialogFragment.onCancel, which in
     * turn calls the model's cancel listener.
     */
    public final void onCancelClick() {
      Dialog dialog = BaseMessageDialog.this.getDialog();
      if (dialog != null) {
        dialog.cancel();
      }
    }

    public ButtonActions() {
    }
  }

  /**
   * Assigned in onCreateView, which reaches through it to the header and button views it styles.
   */
  public MessageDialogBinding binding;

  @Override
  public void onCancel(DialogInterface dialog) {
    // Only the model's listener is notified; with a null listener, cancelling just closes the
    // dialog.
    DialogInterface.OnCancelListener listener = dialogModelOf(BaseMessageDialog.this).getCancelListener();
    if (listener != null) {
      listener.onCancel(dialog);
    }

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false, so the returned root is added by the fragment rather than here.
    ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_base_message, container, false);
    this.binding = (MessageDialogBinding) viewDataBinding;
    // Lets the binding observe LiveData against the fragment lifecycle.
    this.binding.setLifecycleOwner(this);
    this.binding.setListener(new BaseMessageDialog.ButtonActions());
    // Model values feed binding variables in a fixed pairing: title goes to subtitle, and the
    // primary, secondary and tertiary button texts go to title, buttonText and header.
    this.binding.setIconResId(getDialogModel().getIconRes());
    this.binding.setSubtitle(getDialogModel().getTitle());
    this.binding.setHtmlBody(getDialogModel().getBody());
    this.binding.setTitle(getDialogModel().getPrimaryButtonText());
    this.binding.setButtonText(getDialogModel().getSecondaryButtonText());
    this.binding.setHeader(getDialogModel().getTertiaryButtonText());
    // The default is a resource id, so it is resolved to a colour once and written back into the
    // cached model. Any other value is taken as an already resolved colour.
    if (getDialogModel().getBackgroundColor() == R.color.color_1) {
      getDialogModel().setBackgroundColor(ContextCompat.getColor(inflater.getContext(), R.color.color_1));
    }
    // The same colour fills the header and colours the text of titleView, actionButton and
    // headerView, the three views that get ripple backgrounds below.
    this.binding.headerLayout.setBackgroundColor(getDialogModel().getBackgroundColor());
    this.binding.titleView.setTextColor(getDialogModel().getBackgroundColor());
    this.binding.actionButton.setTextColor(getDialogModel().getBackgroundColor());
    this.binding.headerView.setTextColor(getDialogModel().getBackgroundColor());

    // Place the dialog at the top, just below the action bar.
    final TypedValue tv = new TypedValue();
    Resources.Theme theme;
    Activity activity = this.getActivity();
    if (activity != null) {
      theme = activity.getTheme();
      if (theme != null) {
        // The window moves only when the theme defines an action bar size; otherwise gravity and
        // offset keep their defaults.
        if (theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
          // Converts the attribute's complex dimension to pixels, for example 56dp at density 3.0
          // gives 168 px, which becomes the window's vertical offset.
          int actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, this.getResources().getDisplayMetrics());
          Dialog dialog = this.getDialog();
          if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
              window.setGravity(48);
            }
          }

          dialog = this.getDialog();
          if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
              // With top gravity, y is measured from the top edge, so the window starts one
              // action-bar height down.
              WindowManager.LayoutParams attributes = window.getAttributes();
              if (attributes != null) {
                attributes.y = actionBarHeight;
              }
            }
          }
        }
      }
    }

    // One rounded rectangle with a white fill and a 2-pixel border in the model colour backs all
    // three buttons.
    final GradientDrawable gradientDrawable = new GradientDrawable();
    gradientDrawable.setShape(0);
    float radius = this.getResources().getDimension(R.dimen.button_corner_radius_default);
    // Eight values: an x and a y radius for each of the four corners, all set to the same
    // dimension.
    gradientDrawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
    gradientDrawable.setColor(ContextCompat.getColor(inflater.getContext(), R.color.white));
    gradientDrawable.setStroke(2, getDialogModel().getBackgroundColor());
    // Each ripple uses a single-entry colour list, so the ripple colour is the model colour. All
    // three ripples share the one GradientDrawable as their content, so a change to it shows on
    // every button.
    RippleDrawable ripple = new RippleDrawable(new ColorStateList(new int[][]{new int[]{16842910}}, new int[]{getDialogModel().getBackgroundColor()}), gradientDrawable, null);
    RippleDrawable ripple2 = new RippleDrawable(new ColorStateList(new int[][]{new int[]{16842910}}, new int[]{getDialogModel().getBackgroundColor()}), gradientDrawable, null);
    RippleDrawable ripple3 = new RippleDrawable(new ColorStateList(new int[][]{new int[]{16842910}}, new int[]{getDialogModel().getBackgroundColor()}), gradientDrawable, null);
    TextView button = this.binding.titleView;
    button.setBackground(ripple);
    button = this.binding.actionButton;
    button.setBackground(ripple2);
    button = this.binding.headerView;
    button.setBackground(ripple3);

    // Make the dialog content as wide as the screen width divided by 1.2.
    DisplayMetrics displayMetrics = new DisplayMetrics();
    Activity hostActivity = this.getActivity();
    if (hostActivity != null) {
      WindowManager windowManager = hostActivity.getWindowManager();
      if (windowManager != null) {
        Display display = windowManager.getDefaultDisplay();
        if (display != null) {
          display.getMetrics(displayMetrics);
        }
      }
    }

    // Example: a 1080-pixel-wide display gives 1080 / 1.2 = 900 pixels, and the int cast drops
    // fractions, so 1000 gives 833.
    final int deviceWidth = displayMetrics.widthPixels;
    Dialog currentDialog = this.getDialog();
    ViewGroup.LayoutParams params = null;
    if (currentDialog != null) {
      Window dialogWindow = currentDialog.getWindow();
      if (dialogWindow != null) {
        View decorView = dialogWindow.getDecorView();
        if (decorView != null) {
          View content = decorView.findViewById(16908290);
          if (content != null) {
            params = content.getLayoutParams();
          }
        }
      }
    }

    // The width changes only when every step of the lookup chain above exists; otherwise the
    // content keeps its own layout width.
    if (params != null) {
      params.width = (int) (deviceWidth / 1.2F);
    }

    return this.binding.getRoot();
  }

  /**
   * DialogFragment calls this before onCreateView, so getDialog there already returns this dialog.
   * The window feature must be requested before any content is set, which is why it happens here.
   */
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    Window window = dialog.getWindow();
    if (window != null) {
      window.requestFeature(1);
    }

    return dialog;
  }

  /**
   * Cleared in onDestroyView, and only when it is non-null.
   */
  public HashMap _$_findViewCache;

  public void _$_clearFindViewByIdCache() {
    if (this._$_findViewCache != null) {
      this._$_findViewCache.clear();
    }

  }

  /**
   * Descriptor of the dialogModel property, built once in the static block.
   */
  public static final KProperty[] delegatedProperties;
  /**
   * Single shared Companion that Builder.build uses to create instances.
   */
  public static final Companion companion;

  static {
    delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BaseMessageDialog.class), "dialogModel", "getDialogModel()Lcom/solsalor/dialog/BaseMessageDialog$SolsalorDialogModel;"))};
    companion = new BaseMessageDialog.Companion(null);
  }

  /**
   * Clears the view cache after the base class has torn down the view.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this._$_clearFindViewByIdCache();
  }

  /**
   * Lazy initializer for dialogModelLazy. It reads the fragment arguments, so the model is found
   * only if setArguments ran before the first getDialogModel call.
   */
  private final class DialogModelInitializer extends Lambda<BaseMessageDialog.SolsalorDialogModel> implements Function0<BaseMessageDialog.SolsalorDialogModel> {

    @Override
    public final BaseMessageDialog.SolsalorDialogModel invoke() {
      Bundle aRgs = BaseMessageDialog.this.getArguments();
      BaseMessageDialog.SolsalorDialogModel it;
      // Falls back to a fresh default model when there are no arguments or no model under the key,
      // so callers never see null.
      if (aRgs != null) {
        it = (BaseMessageDialog.SolsalorDialogModel) aRgs.getParcelable("solsalor_dialog_model");
        if (it != null) {
          return it;
        }
      }

      it = new BaseMessageDialog.SolsalorDialogModel();
      return it;
    }

    DialogModelInitializer() {
      super(0);
    }
  }
}

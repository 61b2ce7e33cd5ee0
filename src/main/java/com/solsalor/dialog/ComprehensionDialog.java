/*
 * Shows a single-choice question as a dialog and reports the picked option, or none, through one
 * callback. Builder fills a ComprehensionDialogModel with label/number pairs and the callback, and
 * Companion.newInstance stores it in the fragment arguments, where the lazy initializer reads it
 * once. onCreateView adds one radio button per pair, using the number as the button id, then
 * positions and sizes the window as the message dialog does. The confirm view reports the checked
 * id, or null when nothing is checked; the close icon and cancelling report null.
 */
package com.solsalor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.solsalor.app.R;
import app.comprehension.RadioDialogBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;
import java.util.List;

public final class ComprehensionDialog extends DialogFragment {
    /**
     * Filled once, on the first getDialogModel call, from the arguments, then reused by
     * onCreateView, the click listeners and onCancel.
     */
    public final Lazy dialogModelLazy =
            LazyKt.lazy(
                    new DialogModelInitializer());

    public final ComprehensionDialogModel getDialogModel() {
        Lazy lazy = this.dialogModelLazy;
        KProperty property = delegatedProperties[0];
        return (ComprehensionDialogModel) lazy.getValue();
    }

    public ComprehensionDialog() {}

    public static final ComprehensionDialogModel dialogModelOf(ComprehensionDialog dialog) {
        return dialog.getDialogModel();
    }

    /**
     * Chained setters mutate one model, and build passes that model to the shared companion.
     */
    public static final class Builder {
        public final ComprehensionDialogModel model;

        public final Builder setOptions(List<Pair<String, Integer>> options) {
            model.setOptions(options);
            return this;
        }

        /**
         * The callback takes the chosen option number, or null when no choice is made.
         */
        public final Builder setOnCloseDialog(Function1<? super Integer, Unit> onCloseDialog) {
            model.setOnCloseDialog(onCloseDialog);
            return this;
        }

        public final ComprehensionDialog build() {
            return Companion.createWithCompanion(companion, model);
        }

        public Builder() {
            this.model = new ComprehensionDialog.ComprehensionDialogModel();
        }
    }

    /**
     * Static helper methods for creating new instances of the dialog.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * Uses the same argument key that DialogModelInitializer reads back.
         */
        public final ComprehensionDialog newInstance(ComprehensionDialogModel model) {
            ComprehensionDialog dialog = new ComprehensionDialog();
            Bundle args = new Bundle();
            args.putParcelable("solsalor_dialog_model", model);
            dialog.setArguments(args);
            return dialog;
        }

        public static ComprehensionDialog createWithCompanion(Companion companion,
                                                           ComprehensionDialogModel dialogModel) {
            return companion.newInstance(dialogModel);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Answer options and the callback that receives the chosen option.
     */
    public static final class ComprehensionDialogModel implements Parcelable {

        /**
         * Receives the checked radio button id on confirm, and null on close or cancel.
         */
        public Function1<? super Integer, Unit> onCloseDialog;
        /**
         * Defaults to an empty list, so a dialog built without options shows no radio buttons and
         * confirm always reports null.
         */
        public List<Pair<String, Integer>> options = CollectionsKt.emptyList();

        public final void setOptions(List<Pair<String, Integer>> options) {
            this.options = options;
        }

        /**
         * The cast holds in use, because a function accepting a supertype of Integer also accepts
         * an Integer.
         */
        public final Function1<Integer, Unit> getOnCloseDialog() {
            return (Function1<Integer, Unit>) onCloseDialog;
        }

        public final List<Pair<String, Integer>> getOptions() {
            return options;
        }

        public final void setOnCloseDialog(Function1<? super Integer, Unit> onCloseDialog) {
            this.onCloseDialog = onCloseDialog;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        // Only a presence flag is written; the options and callback are not parcelled.
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(1);
        }

        public ComprehensionDialogModel(){
        }

        /**
         * A non-zero flag yields a new model with an empty option list and no callback; zero
         * yields null.
         */
        public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
            @Override
            public ComprehensionDialogModel createFromParcel(Parcel in) {
                return in.readInt() != 0 ? new ComprehensionDialogModel() : null;
            }

            @Override
            public ComprehensionDialogModel[] newArray(int size) {
                return new ComprehensionDialogModel[size];
            }
        };
    }

    public RadioDialogBinding binding;

    /**
     * Cancelling reports no choice by passing null; nothing is reported when no callback is set.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        Function1<Integer, Unit> onCloseDialog = dialogModelOf(ComprehensionDialog.this).getOnCloseDialog();
        if (onCloseDialog != null) {
            onCloseDialog.invoke(null);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding viewDataBinding = DataBindingUtil
                .inflate(inflater, R.layout.dialog_training_comprehension, container, false);
        this.binding = (RadioDialogBinding) viewDataBinding;
        this.binding.setLifecycleOwner(this);

        // Place the dialog at the top, just below the action bar.
        final TypedValue tv = new TypedValue();

        Resources.Theme theme;
        int actionBarHeight;
        Activity activity = this.getActivity();
        if (activity != null) {
            theme = activity.getTheme();
            if (theme != null) {
                // The dialog moves below the action bar only when the theme resolves the action
                // bar size; for example, 56dp at density 2.0 gives an offset of 112 px.
                if (theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                    actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, this.getResources().getDisplayMetrics());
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
                            WindowManager.LayoutParams attributes = window.getAttributes();
                            if (attributes != null) {
                                attributes.y = actionBarHeight;
                            }
                        }
                    }
                }
            }
        }

        // Final so the confirm listener below can read the checked id.
        final RadioGroup radioGroup = this.binding.radioGroup;

        // One radio button per option; the option's number becomes the button id.
        for (Pair<String, Integer> option : getDialogModel().getOptions()) {
            RadioButton button = new RadioButton(getContext());
            button.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
            button.setText(option.getFirst());
            // This id is what the callback receives, so distinct numbers are needed to tell
            // options apart. A number of -1 cannot be told from nothing checked, since
            // getCheckedRadioButtonId returns -1 then, and a null number fails when unboxed.
            // Example: options ("Yes", 1) and ("No", 2) with No picked report 2.
            button.setId(option.getSecond());
            radioGroup.addView(button);
        }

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

        // Example: a 720-pixel-wide display gives 720 / 1.2 = 600 pixels for the content width.
        int deviceWidth = displayMetrics.widthPixels;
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

        // Set only when the whole lookup chain above exists; otherwise the content keeps its own
        // width.
        if (params != null) {
            params.width = (int) (deviceWidth / 1.2F);
        }

        // Confirm reports the checked option number, or null when no button is checked. This
        // listener does not dismiss the dialog.
        this.binding.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (radioGroup.getCheckedRadioButtonId() != -1) {
                    Function1<Integer, Unit> onCloseDialog = dialogModelOf(ComprehensionDialog.this).getOnCloseDialog();
                    if (onCloseDialog != null) {
                        onCloseDialog.invoke(radioGroup.getCheckedRadioButtonId());
                    }
                } else {
                    Function1<Integer, Unit> onCloseDialog = dialogModelOf(ComprehensionDialog.this).getOnCloseDialog();
                    if (onCloseDialog != null) {
                        onCloseDialog.invoke(null);
                    }
                }

            }
        });

        // The close icon always reports null, whatever is checked, and does not dismiss the
        // dialog.
        this.binding.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Function1<Integer, Unit> onCloseDialog = dialogModelOf(ComprehensionDialog.this).getOnCloseDialog();
                if (onCloseDialog != null) {
                    onCloseDialog.invoke(null);
                }

            }
        });

        return this.binding.getRoot();
    }

    /**
     * Runs before onCreateView, and the window feature is requested before any content is set, as
     * Window requires.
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

    public HashMap _$_findViewCache;

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    /**
     * Property descriptor and shared companion, both created once when the class loads;
     * Builder.build uses the companion.
     */
    public static final KProperty[] delegatedProperties;
    public static final Companion companion;

    static {
        delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ComprehensionDialog.class), "dialogModel", "getDialogModel()Lcom/solsalor/dialog/ComprehensionDialog$ComprehensionDialogModel;"))};
        companion = new ComprehensionDialog.Companion(null);
    }

    /**
     * Clears the view cache once the base class has torn down the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

    /**
     * Returns the model stored by newInstance, or a new model with no options when the arguments
     * or the key are missing, so getDialogModel never returns null.
     */
    private final class DialogModelInitializer extends Lambda<ComprehensionDialog.ComprehensionDialogModel> implements Function0<ComprehensionDialog.ComprehensionDialogModel> {

        @Override
        public final ComprehensionDialog.ComprehensionDialogModel invoke() {
            Bundle aRgs = ComprehensionDialog.this.getArguments();
            ComprehensionDialog.ComprehensionDialogModel it;
            if (aRgs != null) {
                it = (ComprehensionDialog.ComprehensionDialogModel) aRgs.getParcelable("solsalor_dialog_model");
                if (it != null) {
                    return it;
                }
            }

            it = new ComprehensionDialog.ComprehensionDialogModel();
            return it;
        }

        DialogModelInitializer() {
            super(0);
        }
    }
}

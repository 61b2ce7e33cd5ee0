/*
 * Binds the training download dialog's eleven views to a DownloadTrainingDialogModel and routes
 * five clickable views to a DownloadTrainingsButtonActions listener. Each setter stores its value,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and writes texts and visibilities from the model. Bit 0x1 marks the model,
 * 0x2 the listener and 0x4 a full invalidation. Clicks reach _internalCallbackOnClick, which reads
 * the listener field at click time, so setting the listener needs no view update.
 */
package app.comprehension;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solsalor.dialog.DownloadTrainingsDialog;

import com.midatix.project.baseui.BR;
import app.dialog.databinding.StringIds;
import app.ui.click.ClickListener;

public class DownloadTrainingDialogBindingImpl extends DownloadTrainingDialogBinding implements ClickListener.ClickCallback {

    /**
     * Both are null, so this layout has no included layouts and no views mapped by id; all eleven
     * bound views reach the constructor through the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Each mboundViewN is the view at index N of the bindings array, and index 0 is the root
     * LinearLayout.
     */
    public final LinearLayout mboundView0;
    public final ImageView mboundView1;
    public final TextView mboundView10;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final FrameLayout mboundView4;
    public final FrameLayout mboundView5;
    public final LinearLayout mboundView6;
    public final TextView mboundView7;
    public final FrameLayout mboundView8;
    public final FrameLayout mboundView9;
    // listeners
    public final View.OnClickListener mCallback1;
    /**
     * Each callback is a ClickListener built with this binding and an id from 1 to 5, and
     * _internalCallbackOnClick switches on those same ids.
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;

    public DownloadTrainingDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 11 sizes the bindings array, and the second constructor reads bindings[0]
        // through bindings[10], so the two must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public DownloadTrainingDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing in this layout is observed; onFieldChange accordingly
        // returns false for every call.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag stores this binding on the root view, after each bound view's own tag has
        // been cleared above.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 5);
        // Runs last so that every view and callback field is assigned before the first rebind is
        // requested. It also replaces the all-ones initial value of mDirtyFlags with just 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of the 0x5 mask, so the next executeBindings rereads the model. It
                // is also the only bit that causes the click listeners to be attached.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several setter
        // calls in a row can be applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after any
            // setter until the next pass, because each setter ORs in a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The dialog listener is matched against BR.listener. Callers must use that id,
        // not one named after dialogListener.
        if (BR.dialogModel == variableId) {
            setDialogModel((DownloadTrainingsDialog.DownloadTrainingDialogModel) variable);
        }
        else if (BR.listener == variableId) {
            setDialogListener((DownloadTrainingsDialog.DownloadTrainingsButtonActions) variable);
        }
        else {
            // An id matching neither variable leaves all state untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogModel(DownloadTrainingsDialog.DownloadTrainingDialogModel DialogModel) {
        this.mDialogModel = DialogModel;
        synchronized(this) {
            // Bit 0x1 joins the invalidation bit in the 0x5 mask, so the next pass recomputes
            // every text and visibility. A null model is accepted and binds the defaults.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialogModel);
        super.requestRebind();
    }
    @Override
    public void setDialogListener(DownloadTrainingsDialog.DownloadTrainingsButtonActions DialogListener) {
        this.mDialogListener = DialogListener;
        synchronized(this) {
            // Bit 0x2 is not part of any mask read in executeBindings, so a new listener changes
            // no view. It takes effect because the click handlers read mDialogListener when a
            // click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Dispatches a click by the id its ClickListener was built with, as attached in
        // executeBindings: 1 is mboundView1 (clickCancel), 2 is mboundView4 (clickNegative), 3 is
        // mboundView5 (clickExtra), 4 is mboundView8 (clickPositive) and 5 is mboundView9
        // (clickNeutral). Each case checks the listener for null first, so a click before
        // setDialogListener does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // dialogListener
                DownloadTrainingsDialog.DownloadTrainingsButtonActions dialogListener = mDialogListener;
                // dialogListener != null
                boolean dialogListenerJavaLangObjectNull = false;

                dialogListenerJavaLangObjectNull = (dialogListener) != (null);
                if (dialogListenerJavaLangObjectNull) {

                    dialogListener.clickCancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // dialogListener
                DownloadTrainingsDialog.DownloadTrainingsButtonActions dialogListener = mDialogListener;
                // dialogListener != null
                boolean dialogListenerJavaLangObjectNull = false;

                dialogListenerJavaLangObjectNull = (dialogListener) != (null);
                if (dialogListenerJavaLangObjectNull) {

                    dialogListener.clickNegative();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // dialogListener
                DownloadTrainingsDialog.DownloadTrainingsButtonActions dialogListener = mDialogListener;
                // dialogListener != null
                boolean dialogListenerJavaLangObjectNull = false;

                dialogListenerJavaLangObjectNull = (dialogListener) != (null);
                if (dialogListenerJavaLangObjectNull) {

                    dialogListener.clickExtra();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // dialogListener
                DownloadTrainingsDialog.DownloadTrainingsButtonActions dialogListener = mDialogListener;
                // dialogListener != null
                boolean dialogListenerJavaLangObjectNull = false;

                dialogListenerJavaLangObjectNull = (dialogListener) != (null);
                if (dialogListenerJavaLangObjectNull) {

                    dialogListener.clickPositive();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // dialogListener
                DownloadTrainingsDialog.DownloadTrainingsButtonActions dialogListener = mDialogListener;
                // dialogListener != null
                boolean dialogListenerJavaLangObjectNull = false;

                dialogListenerJavaLangObjectNull = (dialogListener) != (null);
                if (dialogListenerJavaLangObjectNull) {

                    dialogListener.clickNeutral();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // mDirtyFlags is copied and zeroed inside the lock. A setter running during this pass
        // therefore sets its bit afresh and requests another pass instead of having it cleared
        // here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, and every value below comes from this snapshot.
        DownloadTrainingsDialog.DownloadTrainingDialogModel dialogModel = mDialogModel;
        int mboundView6Visibility = 0;
        boolean dialogModelIsAutoDismiss = false;
        java.lang.String dialogModelTitle = null;
        boolean dialogModelFullScreen = false;
        boolean dialogModelIsAutoDismissBooleanFalse1 = false;
        java.lang.String mboundView3Text = null;
        int mboundView5Visibility = 0;
        java.lang.String mboundView2Text = null;
        int mboundView4Visibility = 0;
        // 0x5 is the model bit plus the invalidation bit; either one means every model-derived
        // value must be recomputed.
        if ((dirtyFlags & 0x5L) != 0) {
                boolean dialogModelIsCancelable = false;
                int dialogModelSessions = 0;
                // With a null model the getters are skipped and the defaults stay: no title, not
                // cancelable, 0 sessions, not full screen, not auto-dismiss. The session count is
                // the single format argument of mboundView2's message, so a model reporting 3
                // sessions passes 3 and a null model passes 0.
                if (dialogModel != null) {
                    // dialogModel.isAutoDismiss()
                    dialogModelIsAutoDismiss = dialogModel.isAutoDismiss();
                    // dialogModel.getTitle()
                    dialogModelTitle = dialogModel.getTitle();
                    // dialogModel.isCancelable()
                    dialogModelIsCancelable = dialogModel.isCancelable();
                    // dialogModel.getSessions()
                    dialogModelSessions = dialogModel.getSessions();
                    // dialogModel.isFullScreen()
                    dialogModelFullScreen = dialogModel.isFullScreen();
                }
                // The bits from 0x8 upward are set only in the local dirtyFlags to record which
                // way each condition went, and are never written back to mDirtyFlags. Of these,
                // 0x2000 (not auto-dismiss) is read below to decide whether getMessage is called.
                if ((dirtyFlags & 0x5L) != 0) {
                    if(dialogModelIsAutoDismiss) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Example: a cancelable model shows mboundView4, hides mboundView5 and picks the
                // pending-trainings string for mboundView3. A non-cancelable one, including a null
                // model, swaps both visibilities and picks the already-downloaded string.
                if ((dirtyFlags & 0x5L) != 0) {
                    if(dialogModelIsCancelable) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                // fullScreen alone decides whether mboundView6 is VISIBLE or GONE, and it also
                // gates mboundView8 and mboundView9 below.
                if ((dirtyFlags & 0x5L) != 0) {
                    if(dialogModelFullScreen) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read !dialogModel.isAutoDismiss()
                dialogModelIsAutoDismissBooleanFalse1 = !(dialogModelIsAutoDismiss);
                // read cancelable ? pending trainings text : already downloaded text
                mboundView3Text = this.mboundView3.getResources().getString(((dialogModelIsCancelable) ? (StringIds.you_have_trainings_pending_to_download) : (StringIds.you_have_already_downloaded_trainings)));
                // read cancelable ? View.GONE : View.VISIBLE
                mboundView5Visibility = ((dialogModelIsCancelable) ? (View.GONE) : (View.VISIBLE));
                // read cancelable ? View.VISIBLE : View.GONE
                mboundView4Visibility = ((dialogModelIsCancelable) ? (View.VISIBLE) : (View.GONE));
                // read download message formatted with the session count
                mboundView2Text = String.format(this.mboundView2.getResources().getString(StringIds.download_training_message), Integer.valueOf(dialogModelSessions));
                // read fullScreen ? View.VISIBLE : View.GONE
                mboundView6Visibility = ((dialogModelFullScreen) ? (View.VISIBLE) : (View.GONE));
                if ((dirtyFlags & 0x5L) != 0) {
                    if(dialogModelIsAutoDismissBooleanFalse1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
        }
        int mboundView8Visibility = 0;
        int mboundView9Visibility = 0;
        // mboundView8 and mboundView9 both need fullScreen and split on auto-dismiss. With
        // fullScreen true, autoDismiss true shows 8 and hides 9, while autoDismiss false shows 9
        // and hides 8. With fullScreen false both are GONE, so at most one of them is visible
        // after a pass.
        if ((dirtyFlags & 0x5L) != 0) {
                // read autoDismiss ? fullScreen : false
                boolean autoDismissAndFullScreen = ((dialogModelIsAutoDismiss) ? (dialogModelFullScreen) : (false));
                // read !autoDismiss ? fullScreen : false
                boolean fullScreenWithoutAutoDismiss = ((dialogModelIsAutoDismissBooleanFalse1) ? (dialogModelFullScreen) : (false));
                if ((dirtyFlags & 0x5L) != 0) {
                    if(autoDismissAndFullScreen) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(fullScreenWithoutAutoDismiss) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                mboundView8Visibility = ((autoDismissAndFullScreen) ? (View.VISIBLE) : (View.GONE));
                mboundView9Visibility = ((fullScreenWithoutAutoDismiss) ? (View.VISIBLE) : (View.GONE));
        }
        // dialogModel.getMessage() is only read when autoDismiss is false
        java.lang.String mboundView7Text = (dirtyFlags & 0x2000L) != 0 && dialogModel != null ? dialogModel.getMessage() : null;
        // When the model bits are set, auto-dismiss replaces the text with the new-training prompt
        // string. Otherwise getMessage's value from above stays, or null if the model is null.
        // When neither 0x1 nor 0x4 is set, the local is reset to null but never applied, because
        // setText below also requires 0x5.
        if ((dirtyFlags & 0x5L) != 0) {
                if (dialogModelIsAutoDismiss) {
                    mboundView7Text = this.mboundView7.getResources().getString(StringIds.do_you_want_a_new_training);
                }
        }
        else {
                mboundView7Text = null;
        }
        // Only a full invalidation attaches the click listeners. This happens once after
        // construction and again after any invalidateAll, reusing the same callback objects.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback4);
            this.mboundView9.setOnClickListener(mCallback5);
        }
        // Every model-derived value is written together. With a null model the title and message
        // views are left empty and the cancelable layout defaults apply.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, dialogModelTitle);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.mboundView5.setVisibility(mboundView5Visibility);
            this.mboundView6.setVisibility(mboundView6Visibility);
            TextViewBindingAdapter.setText(this.mboundView7, mboundView7Text);
            this.mboundView8.setVisibility(mboundView8Visibility);
            this.mboundView9.setVisibility(mboundView9Visibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing in this layout is observed, so no field change ever marks the binding dirty.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

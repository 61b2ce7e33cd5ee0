/*
 * Declares what the training download dialog binding holds: a dialog model and a button-action
 * listener. Subclasses implement both setters, so that assigning either value refreshes the bound
 * views.
 */
package app.comprehension;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solsalor.dialog.DownloadTrainingsDialog;

public abstract class DownloadTrainingDialogBinding extends ViewDataBinding {
    public DownloadTrainingsDialog.DownloadTrainingDialogModel mDialogModel;

    public DownloadTrainingsDialog.DownloadTrainingsButtonActions mDialogListener;

    public DownloadTrainingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDialogModel(DownloadTrainingsDialog.DownloadTrainingDialogModel DialogModel);

    public abstract void setDialogListener(DownloadTrainingsDialog.DownloadTrainingsButtonActions DialogListener);

}

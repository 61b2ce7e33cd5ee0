/*
 * Declares the image dialog binding. It exposes the container, close icon, message and title views
 * of the dialog_image layout, holds an ImageDialogModel and a LiveData of Boolean, and inflates
 * that layout through the data binding library. Subclasses implement the two setters to store a
 * value and schedule a rebind.
 */
package app.comprehension;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.solsalor.dialog.ImageDialog;

import com.solsalor.app.R;

public abstract class ImageDialogBinding extends ViewDataBinding {
    public final FrameLayout container;

    public final ImageView closeIcon;

    public final TextView messageView;

    public final TextView titleView;

    public ImageDialog.ImageDialogModel mModel;

    /**
     * Drives the container's visibility in the implementing class, where a null LiveData or a null
     * value counts as false.
     */
    public LiveData<Boolean> mDataLiveData;

    public ImageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrier, FrameLayout container, ImageView closeDialogView, ImageView closeIcon,
        TextView messageView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.closeIcon = closeIcon;
        this.messageView = messageView;
        this.titleView = titleView;
    }

    public abstract void setModel(ImageDialog.ImageDialogModel Model);

    public abstract void setLiveData(LiveData<Boolean> LiveData);

    public static ImageDialogBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Takes the default binding component from DataBindingUtil and delegates to the
        // four-argument form below. That form inflates R.layout.dialog_image and casts the result
        // to this type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageDialogBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ((ImageDialogBinding)inflateInternal(inflater, R.layout.dialog_image, root, attachToRoot, component));
    }

}

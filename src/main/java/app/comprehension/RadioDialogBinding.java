/*
 * Declares a binding that only exposes the dialog's icon, radio group and title views. It declares
 * no variables, setters or bind logic, so nothing here sets their contents.
 */
package app.comprehension;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioDialogBinding extends ViewDataBinding {
    public final ImageView icon;

    public final RadioGroup radioGroup;

    public final TextView titleView;

    public RadioDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, RadioGroup radioGroup, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.radioGroup = radioGroup;
        this.titleView = titleView;
    }

}

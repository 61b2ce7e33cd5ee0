/*
 * Declares the message dialog binding, which holds seven views of the layout and seven variables.
 * The variables are a ButtonActions listener, an icon resource id, and header, title, subtitle,
 * button and HTML body strings. Each variable has an abstract setter that the implementing class
 * uses to record a change and schedule a rebind.
 */
package app.comprehension;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solsalor.dialog.BaseMessageDialog;

public abstract class MessageDialogBinding extends ViewDataBinding {
    public final ImageView closeButton;

    public final ImageView iconView;

    public final RelativeLayout headerLayout;

    public final TextView titleView;

    public final TextView actionButton;

    public final TextView htmlMessageView;

    public final TextView headerView;

    public BaseMessageDialog.ButtonActions mListener;

    /**
     * Boxed so it can be null; the implementing class unboxes null to 0 before looking up the
     * drawable.
     */
    public Integer mIconResId;

    /**
     * Has no dedicated view field here; the implementing class binds it to its own subtitle
     * TextView.
     */
    public String mSubtitle;

    public String mTitle;

    public String mButtonText;

    /**
     * In the implementing class a non-null header shows headerView and hides closeButton, and null
     * does the reverse.
     */
    public String mHeader;

    public String mHtmlBody;

    public MessageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView closeButton, ImageView iconView, RelativeLayout headerLayout, TextView titleView,
        TextView actionButton, TextView htmlMessageView, TextView headerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.iconView = iconView;
        this.headerLayout = headerLayout;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.htmlMessageView = htmlMessageView;
        this.headerView = headerView;
    }

    public abstract void setListener(BaseMessageDialog.ButtonActions listener);

    public abstract void setIconResId(Integer iconResId);

    public abstract void setTitle(String title);

    public abstract void setButtonText(String buttonText);

    public abstract void setHtmlBody(String htmlBody);

    public abstract void setHeader(String header);

    public abstract void setSubtitle(String subtitle);

}

/*
 * Binds the message dialog's strings, icon and listener to its views. Each of the seven setters
 * stores its value, sets one dirty bit and requests a rebind: header 0x1, title 0x2, HTML body
 * 0x4, listener 0x8, icon 0x10, subtitle 0x20, button text 0x40. 0x80 is the full invalidation
 * bit. executeBindings takes and clears the bits and recomputes only the views whose mask (the
 * variable's bit plus 0x80) matches; a null header, title or button text hides the matching view.
 * Four views forward clicks to the listener, which is read at click time.
 */
package app.comprehension;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solsalor.dialog.BaseMessageDialog;
import com.midatix.project.baseui.bindingadapter.TextViewBindingAdapterKt;

import com.midatix.project.baseui.BR;
import app.dialog.databinding.ViewIds;
import app.ui.click.ClickListener;

public class MessageDialogBindingImpl extends MessageDialogBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // headerLayout is the one view found by id and sits at index 8 of the nine-entry bindings
        // array; the others come in by binding tag.
        sViewsWithIds.put(ViewIds.rlHeader, 8);
    }
    public final LinearLayout mboundView0;
    /**
     * mboundView3 is the subtitle view and mboundView0 the root; neither is exposed by the base
     * class.
     */
    public final TextView mboundView3;
    /**
     * The callbacks are ClickListeners built with this binding and ids 1 to 4, the same ids
     * _internalCallbackOnClick switches on; their declaration order does not matter.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback2;

    public MessageDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 9 sizes the array that the second constructor reads as bindings[0] to
        // bindings[8].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MessageDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because no observable is registered, and onFieldChange returns false
        // for every call.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        // Tags are cleared on every tag-mapped view, while headerLayout, mapped by id, is skipped.
        this.closeButton.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleView.setTag(null);
        this.actionButton.setTag(null);
        this.htmlMessageView.setTag(null);
        this.headerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        // Called last so that the callbacks exist before the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask used by executeBindings, so a full invalidation recomputes
                // every view and reattaches the click listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each known id casts the value to that variable's type and calls its setter, so a value
        // of the wrong type throws ClassCastException. An unknown id changes nothing and returns
        // false.
        if (BR.header == variableId) {
            setHeader((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.htmlBody == variableId) {
            setHtmlBody((String) variable);
        }
        else if (BR.listener == variableId) {
            setListener((BaseMessageDialog.ButtonActions) variable);
        }
        else if (BR.iconResId == variableId) {
            setIconResId((Integer) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.buttonText == variableId) {
            setButtonText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(BaseMessageDialog.ButtonActions Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x8 is in no mask read by executeBindings, so changing the listener updates no
            // view; the click handlers pick up the new value on the next click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setIconResId(Integer IconResId) {
        this.mIconResId = IconResId;
        synchronized(this) {
            // 0x10 with 0x80 forms the 0x90 mask, which reloads the icon drawable.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.iconResId);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // 0x2 with 0x80 forms 0x82, which rebinds the title text and the title visibility
            // together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setButtonText(String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            // 0x40 with 0x80 forms the 0xc0 mask, under which the button text and its visibility
            // are rebound together.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.buttonText);
        super.requestRebind();
    }
    @Override
    public void setHtmlBody(String HtmlBody) {
        this.mHtmlBody = HtmlBody;
        synchronized(this) {
            // 0x4 with 0x80 forms 0x84, whose value is passed to the HTML text adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.htmlBody);
        super.requestRebind();
    }
    @Override
    public void setHeader(String Header) {
        this.mHeader = Header;
        synchronized(this) {
            // 0x1 with 0x80 forms 0x81, which drives the header text and both the header and
            // close-button visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            // 0x20 with 0x80 forms 0xa0, which sets the subtitle text only; a null subtitle does
            // not hide its view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                BaseMessageDialog.ButtonActions listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onCancelClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                BaseMessageDialog.ButtonActions listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onPrimaryClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener
                BaseMessageDialog.ButtonActions listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onSecondaryClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // listener
                BaseMessageDialog.ButtonActions listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onTertiaryClick();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // The dirty bits are copied and zeroed under the lock, so a setter that runs during this
        // pass sets its bit again and requests another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, and the views are set from these snapshots.
        java.lang.String header = mHeader;
        java.lang.String title = mTitle;
        java.lang.String htmlBody = mHtmlBody;
        java.lang.Integer iconResId = mIconResId;
        int mIconResIdInt0 = 0;
        Drawable iconResIdDrawable = null;
        java.lang.String subtitle = mSubtitle;
        java.lang.String buttonText = mButtonText;
        int mButtonTextViewVISIBLEViewGONE1 = 0;
        boolean headerJavaLangObjectNull = false;
        int headerViewVISIBLEViewGONE2 = 0;
        boolean titleJavaLangObjectNull = false;
        int titleViewVISIBLEViewGONE1 = 0;
        int closeButtonViewGONEViewVISIBLE1 = 0;
        boolean mButtonTextJavaLangObjectNull6 = false;

        // Example: any non-null header makes headerView VISIBLE and closeButton GONE, while a null
        // header hides headerView and shows closeButton.
        if ((dirtyFlags & 0x81L) != 0) {


                if (header != null) {
                    // read header != null
                    headerJavaLangObjectNull = (header) != (null);
                }
                // The bits from 0x100 upward are set only in the local copy to record the branch
                // taken for each condition.
                if ((dirtyFlags & 0x81L) != 0) {
                    if(headerJavaLangObjectNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    if(headerJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read header != null ? View.GONE : View.VISIBLE
                closeButtonViewGONEViewVISIBLE1 = ((headerJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
                // read header != null ? View.VISIBLE : View.GONE
                headerViewVISIBLEViewGONE2 = ((headerJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
        }
        // A null title hides titleView, and any non-null title shows it.
        if ((dirtyFlags & 0x82L) != 0) {


                // read title != null
                titleJavaLangObjectNull = (title) != (null);
                if ((dirtyFlags & 0x82L) != 0) {
                    if(titleJavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read title != null ? View.VISIBLE : View.GONE
                titleViewVISIBLEViewGONE1 = ((titleJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
        }
        // safeUnbox turns a null iconResId into 0 before getDrawable is called with the root
        // view's context.
        if ((dirtyFlags & 0x90L) != 0) {
                // read safeUnbox(iconResId)
                mIconResIdInt0 = ViewDataBinding.safeUnbox(iconResId);
                iconResIdDrawable = ContextCompat.getDrawable(getRoot().getContext(), mIconResIdInt0);
        }
        // A null buttonText hides actionButton; its text and visibility are applied together
        // below.
        if ((dirtyFlags & 0xc0L) != 0) {


                // read buttonText != null
                mButtonTextJavaLangObjectNull6 = (buttonText) != (null);
                if ((dirtyFlags & 0xc0L) != 0) {
                    if(mButtonTextJavaLangObjectNull6) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read buttonText != null ? View.VISIBLE : View.GONE
                mButtonTextViewVISIBLEViewGONE1 = ((mButtonTextJavaLangObjectNull6) ? (View.VISIBLE) : (View.GONE));
        }
        // Click listeners are attached only on a full invalidation, that is once after
        // construction and after any later invalidateAll.
        if ((0x80L & dirtyFlags) != 0) {
            this.closeButton.setOnClickListener(mCallback1);
            this.titleView.setOnClickListener(mCallback2);
            this.actionButton.setOnClickListener(mCallback3);
            this.headerView.setOnClickListener(mCallback4);
        }
        // The header and the close button are set together because both visibilities come from the
        // same null check on header.
        if ((0x81L & dirtyFlags) != 0) {
            this.closeButton.setVisibility(closeButtonViewGONEViewVISIBLE1);
            TextViewBindingAdapter.setText(this.headerView, header);
            this.headerView.setVisibility(headerViewVISIBLEViewGONE2);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconResIdDrawable);
        }
        // The subtitle is applied as plain text with no visibility change.
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, subtitle);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            this.titleView.setVisibility(titleViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, buttonText);
            this.actionButton.setVisibility(mButtonTextViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // Unlike the other strings, the body goes through the HTML text adapter.
            TextViewBindingAdapterKt.setHtmlText(this.htmlMessageView, htmlBody);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing outside the setters marks this binding
        // dirty.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

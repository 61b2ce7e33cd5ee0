/*
 * Abstract binding for the dialog_webview layout. It exposes the content and progress frames, a
 * close button and the WebView. It also declares loading, dismiss-handler, closable and tint
 * variables, whose setters WebViewDialogBindingImpl implements. Callers inflate it through the
 * static methods, optionally into a parent.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.solsalor.app.R;
import com.solsalor.home.view.dialog.WebViewDialog;

public abstract class WebViewDialogBinding extends ViewDataBinding {
  
    @NonNull
    public final FrameLayout contentFrame;
  
    @NonNull
    public final FrameLayout progressFrame;
  
    @NonNull
    public final ImageView closeButton;
  
    @NonNull
    public final WebView webView;
  
    public LiveData<Boolean> mLoading;
  
    public WebViewDialog.DismissHandler mListener;
  
    /**
     * Boxed so it may be null; the implementation unboxes null as false, which hides the close
     * button.
     */
    public Boolean mClosable;
  
    /**
     * Set through setTint. The implementation treats it as a color resource id and resolves it
     * with ContextCompat.getColor.
     */
    public Integer mColor;

    public WebViewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout contentFrame, FrameLayout progressFrame, ImageView closeButton, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.progressFrame = progressFrame;
        this.closeButton = closeButton;
        this.webView = webView;
    }

    public abstract void setLoading(@Nullable LiveData<Boolean> Loading);

    public abstract void setListener(@Nullable WebViewDialog.DismissHandler listener);

    public abstract void setClosable(@Nullable Boolean closable);

    public abstract void setTint(@Nullable Integer Tint);

    @NonNull
    public static WebViewDialogBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WebViewDialogBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot,
                                               Object bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root. When it is false, root
        // only supplies layout parameters and may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_webview, root, attachToRoot, bindingComponent);
    }
}

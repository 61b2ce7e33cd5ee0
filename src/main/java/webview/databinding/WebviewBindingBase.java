/*
 * Abstract data-binding base for the webview layout, holding its toolbar and WebView and the
 * lightStyle variable. The subclass implements setLightStyle to schedule a rebind.
 */
package webview.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class WebviewBindingBase extends ViewDataBinding {

  public WebviewBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setLightStyle(Boolean lightStyle);

  public final WebView webView;

  public final Toolbar toolbar;

  public Boolean lightStyle;
}

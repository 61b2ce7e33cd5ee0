/*
 * Abstract binding for the web view screen, holding the WebView and a closer object that
 * subclasses set; in the concrete binding a tap on the close image calls the closer's dismiss
 * action.
 */
package app.player.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import app.vocabulary.nav.VocabularyWebviewFragment.FragmentCloser;

public abstract class WebViewBinding extends ViewDataBinding {

    public FragmentCloser mViewModel;
    public final WebView webview;

    public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webview = webview;
    }
    public abstract void setViewModel(FragmentCloser viewModel);
}

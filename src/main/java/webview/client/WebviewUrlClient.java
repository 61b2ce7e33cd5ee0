/*
 * Intercepts WebView events for one strategy and turns main-frame load failures into errors posted
 * to that strategy. URLs the strategy's configuration marks as external, or that pass the
 * isWhatsAppRequest check, go to an external browser. Every other navigation is reloaded inside
 * the WebView with an extra app header. When a page finishes, the WebView is made visible and
 * false is emitted on the loading subject. The browser intent comes from an IntentFactory resolved
 * through Koin on first use.
 */
package webview.client;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import app.databinding3.StringIds;
import app.intent.IntentFactory;
import app.json.WebRequestKt;

import com.solsalor.app.data.model.masterdata.WebViewConfiguration;
import com.solsalor.exception.WebViewException;
import com.solsalor.webcontent.strategy.WebviewStrategy;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.IntRange;
import kotlin.reflect.KProperty;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * WebView client that reports loading state and errors to the strategy
 * and opens external URLs outside the WebView.
 */
public class WebviewUrlClient extends WebViewClient implements KoinComponent {

    /**
     * Extra request headers for navigations kept inside the WebView; filled once in the
     * constructor.
     */
    public final HashMap<String, String> headers = new HashMap<>();

    public final WebviewStrategy strategy;
    public final PublishSubject<Boolean> loadingPublisher;

    public WebviewUrlClient(WebviewStrategy strategy, PublishSubject<Boolean> loadingPublisher) {
        super();
        this.strategy = strategy;
        this.loadingPublisher = loadingPublisher;
        final Koin koin = getKoin();
        final Scope scope = currentScope();
        // Resolution is deferred: Koin is queried only the first time getNavigator is called,
        // using the scope captured here, or the root scope if that is null.
        navigator$delegate =
                LazyKt.lazy(
                        new Function0<IntentFactory>() {
                            public IntentFactory invoke() {
                                Qualifier qualifier = null;
                                Scope scope2 = scope != null ? scope : koin.getRootScope();

                                Function0 function0 = null;
                                return (IntentFactory) scope2.get(Reflection.getOrCreateKotlinClass(IntentFactory.class), qualifier, function0);
                            }
                        }
                );
        // shouldOverrideUrlLoading passes this map to loadUrl, so the header accompanies each
        // navigation kept in the WebView.
        headers.put("X-FROMAPP", "AppWebView");
    }

    public Scope currentScope() {
        // Returns the root scope here, so through this method the lazy block's null fallback is
        // not reached.
        return getKoin().getRootScope();
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * Stops loading and reports a missing connection to the strategy when the main frame fails to load.
     * Every error is logged.
     *
     * @param view    instance of webview
     * @param request Http Request
     * @param error   Error that occurred while loading
     */
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Failures of subresources such as images or scripts are only logged and do not stop the
        // page.
        if (request != null && request.isForMainFrame()) {
            if (view != null)
                view.stopLoading();
            strategy.postError(new WebViewException(StringIds.no_internet_connection_message));
        }
        // Logged for every error; with a null error both parts print as null.
        Log.w("--->", "onReceivedError " + (error != null ? error.getErrorCode() : null) + ": " + (error != null ? error.getDescription() : null));
    }


    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        // Kotlin's IntRange is inclusive, so codes 400 through 600 count as errors. Example: a
        // main-frame 404 stops loading and posts error_loading_webview. A 404 on an image is
        // ignored without logging, and a 302 is never treated as an error.
        IntRange errorCodes = new IntRange(400, 600);
        Integer statusCode = errorResponse != null ? Integer.valueOf(errorResponse.getStatusCode()) : null;
        boolean doSomething = statusCode != null && errorCodes.contains(statusCode.intValue());
        if (doSomething) {
            if (request != null && request.isForMainFrame()) {
                Log.w("--->", "onReceivedError " + (errorResponse != null ? errorResponse.getStatusCode() : null) + ": " + (errorResponse != null ? errorResponse.getReasonPhrase() : null));
                if (view != null)
                    view.stopLoading();
                strategy.postError(new WebViewException(StringIds.error_loading_webview));
            }
        }
    }

    /**
     * Opens URLs that the configuration marks as external, or requests matched by
     * {@link WebRequestKt#isWhatsAppRequest}, outside the WebView; all other URLs are
     * loaded in the WebView with the app headers.
     *
     * @param view    instance of webview
     * @param request Http Request
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

        // With a null request the URL becomes the text "null", which is still checked against the
        // configuration.
        String url = String.valueOf(request != null ? request.getUrl() : null);

        final WebViewConfiguration configuration = strategy.getConfiguration();
        // && binds tighter than ||, so the WhatsApp check applies even when the strategy has no
        // configuration.
        if (configuration != null && configuration.isExternalUrl(url) || WebRequestKt.isWhatsAppRequest(request)) {
            //open url in phone Browser and not webview
            if (view != null) {
                Context context = view.getContext();
                if (context != null) {
                    // A fresh empty map is passed, so the app header is not sent to the external
                    // browser.
                    openUrlInExternalBrowser(context, url, new HashMap<>());
                }
            }

            return true;
        } else if (view != null) {
            // Loading the URL through loadUrl, rather than returning false, attaches the app
            // headers, which the WebView would not add to its own navigation.
            view.loadUrl(String.valueOf(request != null ? request.getUrl() : null), headers);
            return true;
        }

        // Every path returns true, so the WebView never handles a navigation by itself; with a
        // null view the URL is simply dropped.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        // Only false is emitted in this class, telling subscribers that loading has ended.
        loadingPublisher.onNext(false);

    }

    public final void openUrlInExternalBrowser(@NonNull Context context, @NonNull String url, @NonNull HashMap<String, String> headers) {
        // Calling getNavigator here triggers the Koin lookup on first use.
        context.startActivity(getNavigator().createBrowserIntent(url, headers));
    }

    // Applies the default of the headers argument (an empty map) when bit 4 of mask is set
    public static void openUrlInExternalBrowser$default(WebviewUrlClient client, Context context, String url, java.util.Map headers, int mask, Object marker) {
        client.openUrlInExternalBrowser(context, url, (mask & 4) != 0 ? new HashMap<String, String>() : (HashMap<String, String>) headers);
    }

    public final Lazy navigator$delegate;

    public static final KProperty[] propertyDelegates =
            new KProperty[]{
                    Reflection.property1(
                            new PropertyReference1Impl(
                                    Reflection.getOrCreateKotlinClass(WebviewUrlClient.class),
                                    "navigator",
                                    "getNavigator()Lapp/intent/IntentFactory;"))
            };

    /**
     * Returns the lazily resolved IntentFactory; after the first call the cached instance is
     * returned.
     */
    public final IntentFactory getNavigator() {
        Lazy delegate = this.navigator$delegate;
        KProperty property = propertyDelegates[0];
        return (IntentFactory) delegate.getValue();
    }
}

/*
 * Base for strategies that drive a WebView: subclasses supply a title, a configuration and back
 * handling, while this class decides where a back press leads. checkGotoBackAsync asks the page by
 * script when the configuration marks the URL for native back, and otherwise runs checkGotoBack.
 * That check tries a configured redirect, then a back-to-app exit, then the home link. Errors and
 * loading flags flow through PublishSubjects that are exposed as LiveData of ResultObject, built
 * on the io scheduler.
 */
package com.solsalor.webcontent.strategy;

import android.os.Parcelable;
import android.webkit.WebView;

import androidx.lifecycle.LiveData;

import com.solsalor.app.data.model.masterdata.WebViewConfiguration;
import com.solsalor.exception.WebViewException;
import com.midatix.project.baseui.ResultObject;
import com.midatix.project.baseui.ext.ExtLiveDataReactiveStreamsKt;
import com.midatix.project.baseui.ext.ResultExtKt;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public abstract class WebviewStrategy implements Parcelable {

    static {
        // Companion holds no state. The static block only creates an instance that is then
        // discarded.
        new Companion(null);
    }

    public abstract void handleBack(WebView webView);


    /**
     * A PublishSubject drops whatever is emitted while it has no subscriber.
     */
    public final PublishSubject<Throwable> errorPublisher = PublishSubject.create();

    /**
     * Each posted exception goes through toResult as an item, so it arrives as a success
     * ResultObject that holds the Throwable, not as a failure.
     */
    public final LiveData<ResultObject<Throwable>> errorLiveData = ExtLiveDataReactiveStreamsKt.toLiveData(ResultExtKt.toResult(errorPublisher, Schedulers.io()), false, BackpressureStrategy.BUFFER);

    public final PublishSubject<Boolean> loadingPublisher = PublishSubject.create();

    public final LiveData<ResultObject<Boolean>> loadingLiveData = ExtLiveDataReactiveStreamsKt.toLiveData(ResultExtKt.toResult(loadingPublisher, Schedulers.io()), false, BackpressureStrategy.BUFFER);

    public abstract String getTitle();

    public abstract WebViewConfiguration getConfiguration();

    public Single<Boolean> checkGotoBackAsync(WebView webView) {
        WebViewConfiguration webViewConfiguration = getConfiguration();
        // Only URLs the configuration marks for native back go to the page script. With no
        // configuration, the local check decides.
        if (webViewConfiguration != null && webViewConfiguration.isNativeBackUrl(webView.getUrl())) {

            Single<Boolean> booleanSingle = Single.create(new BackButtonSubscriber(this, webView));

            return booleanSingle;
        } else { //check the configuration
            // fromCallable defers checkGotoBack until subscription and runs it on the subscribing
            // thread. Because it calls WebView methods, that must be the UI thread.
            return Single.fromCallable(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return checkGotoBack(webView);
                }
            });
        }

    }

    public CompositeDisposable disposables;

    public final CompositeDisposable getDisposables() {
        // Behaves like a lateinit property: reading it before setDisposables throws rather than
        // returning null.
        if (disposables == null) throw new UninitializedPropertyAccessException("lateinit property disposables has not been initialized");
        else {
            return disposables;
        }
    }

    public final void setDisposables(CompositeDisposable disposables) {
        this.disposables = disposables;
    }

    public final LiveData<ResultObject<Throwable>> getErrorLiveData() {
        return errorLiveData;
    }

    public final PublishSubject<Throwable> getErrorPublisher() {
        return errorPublisher;
    }

    public final LiveData<ResultObject<Boolean>> getLoadingLiveData() {
        return loadingLiveData;
    }

    public final PublishSubject<Boolean> getLoadingPublisher() {
        return loadingPublisher;
    }

    public final void clearDisposables() {
        // Tolerates a container that was never set or is already disposed, so repeated calls are
        // harmless.
        if (disposables != null) {
            if (!disposables.isDisposed()) {
                disposables.dispose();
            }
        }
    }

    public final void postError(WebViewException exception) {
        errorPublisher.onNext(exception);
    }

    public final boolean checkGotoBack(WebView webView) {
        WebViewConfiguration webViewConfiguration = getConfiguration();

        // An empty goto result, or no configuration, means no redirect exists for the current URL.
        // Any other result is loaded and counts as handled.
        if (!Objects.equals(webViewConfiguration != null ? webViewConfiguration.findGotoUrl(webView.getUrl()) : "", "")) {
            WebViewConfiguration webViewConfiguration2 = getConfiguration();

            // findGotoUrl is called again here rather than reusing the compared value, so it must
            // return the same URL for the same input.
            webView.loadUrl(webViewConfiguration2 != null ? webViewConfiguration2.findGotoUrl(webView.getUrl()) : null);
            return true;
        } else {
            WebViewConfiguration backConfiguration = getConfiguration();

            boolean isBackToAppUrl = backConfiguration != null && backConfiguration.isBackToAppUrl(webView.getUrl());

            if (isBackToAppUrl) {
                // clearCache(false) clears only the in-memory cache and leaves disk files.
                webView.clearCache(false);
                webView.clearHistory();

                // Returns false, so the press counts as not handled once cache and history are
                // wiped.
                return false;
            } else {
                WebViewConfiguration webViewConfiguration2 = getConfiguration();

                String homeURL = webViewConfiguration2 != null ? webViewConfiguration2.getHomeLink() : null;
                // A missing configuration or home link becomes an empty string, so the isBlank
                // check below treats both as no home.
                if (homeURL == null) {
                    homeURL = "";
                }

                if (!StringsKt.isBlank(homeURL)) {
                    webView.loadUrl(homeURL);
                    webView.clearCache(false);
                    webView.clearHistory();
                    return true;
                } else {
                    return false;
                }
            }
        }
    }

    /**
     * Static bridge that lets BackButtonCallback reach checkGotoBack. It adds no logic of its own.
     */
    public static final boolean access$checkGotoBack(WebviewStrategy strategy, WebView webView) {
        return strategy.checkGotoBack(webView);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

/*
 * Creates a Single by asking the page's NativeBackButton script how to treat a back press.
 * BackButtonCallback emits the outcome.
 */
package com.solsalor.webcontent.strategy;

import android.webkit.WebView;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class BackButtonSubscriber implements SingleOnSubscribe<Boolean> {
    public final WebviewStrategy strategy;
    public final WebView view;

    public final void subscribe(SingleEmitter<Boolean> emitter) {
        // WebView expects this call on its UI thread, so the Single must be subscribed there.
        view.evaluateJavascript("javascript:NativeBackButton('BACKBUTTON');", new BackButtonCallback<>(this, emitter));
    }

    public BackButtonSubscriber(WebviewStrategy strategy, WebView view) {
        this.strategy = strategy;
        this.view = view;
    }
}

/*
 * Receives the result of the page's back-button script and resolves the waiting Single with
 * whether the back press was handled. WebView hands over the script result JSON-encoded, so
 * strings arrive wrapped in double quotes.
 */
package com.solsalor.webcontent.strategy;

import android.webkit.ValueCallback;

import io.reactivex.SingleEmitter;

public final class BackButtonCallback<T> implements ValueCallback<String> {
    public final SingleEmitter emitter;
    public final BackButtonSubscriber subscriber;

    // "BACK" navigates back, "CANCEL" counts as handled, anything else falls back to checkGotoBack
    public final void onReceiveValue(String value) {
        // Starts true, so the BACK and CANCEL cases report the press as handled without setting
        // it.
        boolean flag = true;
        if (value != null) {
            // The hashCode switch only narrows the candidates, and equals confirms each one. A
            // string that merely shares a hash falls through to checkGotoBack.
            switch (value.hashCode()) {
                case 1036346681:
                    if (value.equals("\"BACK\"")) {
                        subscriber.view.goBack();
                        break;
                    }
                    flag = WebviewStrategy.access$checkGotoBack(subscriber.strategy, subscriber.view);
                    break;

                case 394207878:
                    if (value.equals("\"CANCEL\"")) {
                        break;
                    }
                    flag = WebviewStrategy.access$checkGotoBack(subscriber.strategy, subscriber.view);
                    break;

                default:
                    flag = WebviewStrategy.access$checkGotoBack(subscriber.strategy, subscriber.view);
            }
        } else {
            flag = WebviewStrategy.access$checkGotoBack(subscriber.strategy, subscriber.view);
        }

        this.emitter.onSuccess(flag);
    }

    public BackButtonCallback(BackButtonSubscriber subscriber, SingleEmitter<Boolean> emitter) {
        this.subscriber = subscriber;
        this.emitter = emitter;
    }
}

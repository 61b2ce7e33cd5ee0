/*
 * Bridges the rest library's success and error callbacks to one RxJava SingleEmitter, so a GET
 * petition ends the Single that started it.
 */
package app.auth.remote;

import com.google.gson.JsonElement;
import com.midatix.zappwebservices.restclient.CallbackGeneric;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.SingleEmitter;

public final class GetResponseCallback implements CallbackGeneric {

    /**
     * This is the emitter of the subscription that built the callback, and only its first terminal
     * call reaches the subscriber.
     */
    public final SingleEmitter emitter;

    @Override
    public void success(JsonElement json) {
        Intrinsics.checkParameterIsNotNull(json, "json");
        this.emitter.onSuccess(json);
    }

    @Override
    public void error(Exception ex) {
        Intrinsics.checkParameterIsNotNull(ex, "ex");
        this.emitter.onError((Throwable)ex);
    }
    public GetResponseCallback(SingleEmitter emitter) {
        this.emitter = emitter;
    }
}

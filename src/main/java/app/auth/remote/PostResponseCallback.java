/*
 * Bridges the rest library's success and error callbacks to one SingleEmitter, so a JSON petition
 * from requestJson ends its Single.
 */
package app.auth.remote;

import com.google.gson.JsonElement;
import com.midatix.zappwebservices.restclient.CallbackGeneric;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.SingleEmitter;

public final class PostResponseCallback implements CallbackGeneric {
    /**
     * Success calls onSuccess and a library exception calls onError. The emitter passes only its
     * first terminal call on.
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


    public PostResponseCallback(SingleEmitter emitter) {
        this.emitter = emitter;

        }

}

/*
 * Adapts the asynchronous Firebase instance-id lookup to a Single of the token, turning every
 * failure or missing value into an empty string.
 */
package app.account;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

public final class TokenFetcher implements SingleOnSubscribe<String> {
    public static final TokenFetcher INSTANCE = new TokenFetcher();

    @Override
    public final void subscribe(final SingleEmitter<String> emitter) {
        Intrinsics.checkParameterIsNotNull(emitter, "emitter");
        // Each subscription starts its own lookup; nothing is cached between subscribers.
        FirebaseInstanceId instance = FirebaseInstanceId.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "FirebaseInstanceId.getInstance()");
        // Returns at once; the emitter is completed later from the completion callback, not on the
        // subscribing thread.
        instance.getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public final void onComplete(Task<InstanceIdResult> task) {
                        Intrinsics.checkParameterIsNotNull(task, "task");
                        if (!task.isSuccessful()) {
                            // Logs the task's exception and then emits a value, not an error, so
                            // subscribers cannot tell failure from an empty token.
                            Log.e("--->", "Error al recibir el token", task.getException());
                            emitter.onSuccess("");
                        } else {
                            InstanceIdResult result = (InstanceIdResult) task.getResult();
                            String token;
                            // A successful task may still carry a null result or token; both cases
                            // end as "".
                            if (result != null) {
                                token = result.getToken();
                            } else {
                                token = null;
                            }
                            emitter.onSuccess(token == null ? "" : token);
                        }
                    }
                });
    }
}

/*
 * Completes a Single with the Firebase instance id token once the request task finishes; every
 * branch emits a String through onSuccess.
 */
package app.resources3;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

import i.s.d.s;

import io.reactivex.SingleEmitter;

public final class TokenCallback implements OnCompleteListener<InstanceIdResult> {
    public final SingleEmitter emitter;

    @Override
    public final void onComplete(Task<InstanceIdResult> task) {
        s.b(task, "task");
        String token;
        // A failed task is logged with its exception and then emitted as an empty string, so
        // subscribers cannot tell a failure from a missing token.
        if (!task.isSuccessful()) {
            Log.e("--->", "Error al recibir el token", task.getException());
            emitter.onSuccess("");
        } else {
            InstanceIdResult result = task.getResult();
            if (result != null) {
                token = result.getToken();
            } else {
                token = null;
            }

            // A null result or a null token also becomes an empty string.
            emitter.onSuccess(token == null ? "" : token);
        }

    }

    public TokenCallback(SingleEmitter emitter) {
        this.emitter = emitter;
    }
}

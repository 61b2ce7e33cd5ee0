/*
 * Subscribing starts a Firebase instance id request and passes the emitter to a TokenCallback,
 * which completes the Single when the request finishes; the shared INSTANCE holds no state, so one
 * object serves every subscription.
 */
package app.resources3;

import com.google.firebase.iid.FirebaseInstanceId;

import i.s.d.s;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class FcmTokenSource implements SingleOnSubscribe {
    public static final FcmTokenSource INSTANCE;

    @Override
    public final void subscribe(SingleEmitter emitter) {
        s.b(emitter, "emitter");
        FirebaseInstanceId instance = FirebaseInstanceId.getInstance();
        s.a(instance, "FirebaseInstanceId.getInstance()");
        instance.getInstanceId().addOnCompleteListener(new TokenCallback(emitter));

    }

    static {
        FcmTokenSource source = new FcmTokenSource();
        INSTANCE = source;
    }
}

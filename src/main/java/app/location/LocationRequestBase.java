package app.location;

import android.content.Context;

import com.google.android.gms.common.api.Scope;

import f.b.a.c.d.j.a;
import f.b.a.c.d.j.d_2;
import f.b.a.c.d.j.e_2;
import f.b.a.c.d.j.g_2;
import f.b.a.c.d.j.h_2;

import java.util.concurrent.TimeUnit;

/**
 * apis must be set before connect is called; scopes, timeout and timeUnit may stay null.
 */
public abstract class LocationRequestBase<T> {
    public abstract class ClientCallbacks implements d_2.b, d_2.c {
        public abstract void onClientCreated(d_2 d2);
    }

    public d_2.a createBuilder() {
        return new d_2.a(context);
    }

    @SuppressWarnings("unchecked")
    public d_2 connect(final ClientCallbacks clientCallbacks) {
        d_2.a builder = createBuilder();

        for (a<? extends a.d_2.e_2> api : apis) {
            builder.a(api);
        }

        if (scopes != null) {
            for (Scope s : scopes) {
                builder.a(s);
            }
        }

        builder.a((d_2.b) clientCallbacks);
        builder.a((d_2.c) clientCallbacks);

        d_2 client = builder.a();
        // The callbacks receive the client before connect returns, so they already hold it when
        // the caller goes on to use it.
        clientCallbacks.onClientCreated(client);

        return client;
    }

    // Called on cancellation while the client is still connected.
    public void onUnsubscribed(d_2 client) {
    }

    public final <T extends g_2> void execute(e_2<T> pendingResult, h_2<T> callback) {
        // The timed overload is used only when both timeout and timeUnit are set; if either is
        // null, there is no timeout.
        if (timeout != null && timeUnit != null) {
            pendingResult.a(callback, timeout, timeUnit);
        } else {
            pendingResult.a(callback);
        }
    }

    public Context context;
    public a<? extends a.d_2.e_2>[] apis;
    public Scope[] scopes;
    public Long timeout;
    public TimeUnit timeUnit;
}

/*
 * Builds a GoogleApiClient from the public fields and attaches result callbacks to its pending
 * calls. connect() takes a builder from createBuilder(), adds every entry of apis and scopes,
 * registers one ClientCallbacks object for both connection and failure events, and passes the
 * built client to that object before returning it. connect() does not start the connection. Set
 * the fields before calling connect() or execute().
 */
package app.location;

import android.content.Context;

import com.google.android.gms.common.api.Scope;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

import java.util.concurrent.TimeUnit;

public abstract class LocationRequestBase<T> {
    /**
     * One object takes both listener roles, and onClientCreated gives it the client so its later
     * callbacks can use it.
     */
    public abstract class ClientCallbacks implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
        public abstract void onClientCreated(GoogleApiClient d2);
    }

    /**
     * Reads context, so context must be set first. Subclasses can override this to supply a
     * differently prepared builder.
     */
    public GoogleApiClient.Builder createBuilder() {
        return new GoogleApiClient.Builder(context);
    }

    @SuppressWarnings("unchecked")
    public GoogleApiClient connect(final ClientCallbacks clientCallbacks) {
        GoogleApiClient.Builder builder = createBuilder();

        // apis must be non-null because this loop dereferences it, while a null scopes is skipped
        // below.
        for (Api<? extends Api.ApiOptions.NotRequiredOptions> api : apis) {
            builder.addApi(api);
        }

        if (scopes != null) {
            for (Scope s : scopes) {
                builder.addScope(s);
            }
        }

        builder.addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) clientCallbacks);
        builder.addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) clientCallbacks);

        GoogleApiClient client = builder.build();
        // This runs after build() but before any caller can connect, so the listener holds the
        // client before any connection callback arrives.
        clientCallbacks.onClientCreated(client);

        return client;
    }

    // Called on cancellation while the client is still connected.
    public void onUnsubscribed(GoogleApiClient client) {
    }

    /**
     * This <T> is the method's own type parameter, bounded by Result, and is unrelated to the
     * class's T.
     */
    public final <T extends Result> void execute(PendingResult<T> pendingResult, ResultCallback<T> callback) {
        // The timed overload is used only when both fields are set. With just one of them set, the
        // callback waits with no limit.
        if (timeout != null && timeUnit != null) {
            pendingResult.setResultCallback(callback, timeout, timeUnit);
        } else {
            pendingResult.setResultCallback(callback);
        }
    }

    public Context context;
    public Api<? extends Api.ApiOptions.NotRequiredOptions>[] apis;
    public Scope[] scopes;
    public Long timeout;
    public TimeUnit timeUnit;
}

package app.location;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.patloew.rxlocation.GoogleApiConnectionException;
import com.patloew.rxlocation.GoogleApiConnectionSuspendedException;

import f.b.a.c.d.j.d_2;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public abstract class SingleLocationRequest<T> extends LocationRequestBase<T> implements SingleOnSubscribe<T> {
    @Override
    public final void subscribe(SingleEmitter<T> emitter) {
        final d_2 client = connect(new ConnectionListener(emitter));

        try {
            // A throw here ends the Single with that error instead of escaping subscribe.
            client.a();
        } catch (Throwable error) {
            emitter.onError(error);
        }

        // This may be registered after onError; RxJava runs a cancellable set on an already
        // finished emitter at once, so b() still runs.
        emitter.setCancellable(() -> {
            // onUnsubscribed runs only when d() is true; b() runs on every cancellation.
            if (client.d()) {
                onUnsubscribed(client);
            }

            client.b();
        });
    }

    public abstract void runRequest(final d_2 client, final SingleEmitter<T> singleEmitter);

    public class ConnectionListener extends ClientCallbacks {
        public final SingleEmitter<T> emitter;
        public d_2 client;

        public ConnectionListener(final SingleEmitter<T> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onClientCreated(final d_2 client) {
            this.client = client;
        }

        @Override
        public void onConnected(final Bundle bundle) {
            try {
                // client was set by onClientCreated inside connect; errors from runRequest end the
                // Single instead of leaving the callback.
                runRequest(client, emitter);
            } catch (Throwable error) {
                emitter.onError(error);
            }
        }

        @Override
        public void onConnectionSuspended(final int i) {
            emitter.onError(new GoogleApiConnectionSuspendedException(i));
        }

        @Override
        public void onConnectionFailed(ConnectionResult connectionResult) {
            emitter.onError(new GoogleApiConnectionException("Error connecting to GoogleApiClient.", connectionResult));
        }
    }
}

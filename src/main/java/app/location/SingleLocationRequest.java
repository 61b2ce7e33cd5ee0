/*
 * Turns a one-shot client request into an RxJava Single. subscribe() builds the client with a
 * ConnectionListener bound to the emitter, starts connecting, and registers a cancellable that
 * disconnects. Once connected, the listener calls runRequest(), which subclasses implement to
 * signal the emitter. A suspension, a connection failure, or a throw from connect() or
 * runRequest() ends the Single with an error instead.
 */
package app.location;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.patloew.rxlocation.GoogleApiConnectionException;
import com.patloew.rxlocation.GoogleApiConnectionSuspendedException;

import com.google.android.gms.common.api.GoogleApiClient;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public abstract class SingleLocationRequest<T> extends LocationRequestBase<T> implements SingleOnSubscribe<T> {
    @Override
    public final void subscribe(SingleEmitter<T> emitter) {
        // The base connect() only builds the client. The connection starts on the next line, when
        // the listener already holds the client.
        final GoogleApiClient client = connect(new ConnectionListener(emitter));

        try {
            client.connect();
        } catch (Throwable error) {
            emitter.onError(error);
        }

        // This may be registered after onError; RxJava runs a cancellable set on an already
        // finished emitter at once, so disconnect() still runs.
        emitter.setCancellable(() -> {
            // onUnsubscribed runs only when isConnected() is true; disconnect() runs on every cancellation.
            if (client.isConnected()) {
                onUnsubscribed(client);
            }

            client.disconnect();
        });
    }

    /**
     * Must end the emitter with onSuccess or onError. Anything it throws is turned into onError by
     * onConnected.
     */
    public abstract void runRequest(final GoogleApiClient client, final SingleEmitter<T> singleEmitter);

    public class ConnectionListener extends ClientCallbacks {
        public final SingleEmitter<T> emitter;
        /**
         * Set by onClientCreated during connect(), before client.connect() is called, so it is
         * non-null when onConnected runs.
         */
        public GoogleApiClient client;

        public ConnectionListener(final SingleEmitter<T> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onClientCreated(final GoogleApiClient client) {
            this.client = client;
        }

        @Override
        public void onConnected(final Bundle bundle) {
            try {
                runRequest(client, emitter);
            } catch (Throwable error) {
                emitter.onError(error);
            }
        }

        @Override
        public void onConnectionSuspended(final int i) {
            // The suspension cause i is carried in the exception.
            emitter.onError(new GoogleApiConnectionSuspendedException(i));
        }

        @Override
        public void onConnectionFailed(ConnectionResult connectionResult) {
            emitter.onError(new GoogleApiConnectionException("Error connecting to GoogleApiClient.", connectionResult));
        }
    }
}

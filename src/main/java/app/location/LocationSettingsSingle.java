/*
 * Checks the device location settings and emits true when they are met. For a resolvable status
 * with activityContext set, it starts LocationSettingsActivity with the status and a random id,
 * and it keeps a weak reference to itself under that id in the static pendingRequests map. The
 * Single then waits until deliverResult() is called with that id and emits whether the result code
 * was RESULT_OK. Without activityContext, or when the settings cannot change, it emits false, and
 * any other status becomes a StatusException.
 */
package app.location;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.patloew.rxlocation.LocationSettingsActivity;
import com.patloew.rxlocation.StatusException;

import com.google.android.gms.common.api.GoogleApiClient;

import io.reactivex.SingleEmitter;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

public class LocationSettingsSingle extends SingleLocationRequest<Boolean> {
    /**
     * Shared by all instances and keyed by the id put in the intent. The weak values let a request
     * be collected while the activity is shown, and removeStaleRefs drops the cleared entries.
     */
    public static final Map<String, WeakReference<LocationSettingsSingle>> pendingRequests = new HashMap<>();
    public WeakReference<SingleEmitter<Boolean>> emitterRef;
    public Context activityContext;
    public LocationSettingsRequest settingsRequest;

    // Completes the pending request with the given id, then drops collected references.
    public static void deliverResult(final String id, int resultCode) {
        // An unknown or already used id emits nothing, and only the stale sweep runs. A known id
        // with a live emitter and RESULT_CANCELED emits false.
        if (pendingRequests.containsKey(id)) {
            final LocationSettingsSingle request = pendingRequests.get(id).get();

            // Either reference may already be cleared. The entry is still removed below, so the
            // same id cannot emit twice.
            if (request != null && request.emitterRef != null) {
                SingleEmitter<Boolean> emitter = request.emitterRef.get();

                if (emitter != null) {
                    emitter.onSuccess(resultCode == Activity.RESULT_OK);
                }
            }

            pendingRequests.remove(id);
        }

        removeStaleRefs();
    }


    @SuppressWarnings("unchecked")
    public static void removeStaleRefs() {
        if (!pendingRequests.isEmpty()) {
            // Removal goes through Iterator.remove, because removing through the map during this
            // loop would throw ConcurrentModificationException.
            for (final Iterator<Map.Entry<String, WeakReference<LocationSettingsSingle>>> iterator = pendingRequests.entrySet().iterator(); iterator.hasNext(); ) {
                if (iterator.next().getValue().get() == null) {
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public void runRequest(final GoogleApiClient client, final SingleEmitter<Boolean> emitter) {
        // Stored before the check starts so deliverResult can reach the emitter later. It is held
        // weakly, like the request itself.
        emitterRef = new WeakReference<>(emitter);

        execute(LocationServices.SettingsApi.checkLocationSettings(client, settingsRequest),
                locationSettingsResult -> {
                    final Status status = locationSettingsResult.getStatus();
                    switch (status.getStatusCode()) {
                        case 0: // success
                            emitter.onSuccess(true);
                            break;
                        case 6: // resolution required
                            if (activityContext != null) {
                                final String id = UUID.randomUUID().toString();
                                // Inside the lambda, this refers to the LocationSettingsSingle
                                // instance, not to the result callback.
                                pendingRequests.put(id, new WeakReference<>(this));

                                Intent intent = new Intent(activityContext, LocationSettingsActivity.class);
                                intent.putExtra("status", status);
                                intent.putExtra("id", id);
                                // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is
                                // called from a context that is not an Activity.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                // The emitter is not signalled here. It completes only when
                                // deliverResult receives this id.
                                activityContext.startActivity(intent);
                            } else {
                                emitter.onSuccess(false);
                            }
                            break;
                        case 8502: // settings change unavailable
                            emitter.onSuccess(false);
                            break;
                        default:
                            emitter.onError(new StatusException(locationSettingsResult));
                            break;
                    }
                });
    }
}

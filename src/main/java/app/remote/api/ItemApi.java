/*
 * Reactive contract for reading item counts and switching an item's activation by id.
 */
package app.remote.api;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface ItemApi {
    Single<Integer> getPendingCount();
    Single<Integer> getTotalCount();
    Completable activate(int id);
    Completable deactivate(int id);
}

/*
 * Reactive contract for deleting or clearing records, creating one from credentials and ids, and
 * looking up a record's name.
 */
package app.remote.api;

import app.model.LoginResponseModel;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface RecordApi {
    Completable deleteRecord(String id);
    Completable clearRecords();
    Single<LoginResponseModel> createRecord(String id, String email, String password, String productId);
    Single<String> getRecordName(String s);
}

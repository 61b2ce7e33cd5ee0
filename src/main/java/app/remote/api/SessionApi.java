package app.remote.api;

import app.model.LoginResponseModel;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Login and register both return the same response model.
 */
public interface SessionApi {
    Completable signOut(String userId);

    Single<LoginResponseModel> login(String email, String password);

    Single<LoginResponseModel> register(String email, String password);

    Single<String> getToken();
}

/*
 * Reactive contract for login and registration by email and password, each yielding a
 * LoginResponseModel, plus storing and reading an email.
 */
package app.remote.api;

import app.model.LoginResponseModel;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface SessionApi {
    Completable saveEmail(String email);

    Single<LoginResponseModel> login(String email, String password);

    Single<LoginResponseModel> register(String email, String password);

    Single<String> getEmail();
}

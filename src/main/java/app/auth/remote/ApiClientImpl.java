/*
 * Sends requests through the rest library's petition builders and wraps each callback-based call
 * in a Single that does nothing until it is subscribed. When a request fails with
 * TokenExpiredException, handleFailure logs in again using two values read from the settings
 * store. It then saves what the login returns and subscribes a freshly built copy of the same
 * request. Any other error passes through unchanged. A failed re-login clears the store and ends
 * in SessionExpiredException.
 */
package app.auth.remote;

import android.content.Context;

import com.solsalor.exception.SessionExpiredException;
import com.solsalor.exception.TokenExpiredException;
import com.google.gson.JsonElement;
import com.midatix.zappwebservices.ConfigurationRestClient;
import com.midatix.zappwebservices.restclient.PetitionGet;
import com.midatix.zappwebservices.restclient.PetitionJson;

import app.remote.api.MasterDataApi;
import app.remote.api.SessionApi;
import app.remote.api.SettingsStore;
import app.model.LoginResponseModel;
import app.model.UserModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public final class ApiClientImpl implements ApiClient {

    /**
     * All five are set once by the constructor. The request paths read the context and the rest
     * client, and the retry path reads the three stores.
     */
    public final Context appContext;
    public final SessionApi loginRepository;
    public final MasterDataApi masterDataRepository;
    public final SettingsStore sessionRepository;
    public final ConfigurationRestClient configurationRestClient;

    public final Context getAppContext() {
        return this.appContext;
    }

    public final SessionApi getLoginRepository() {
        return this.loginRepository;
    }

    public final MasterDataApi getMasterDataRepository() {
        return this.masterDataRepository;
    }

    public final SettingsStore getSessionRepository() {
        return this.sessionRepository;
    }

    public final ConfigurationRestClient getConfigurationRestClient() {
        return this.configurationRestClient;
    }

    /**
     * Returns a Single that runs nothing until it is subscribed. Only TokenExpiredException leads
     * to a re-login and retry.
     */
    public final Single<JsonElement> handleFailure(Throwable t, Single<JsonElement> petitionFailed) {
        Single<JsonElement> result;
        if ((t instanceof TokenExpiredException)) {
            // log in again with the stored user and token, store the new session, then retry the failed petition
            Single<JsonElement> s = Single.zip(sessionRepository.getSettings(), sessionRepository.getRegion(), new BiFunction<UserModel, String, Single<LoginResponseModel>>() {
                @Override
                public final Single<LoginResponseModel> apply(UserModel user, String refreshToken) {
                    Intrinsics.checkParameterIsNotNull(user, "user");
                    Intrinsics.checkParameterIsNotNull(refreshToken, "refreshToken");
                    // Passes the user's name and the second stored value to register. The
                    // resulting Single is subscribed by the flatMap that follows, not here.
                    return getLoginRepository().register(user.getName(), refreshToken);
                }
            }).flatMap(SingleIdentityFunction.INSTANCE).onErrorResumeNext(new Function<Throwable, SingleSource<? extends LoginResponseModel>>() {
                @Override
                public Single<LoginResponseModel> apply(Throwable it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    // Any failure so far, whether in reading either stored value or in register,
                    // clears the store and replaces the error with SessionExpiredException, so the
                    // failed petition is not retried.
                    return getSessionRepository().clear().andThen(Single.error(new SessionExpiredException()));
                }
            }).flatMapCompletable(new Function<LoginResponseModel, CompletableSource>() {
                @Override
                public Completable apply(LoginResponseModel loginResponse) {
                    Intrinsics.checkParameterIsNotNull(loginResponse, "loginResponse");
                    // The four saves run in parallel on the io scheduler. merge completes only
                    // after all four complete, and the first error fails the chain before the
                    // retry starts.
                    return Completable.merge(CollectionsKt.listOf(new Completable[]{getSessionRepository().saveSettings(loginResponse.getUserModel()).subscribeOn(Schedulers.io()), getSessionRepository().removeKey(loginResponse.getSessionId()).subscribeOn(Schedulers.io()), getSessionRepository().saveValue(loginResponse.getRefreshToken()).subscribeOn(Schedulers.io()), getMasterDataRepository().saveMasterData(loginResponse.getMasterData()).subscribeOn(Schedulers.io())}));
                }
            }).andThen(petitionFailed);
            Intrinsics.checkExpressionValueIsNotNull(s, "Single.zip(\n            … .andThen(petitionFailed)");
            result = s;
        } else {
            // Any error other than TokenExpiredException is re-emitted as it is, with no retry.
            Single<JsonElement> s2 = Single.error(t);
            Intrinsics.checkExpressionValueIsNotNull(s2, "Single.error(t)");
            result = s2;
        }

        return result;
    }

    @Override
    public Single<JsonElement> requestJson(final String endpoint, final JsonElement params) {
        Intrinsics.checkParameterIsNotNull(endpoint, "endpoint");
        Intrinsics.checkParameterIsNotNull(params, "params");
        Single<JsonElement> s = Single.create(new SingleOnSubscribe<JsonElement>() {
            @Override
            public final void subscribe(SingleEmitter<JsonElement> it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // PostResponseCallback routes the library's success or error call into this
                // emitter.
                new PetitionJson.Builder(endpoint, new PostResponseCallback(it), ApiClientImpl.this.getAppContext(), ApiClientImpl.this.getConfigurationRestClient(), params).build().makePetition();
            }
        }).onErrorResumeNext(new Function<Throwable, SingleSource<? extends JsonElement>>() {
            @Override
            public final Single<JsonElement> apply(Throwable t) {
                Intrinsics.checkParameterIsNotNull(t, "t");
                // The call to requestJson here only builds a new Single, which handleFailure
                // subscribes after the re-login. That Single carries this same error handler, so a
                // TokenExpiredException on the retry starts another re-login.
                return handleFailure(t, requestJson(endpoint, params));
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(s, "Single.create<JsonElemen…Json(endpoint, params)) }");
        return s;
    }

    @Override
    public Single<JsonElement> requestGet(final String endpoint, final Map<String, String> params) {
        Intrinsics.checkParameterIsNotNull(endpoint, "endpoint");
        Intrinsics.checkParameterIsNotNull(params, "params");
        Single<JsonElement> s = Single.create(new SingleOnSubscribe<JsonElement>() {
            @Override
            public final void subscribe(SingleEmitter<JsonElement> it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                new PetitionGet.Builder(endpoint, new GetResponseCallback(it), ApiClientImpl.this.getAppContext(), ApiClientImpl.this.getConfigurationRestClient(), params).build().makePetition();
            }
        }).onErrorResumeNext(new Function<Throwable, SingleSource<? extends JsonElement>>() {
            @Override
            public final Single<JsonElement> apply(Throwable t) {
                Intrinsics.checkParameterIsNotNull(t, "t");
                return handleFailure(t, requestGet(endpoint, params));
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(s, "Single.create<JsonElemen… get(endpoint, params)) }");
        return s;
    }

    /**
     * Each argument goes through a null check that throws before any field is set.
     */
    public ApiClientImpl(Context appContext, ConfigurationRestClient configurationRestClient, SessionApi loginRepository, SettingsStore sessionRepository, MasterDataApi masterDataRepository) {
        Intrinsics.checkParameterIsNotNull(appContext, "context");
        Intrinsics.checkParameterIsNotNull(configurationRestClient, "configurationRestClient");
        Intrinsics.checkParameterIsNotNull(loginRepository, "loginRepository");
        Intrinsics.checkParameterIsNotNull(sessionRepository, "sessionRepository");
        Intrinsics.checkParameterIsNotNull(masterDataRepository, "masterDataRepository");

        this.appContext =   appContext;
        this.configurationRestClient =  configurationRestClient;
        this.loginRepository =  loginRepository;
        this.sessionRepository =    sessionRepository;
        this.masterDataRepository = masterDataRepository;
    }
}

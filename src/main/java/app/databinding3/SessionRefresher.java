/*
 * Renews a session by reading a stored UserModel and a stored string, pairing the user's name with
 * that string, and passing the pair to the register call. On success, the response's user, session
 * id and refresh token are written back to the same store, and only then is the session id
 * emitted. A failure in either read or in register wipes the store and ends in
 * SessionExpiredException. The other two methods hand their work straight to the master-data
 * source and the store.
 */
package app.databinding3;

import app.model.LoginResponseModel;
import app.model.UserModel;
import app.data.model.MasterDataModel;
import app.remote.api.MasterDataApi;
import app.remote.api.SessionApi;
import app.remote.api.SettingsStore;

import com.solsalor.exception.SessionExpiredException;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class SessionRefresher {
    public final SettingsStore sessionRepository;

    public final SessionApi loginRepository;

    public final MasterDataApi masterDataLocalRepository;

    public final Single<java.lang.String> refreshSessionId() {
        // Both reads must succeed before register runs, and zip emits nothing until both have a
        // value; TokenPairer turns them into (name, string) for the register arguments.
        Single single = Single.zip(this.sessionRepository.getSettings(), this.sessionRepository.getRegion(), TokenPairer.INSTANCE).flatMap(new Function<Pair<String, String>, Single<LoginResponseModel>>() {
            @Override
            public final Single<LoginResponseModel> apply(Pair<String, String> it) {
                return loginRepository.register(it.getFirst(), it.getSecond());
            }
        }).onErrorResumeNext(new Function<Throwable, SingleSource<? extends LoginResponseModel>>() {
            @Override
            public final Single<LoginResponseModel> apply(Throwable it) {
                // This fallback sits after register and before the save step, so it covers the
                // reads and register but not the writes below. clear must complete before the
                // SessionExpiredException is emitted.
                return sessionRepository.clear().andThen(Single.<LoginResponseModel>error(new SessionExpiredException()));
            }
        }).flatMap(new Function<LoginResponseModel, Single<String>>() {
            @Override
            public final Single<String> apply(LoginResponseModel it) {
                // Each of the three writes is subscribed on the io scheduler, and merge completes
                // only when all three have. The session id is emitted after that; if any write
                // fails, the Single fails with that error instead.
                return Completable.merge(CollectionsKt.listOf(new Completable[] { sessionRepository.saveSettings(it.getUserModel()).subscribeOn(Schedulers.io()), sessionRepository.removeKey(it.getSessionId()).subscribeOn(Schedulers.io()), sessionRepository.saveValue(it.getRefreshToken()).subscribeOn(Schedulers.io()) })).andThen(Single.just(it.getSessionId()));
            }
        });
        return (Single<java.lang.String>)single;
    }

    public final Single<MasterDataModel> fetchMasterData() {
        // mask 3: both parameters take their default values
        return MasterDataApi.Defaults.getMasterData$default(this.masterDataLocalRepository, null, null, 3, null);
    }

    /**
     * Only reads the store through getUserId; unlike refreshSessionId, it makes no register call
     * and writes nothing.
     */
    public final Single<java.lang.String> getSessionId() {
        return this.sessionRepository.getUserId();
    }

    public SessionRefresher(SettingsStore sessionRepository, SessionApi loginRepository, MasterDataApi masterDataLocalRepository) {
        this.sessionRepository = sessionRepository;
        this.loginRepository = loginRepository;
        this.masterDataLocalRepository = masterDataLocalRepository;
    }

}

/**
 * Stateless pairer shared through one static instance. It keeps only the name from the UserModel
 * and passes the string through unchanged as the second element.
 */
final class TokenPairer<T1, T2, R> implements BiFunction<UserModel, java.lang.String, Pair<? extends java.lang.String, ? extends java.lang.String>> {
    public static final TokenPairer INSTANCE;

    @Override
    public final Pair<java.lang.String, java.lang.String> apply(UserModel user, java.lang.String refreshToken) {
        return new Pair<java.lang.String,java.lang.String>(user.getName(), refreshToken);
    }
    static {
        TokenPairer instance = new TokenPairer();
        INSTANCE = instance;
    }
}

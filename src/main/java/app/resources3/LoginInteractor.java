/*
 * Carries out a user login. The credentials go to the session API, and a successful response fans
 * out into parallel writes of the returned settings, values, email and master data. When the
 * stored email differs from the new one, locally kept training and story data is also cleared.
 * Each write is subscribed on the io scheduler and merged, so the returned Completable finishes
 * only when all of them do. After that, the Firebase token is fetched and passed to the record API
 * in a separate subscription whose outcome never reaches the caller.
 */
package app.resources3;

import app.account.TokenFetcher;
import app.model.LoginResponseModel;
import app.resources2.NameListMapper;
import app.story.model.StoryModel;
import app.remote.api.MasterDataApi;
import app.remote.api.OrderApi;
import app.remote.api.ProductApi;
import app.remote.api.RecordApi;
import app.remote.api.SessionApi;
import app.remote.api.SettingsStore;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public final class LoginInteractor {
    public final SessionApi loginRepository;
    public final SettingsStore sessionRepository;
    public final MasterDataApi masterDataRepository;
    public final RecordApi userRepository;
    public final OrderApi storyLocalRepository;
    public final ProductApi trainingRepository;


    /**
     * Every dependency must be non-null; checkParameterIsNotNull throws on a null argument before
     * any field is assigned.
     */
    public LoginInteractor(SessionApi loginRepository, SettingsStore sessionRepository,
                           MasterDataApi masterDataRepository, RecordApi userRepository,
                           OrderApi storyLocalRepository, ProductApi trainingRepository) {
        Intrinsics.checkParameterIsNotNull(loginRepository, "loginRepository");
        Intrinsics.checkParameterIsNotNull(sessionRepository, "sessionRepository");
        Intrinsics.checkParameterIsNotNull(masterDataRepository, "masterDataRepository");
        Intrinsics.checkParameterIsNotNull(userRepository, "userRepository");
        Intrinsics.checkParameterIsNotNull(storyLocalRepository, "storyLocalRepository");
        Intrinsics.checkParameterIsNotNull(trainingRepository, "trainingRepository");
        this.loginRepository = loginRepository;
        this.sessionRepository = sessionRepository;
        this.masterDataRepository = masterDataRepository;
        this.userRepository = userRepository;
        this.storyLocalRepository = storyLocalRepository;
        this.trainingRepository = trainingRepository;
    }


    public final Completable login(final String email, final String password) {
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(password, "password");
        // Nothing runs until the returned Completable is subscribed. A login error goes straight
        // to the subscriber, and none of the writes below start.
        Completable completable = loginRepository.login(email, password).flatMapCompletable(new Function<LoginResponseModel, CompletableSource>() {
            @Override
            public final
            Completable apply(LoginResponseModel response) {
                Intrinsics.checkParameterIsNotNull(response, "response");
                SettingsStore store = sessionRepository;
                // Once merged, the six tasks run concurrently with no order among them; if any one
                // fails, merge reports that error and disposes the rest.
                Completable[] arrayOfCompletable = new Completable[6];
                // Compares the stored email with the new one to decide whether local data must be
                // cleared.
                arrayOfCompletable[0] = syncUserData(email);
                arrayOfCompletable[1] = store.saveSettings(response.getUserModel()).subscribeOn(Schedulers.io());
                arrayOfCompletable[2] = store.removeKey(response.getSessionId()).subscribeOn(Schedulers.io());
                arrayOfCompletable[3] = store.saveValue(response.getRefreshToken()).subscribeOn(Schedulers.io());
                arrayOfCompletable[4] = saveEmail(email);
                arrayOfCompletable[5] = masterDataRepository.saveMasterData(response.getMasterData()).subscribeOn(Schedulers.io());
                // doOnComplete fires only after all six tasks succeed, so the token step is
                // skipped on any error.
                return Completable.merge(CollectionsKt.listOf(arrayOfCompletable)).doOnComplete(new Action() {
                    @Override
                    public final
                    void run() {
                        fetchFcmToken().flatMapCompletable(new Function<String, CompletableSource>() {
                            @Override
                            public final
                            Completable apply(String it) {
                                Intrinsics.checkParameterIsNotNull(it, "it");
                                return userRepository.deleteRecord(it).subscribeOn(Schedulers.io());
                            }
                        }).onErrorComplete().subscribeOn(Schedulers.io()).subscribe();
                    }
                });
            }
        });
        // The string is only the message of the IllegalStateException thrown if the expression
        // were null.
        Intrinsics.checkExpressionValueIsNotNull(completable, "loginRepository.login(em…          }\n            }");
        return completable;
    }

    public final Completable saveEmail(String email) {
        return loginRepository.saveEmail(email);
    }

    // Emits the Firebase instance id token, or an empty string when it cannot be read.
    public final Single<String> fetchFcmToken() {
        // subscribeOn(Schedulers.io()) starts the token request on an io thread for each
        // subscriber.
        Single single = Single.create(TokenFetcher.INSTANCE).subscribeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.create<String> { …scribeOn(Schedulers.io())");
        return single;

    }

    // When the stored email differs from the one logging in, the locally kept training and story data is removed.
    public final Completable syncUserData(final String email) {
        Completable completable = getEmail().flatMapCompletable(new Function<String, CompletableSource>() {
            @Override
            public final
            CompletableSource apply(String savedEmail) {
                Intrinsics.checkParameterIsNotNull(savedEmail, "email");
                // Equal emails skip all cleanup and complete at once. Otherwise the chain reads
                // the training entries, maps them to names with NameListMapper, and loads the
                // orders with those ids. It then merges three concurrent deletions: items for
                // those products, all orders, and removeEntries with an empty list.
                return !Intrinsics.areEqual((Object) savedEmail, (Object) email) ? trainingRepository.getEntries().map(NameListMapper.instance).flatMap(new Function() {
                    public final
                    Single apply(List<String> it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        return storyLocalRepository.getOrdersByIds(it);
                    }

                    @Override
                    public Object apply(Object o) {
                        // RxJava calls this untyped bridge; the unchecked cast relies on the
                        // preceding map emitting a List<String>.
                        return apply((List<String>) o);
                    }
                }).flatMapCompletable(new Function() {
                    public final
                    Completable apply(List<StoryModel> it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        // A failure in any of the three deletions errors the whole syncUserData
                        // Completable, and that error then fails the login merge.
                        return Completable.merge(CollectionsKt.listOf(new Completable[]{trainingRepository.deleteItemsForProducts(it).subscribeOn(Schedulers.io()), storyLocalRepository.clearOrders().subscribeOn(Schedulers.io()), trainingRepository.removeEntries(CollectionsKt.emptyList()).subscribeOn(Schedulers.io())}));
                    }

                    @Override
                    public Object apply(Object o) {
                        return apply((List<StoryModel>) o);
                    }
                }).subscribeOn(Schedulers.io()) : Completable.complete();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(completable, "loginRepository.getEmail…able.complete()\n        }");
        return completable;
    }

    public final Single<String> getEmail() {
        return loginRepository.getEmail();
    }
}

/*
 * Builds the account-related reactive streams: a country phone-prefix list with the user's default
 * country marked selected, a messaging token, a web view use-policy configuration and a
 * registration flow. loadCountries and loadWebViewConfiguration both start from the same
 * master-data call and then apply the single-instance mappers CountryExtractor and
 * WebViewConfigMapper. register creates the record, then writes the response's parts to several
 * stores concurrently. Once those writes finish, it starts a detached token upload that reuses
 * fetchToken. Nothing runs until a caller subscribes to a returned Single or Completable.
 */
package app.account;

import register.model.PrefixModel;
import app.converter.ModelConverter;
import app.model.LoginResponseModel;
import app.data.model.UserCountry;
import app.remote.api.MasterDataApi;
import app.remote.api.RecordApi;
import app.remote.api.SessionApi;
import app.remote.api.SettingsStore;
import com.solsalor.app.data.model.masterdata.WebViewConfiguration;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AccountManager {
    /**
     * The constructor rejects null for all five collaborators and never reassigns them; the
     * anonymous callbacks below reach them through AccountManager.this.
     */
    public final MasterDataApi masterDataRepository;
    public final RecordApi userRepository;
    public final SettingsStore sessionRepository;
    public final ModelConverter<PrefixModel, UserCountry> prefixMapper;
    public final SessionApi loginRepository;

    public AccountManager(MasterDataApi masterDataRepository, RecordApi userRepository, SettingsStore sessionRepository, ModelConverter<PrefixModel, UserCountry> prefixMapper, SessionApi loginRepository) {

        // Each check throws before any field is assigned, so a null argument never yields a partly
        // built instance.
        Intrinsics.checkParameterIsNotNull(masterDataRepository, "masterDataRepository");
        Intrinsics.checkParameterIsNotNull(userRepository, "userRepository");
        Intrinsics.checkParameterIsNotNull(sessionRepository, "sessionRepository");
        Intrinsics.checkParameterIsNotNull(prefixMapper, "prefixMapper");
        Intrinsics.checkParameterIsNotNull(loginRepository, "loginRepository");

        this.masterDataRepository = masterDataRepository;
        this.userRepository = userRepository;
        this.sessionRepository = sessionRepository;
        this.prefixMapper = prefixMapper;
        this.loginRepository = loginRepository;
    }

    /**
     * Fails with UnsupportedOperationException when CountryExtractor finds the phone field hidden
     * at registration; otherwise emits every converted prefix, with at most one of them selected.
     */
    public final Single<List<PrefixModel>> loadCountries() {

        // The Kotlin default-argument helper takes a bitmask; 3 sets bits 0 and 1, so both leading
        // parameters take their declared defaults and the two nulls passed for them are ignored.
        Single single = MasterDataApi.Defaults.getMasterData$default(masterDataRepository, null, null, 3, null)
                .flatMap(CountryExtractor.INSTANCE)
                .flatMap((Function) (new Function<UserCountry, Single<List<PrefixModel>>>() {

                    @Override
                    public final Single<List<PrefixModel>> apply(final UserCountry defaultUserCountry) {

                        Intrinsics.checkParameterIsNotNull(defaultUserCountry, "defaultUserCountry");
                        // A second remote read, made only after the default country is known, so a
                        // failure in either read fails the whole Single.
                        return AccountManager.this.masterDataRepository.getMasterDataList().map((Function) (new Function<List, List>() {

                            @Override
                            public final List apply(List it) {

                                Intrinsics.checkParameterIsNotNull(it, "it");
                                // Converts the raw list in one call; the matching step below
                                // expects PrefixModel items with a readable prefix.
                                return AccountManager.this.prefixMapper.toModels(it);

                            }

                        })).flatMap((Function) (new Function<List<PrefixModel>, Single<List<PrefixModel>>>() {

                            @Override
                            public Single<List<PrefixModel>> apply(List<PrefixModel> it) {

                                Intrinsics.checkParameterIsNotNull(it, "it");
                                // Marks the prefix of the user's default country as selected
                                Iterator iterator = it.iterator();
                                PrefixModel match;
                                // Linear search that stops at the first model whose prefix equals
                                // the default phone prefix; areEqual is null-safe on both sides,
                                // so a null prefix matches only a null phone prefix. Example:
                                // prefixes "+1", "+34", "+44" with default "+34" stop on the
                                // second item, and the third is never examined.
                                do {

                                    if (!iterator.hasNext()) {

                                        // Reached on an empty list or when nothing matches, so no
                                        // item gets selected.
                                        match = null;
                                        break;
                                    }

                                    Object o = iterator.next();
                                    match = (PrefixModel) o;

                                } while (!Intrinsics.areEqual((Object) ((PrefixModel) match).getPrefix(), defaultUserCountry.getPhonePrefix()));

                                // Only the first match is flagged; later duplicates of the same
                                // prefix stay unselected.
                                if (match != null) {
                                    match.setSelected(true);
                                }

                                // Emits the same list instance it received, now mutated in place,
                                // not a copy.
                                return Single.just(it);
                            }
                        }));
                    }
                }));

        // Throws if the chain were null; the string is only a label for that error.
        Intrinsics.checkExpressionValueIsNotNull(single, "masterDataRepository.get\u2026          }\n            }");
        return single;
    }

    public final Single<String> fetchToken() {

        // The emitter always succeeds, with an empty string on any failure, so this Single never
        // errors; subscribeOn moves only the registration of the listener onto the io scheduler.
        Single<String> observable = Single.create(TokenFetcher.INSTANCE).subscribeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(observable, "Single.create<String> { \u2026scribeOn(Schedulers.io())");
        return observable;
    }


    public final Single<WebViewConfiguration> loadWebViewConfiguration() {

        // Emits just the use-policy entry of the master data; any error from the master-data call
        // passes through unchanged.
        Single single = MasterDataApi.Defaults.getMasterData$default(masterDataRepository, null, null, 3, null)
                .map(WebViewConfigMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(single, "masterDataRepository.get\u2026s.usePolicy\n            }");
        return single;
    }

    /**
     * Only email and password are null-checked; name and surname go to createRecord as given.
     */
    public final Completable register(final String email, final String password, String name, String surname) {
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(password, "password");

        // Nothing is stored unless createRecord succeeds; its error ends the Completable before
        // any write starts.
        Completable completable = userRepository
                .createRecord(email, password, name, surname)
                .flatMapCompletable((Function) (new Function<LoginResponseModel, CompletableSource>() {
                    @Override
                    public final Completable apply(LoginResponseModel it) {
                        // Each of the five writes is subscribed on the io scheduler, so they run
                        // concurrently and in no fixed order. merge completes only after all of
                        // them complete, and it fails with the first error.
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        // Stores the login data, then sends the push token in the background
                        return Completable
                                .merge(CollectionsKt.listOf(
                                        (CompletableSource) sessionRepository.saveSettings(it.getUserModel()).subscribeOn(Schedulers.io()),
                                        (CompletableSource) sessionRepository.removeKey(it.getSessionId()).subscribeOn(Schedulers.io()),
                                        (CompletableSource) sessionRepository.saveValue(it.getRefreshToken()).subscribeOn(Schedulers.io()),
                                        (CompletableSource) masterDataRepository.saveMasterData(it.getMasterData()).subscribeOn(Schedulers.io()),
                                        (CompletableSource) loginRepository.saveEmail(email).subscribeOn(Schedulers.io())))
                                .doOnComplete((Action) (new Action() {
                                    // Runs only after every write has succeeded, before the
                                    // returned Completable signals completion to its subscriber.
                                    public final void run() {

                                        // Subscribed separately and its Disposable dropped, so the
                                        // caller neither waits for it nor can cancel it; disposing
                                        // the register subscription does not stop it.
                                        AccountManager.this.fetchToken()
                                                .flatMapCompletable((Function<? super String, ? extends CompletableSource>) ((Function) (new Function<String, CompletableSource>() {

                                                    @Override
                                                    public final Completable apply(String it) {

                                                        Intrinsics.checkParameterIsNotNull(it, "it");
                                                        // An empty token from fetchToken is still passed on
                                                        // to deleteRecord; any error here is swallowed by
                                                        // onErrorComplete below.
                                                        return userRepository.deleteRecord(it).subscribeOn(Schedulers.io());
                                                    }

                                                })))
                                                .onErrorComplete().subscribeOn(Schedulers.io()).subscribe();

                                    }
                                }));
                    }

                }));
        // Throws if the chain were null; the string is only a label for that error.
        Intrinsics.checkExpressionValueIsNotNull(completable, "userRepository.register(\u2026          }\n            }");
        return completable;
    }
}

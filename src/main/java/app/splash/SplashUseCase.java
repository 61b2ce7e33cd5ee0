/*
 * Groups startup calls over one settings store and two master-data sources. refreshMasterData runs
 * three steps in order: a store read, a remote fetch and a local save; it then emits the fetched
 * model. getLaunchState zips three store reads into a SplashModel through SplashStateCombiner. The
 * remaining methods each pass a single call through to the store.
 */
package app.splash;

import app.data.model.MasterDataModel;
import app.model.NotificationModel;
import app.remote.api.MasterDataApi;
import app.remote.api.SettingsStore;
import app.splash.viewmodel.SplashModel;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class SplashUseCase {

    public final SettingsStore sessionRepository;
    public final MasterDataApi masterDataLocalRepository;
    public final MasterDataApi masterDataRemoteRepository;

    public SplashUseCase(
            SettingsStore sessionRepository,
            MasterDataApi masterDataLocalRepository,
            MasterDataApi masterDataRemoteRepository
    ) {
        this.sessionRepository = sessionRepository;
        this.masterDataLocalRepository = masterDataLocalRepository;
        this.masterDataRemoteRepository = masterDataRemoteRepository;
    }

    public final Single<Boolean> hasAnyoneLoggedIn() {
        return sessionRepository.isNotificationsEnabled();
    }

    public final Single<MasterDataModel> refreshMasterData() {
        return hasAnyoneLoggedIn()
                .flatMap(new Function<Boolean, Single<MasterDataModel>>() {
                    @Override
                    public Single<MasterDataModel> apply(final Boolean it) {
                        // true selects "0" and false selects "1"; the model is fetched from the
                        // remote source only.
                        String oldToken = it ? "0" : "1";
                        return masterDataRemoteRepository.getMasterData("SPLASH", oldToken);
                    }
                })
                .flatMap(new Function<MasterDataModel, Single<MasterDataModel>>() {
                    @Override
                    public Single<MasterDataModel> apply(final MasterDataModel md) {
						// andThen emits md only after the local save completes; a failed save
						// errors the whole Single, so subscribers get the model only once it is
						// stored locally.
						return masterDataLocalRepository.saveMasterData(md).andThen(Single.just(md));
                    }
                });
    }

    /**
     * Reads master data from the local repository, leaving both arguments at their defaults.
     */
    public final Single<MasterDataModel> loadMasterData() {
        return MasterDataApi.Defaults.getMasterData$default(masterDataLocalRepository, null, null, 3, null);
    }

    public final Single<SplashModel> getLaunchState() {
        // The settings read becomes true on success and false on error, so only isLoggedIn or
        // getLocale can fail the zip. Example: settings error, isLoggedIn true, locale "x" gives
        // SplashModel(false, true) and Crashlytics user id "x".
        return Single.zip(
                sessionRepository.getSettings().map(AlwaysTrueFunction.INSTANCE)
                        .onErrorReturnItem(false),
                sessionRepository.isLoggedIn(),
                sessionRepository.getLocale(),
                SplashStateCombiner.INSTANCE);
    }

    public final void saveReferrer(final String referrer) {
        sessionRepository.setUserId(referrer);
    }

    public final void saveNotification(final NotificationModel notificationModel) {
        sessionRepository.setConfig(notificationModel);
    }

}

/*
 * Checks a counter read from the settings store against a threshold taken from master data, and
 * advances the counter on each check. isDue loads master data first, then reads the value from
 * getVersion and passes that value plus one to setCount, so the comparison and the write run only
 * after both loads succeed.
 */
package app.resources4;

import app.data.model.MasterDataModel;
import app.remote.api.MasterDataApi;
import app.remote.api.SettingsStore;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class SessionCounter {
    public final MasterDataApi masterDataRepository;
    public final SettingsStore sessionRepository;

    public SessionCounter(MasterDataApi masterDataLocalRepository, SettingsStore sessionRepository) {
        this.masterDataRepository = masterDataLocalRepository;
        this.sessionRepository = sessionRepository;
    }

    public final Single<MasterDataModel> getMasterData() {
        return MasterDataApi.Defaults.getMasterData$default(this.masterDataRepository, null, null, 3, null);
    }

    // Emits whether the stored count has reached the master data threshold, then stores the count plus one.
    public final Single<Boolean> isDue() {
        // An error from either load skips the map step, so a failed check writes nothing.
        Single<Boolean> flatMap = getMasterData().flatMap(new Function<MasterDataModel, Single<Boolean>>() {
            @Override
            public Single<Boolean> apply(final MasterDataModel masterData) {
                return SessionCounter.this.sessionRepository.getVersion().map(new Function<Integer, Boolean>() {
                    @Override
                    public Boolean apply(Integer it) {
                        // E.g. with a threshold of 3, a value of 2 gives false and passes 3 to
                        // setCount, while a value of 3 gives true and passes 4.
                        boolean due = it.intValue() >= masterData.getMelmeVel().getShowIntroNumTimes();
                        setCount(it.intValue() + 1);
                        return due;
                    }
                });
            }
        });
        return flatMap;
    }

    public final void setCount(int count) {
        this.sessionRepository.setSyncInterval(count);
    }
}

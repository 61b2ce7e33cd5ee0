/*
 * Reactive contract for saving, listing and fetching master data, with a nested helper that
 * supplies default arguments for the fetch.
 */
package app.remote.api;

import app.data.model.MasterDataModel;
import app.data.model.UserCountry;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface MasterDataApi {
    Completable saveMasterData(MasterDataModel masterData);

    Single<List<UserCountry>> getMasterDataList();

    Single<MasterDataModel> getMasterData(String deviceId, String path);

    final class Defaults {

        /**
         * Any non-null last argument throws before anything is fetched.
         */
        public static Single getMasterData$default(MasterDataApi masterDataApi, String str, String str2, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMasterData");
            }
            // The mask picks which arguments are defaulted: bit 1 nulls the device id and bit 2
            // sets the path to "0". For example, mask 3 ends in getMasterData(null, "0").
            if ((i & 1) != 0) {
                str = null;
            }
            if ((i & 2) != 0) {
                str2 = "0";
            }
            return masterDataApi.getMasterData(str, str2);
        }
    }
}

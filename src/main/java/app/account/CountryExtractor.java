/*
 * Picks the user's default country out of master data, and fails when registration does not show
 * the phone field.
 */
package app.account;

import app.data.model.MasterDataModel;
import app.data.model.UserCountry;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class CountryExtractor implements Function<MasterDataModel, Single<UserCountry>> {
    public static final CountryExtractor INSTANCE = new CountryExtractor();

    public final Single<UserCountry> apply(MasterDataModel it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Emits the error instead of the country, so downstream flatMaps never run when the phone
        // field is hidden.
        return !it.getRegistration().isShowPhone() ? Single.error((Throwable) (new UnsupportedOperationException())) : Single.just(it.getUserCountry());
    }

}

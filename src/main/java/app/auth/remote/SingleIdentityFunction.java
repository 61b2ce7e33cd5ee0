/*
 * Returns the Single it receives unchanged. ApiClientImpl uses it in flatMap to flatten the nested
 * Single that the login zip emits.
 */
package app.auth.remote;

import app.model.LoginResponseModel;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class SingleIdentityFunction<T, R> implements Function<Single<LoginResponseModel>, Single<LoginResponseModel>> {
    /**
     * Keeps no state, so this one shared instance serves every caller.
     */
    public static final SingleIdentityFunction INSTANCE = new SingleIdentityFunction();

    @Override
    public Single<LoginResponseModel> apply(Single<LoginResponseModel> it) {
        return this.passThrough(it);
    }

    public final Single<LoginResponseModel> passThrough(Single<LoginResponseModel> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it;
    }
}

/*
 * Combines two Booleans and a String: the String becomes the Crashlytics user id as a side effect,
 * and the two Booleans, in argument order, build the returned SplashModel.
 */
package app.splash;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.splash.viewmodel.SplashModel;
import io.reactivex.functions.Function3;

public final class SplashStateCombiner<T1, T2, T3, R> implements Function3<Boolean, Boolean, String, SplashModel> {
    public static final SplashStateCombiner INSTANCE = new SplashStateCombiner();
    @Override
	public final SplashModel apply(final Boolean hasSession, final Boolean firstLaunch, final String installationId) {
		FirebaseCrashlytics.getInstance().setUserId(installationId);
		return new SplashModel(hasSession, firstLaunch);
	}
}

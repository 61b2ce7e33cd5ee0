/*
 * Turns any UserModel passed to apply into true, so the model's content never affects the result.
 */
package app.splash;

import app.model.UserModel;
import io.reactivex.functions.Function;

public final class AlwaysTrueFunction<T, R> implements Function<T, R> {
	public static final AlwaysTrueFunction INSTANCE = new AlwaysTrueFunction();
	@SuppressWarnings("unchecked")
	@Override
	public R apply(final T it) {
		// A non-UserModel argument throws ClassCastException here.
		return (R) ((Object) alwaysTrue((UserModel) it));
	}

	/**
	 * Any successfully loaded settings returns a true.
	 */
	public final boolean alwaysTrue(final UserModel userModel) {
		return true;
	}
}

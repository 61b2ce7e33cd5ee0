/*
 * Rebuilds the conditions screen's arguments from a Bundle and carries them as an immutable value.
 * fromBundle reads the "strategy" and "lightStyle" keys written by
 * RegisterNavDirections.GoToConditionsAction.getArguments. When a key is absent it falls back to
 * null or false. The static fromBundle only forwards to the shared Companion instance.
 */
package app.register.viewmodel;

import android.os.Bundle;
import android.os.Parcelable;

import com.solsalor.webcontent.strategy.WebviewStrategy;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TermsAndConditionsActivityArgs implements NavArgs {
    @NotNull
    public static final TermsAndConditionsActivityArgs.Companion Companion = new TermsAndConditionsActivityArgs.Companion((DefaultConstructorMarker)null);
    @Nullable
    public final WebviewStrategy strategy;
    public final boolean lightStyle;

    public TermsAndConditionsActivityArgs(@Nullable WebviewStrategy strategy, boolean lightStyle) {
        this.strategy = strategy;
        this.lightStyle = lightStyle;
    }

    // Applies the default arguments whose bits are set in mask
    public TermsAndConditionsActivityArgs(WebviewStrategy strategy, boolean lightStyle, int mask, DefaultConstructorMarker marker) {
        // With mask 3 both defaults apply. With mask 2 only lightStyle is forced to false, and the
        // given strategy is kept.
        this((mask & 1) != 0 ? null : strategy, (mask & 2) != 0 ? false : lightStyle);
    }

    public TermsAndConditionsActivityArgs() {
        this((WebviewStrategy)null, false, 3, null);
    }

    @NotNull
    public static final TermsAndConditionsActivityArgs fromBundle( Bundle bundle) {
        return Companion.fromBundle(bundle);
    }


    public static final class Companion {


        @NotNull
        public final TermsAndConditionsActivityArgs fromBundle(@NotNull Bundle bundle) {
            Intrinsics.checkParameterIsNotNull(bundle, "bundle");
            // The class loader is set before any read so that a Parcelable strategy can be
            // unmarshalled with the app's own classes.
            bundle.setClassLoader(TermsAndConditionsActivityArgs.class.getClassLoader());
             WebviewStrategy strategy;

            if (bundle.containsKey("strategy")) {
                // This type check runs only when the key exists. A Bundle without "strategy"
                // yields null without reaching it, while a present key with an unsupported type
                // throws.
                if (!Parcelable.class.isAssignableFrom(WebviewStrategy.class) && !Serializable.class.isAssignableFrom(WebviewStrategy.class)) {
                    throw new UnsupportedOperationException(WebviewStrategy.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                // The stored value is cast, so a value of another type under this key fails with
                // ClassCastException; a stored null passes through as null.
                strategy = (WebviewStrategy)bundle.get("strategy");
            } else {
                strategy = (WebviewStrategy)null;
            }
            // A missing key gives false, the same default the no-argument constructor uses.
            boolean lightStyle = bundle.containsKey("lightStyle") ? bundle.getBoolean("lightStyle") : false;

            return new TermsAndConditionsActivityArgs(strategy, lightStyle);
        }

        public Companion() {
        }

        public Companion( DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof TermsAndConditionsActivityArgs) {
                TermsAndConditionsActivityArgs args = (TermsAndConditionsActivityArgs)other;
                // Strategies are compared with a null-tolerant equality, so two null strategies
                // match.
                if (Intrinsics.areEqual(this.strategy, args.strategy) && this.lightStyle == args.lightStyle) {
                    return true;
                }
            }
            return false;
        }

        return true;
    }


    @Override
    public int hashCode() {
         WebviewStrategy strategy = this.strategy;
        // Same scheme as the navigation action: a null strategy counts as 0 and lightStyle adds 1,
        // so (null, true) hashes to 1.
        int result = ((strategy != null ? strategy.hashCode() : 0) * 31);

        int lightStyleHash = this.lightStyle ? 1 : 0;

        return result + lightStyleHash;
    }

    @Override
    @NotNull
    public String toString() {
        return "TermsAndConditionsActivityArgs(strategy=" + this.strategy + ", lightStyle=" + this.lightStyle + ")";
    }
}

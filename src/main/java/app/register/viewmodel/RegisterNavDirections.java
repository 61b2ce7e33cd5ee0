/*
 * Builds the navigation action that opens the conditions screen and packs its two arguments into a
 * Bundle. Callers go through Companion.goToConditions, which wraps the values in a
 * GoToConditionsAction. The navigation library then reads getActionId for the destination and
 * getArguments for the data. The "strategy" and "lightStyle" keys written here are the ones
 * TermsAndConditionsActivityArgs.fromBundle reads back, so the two must change together. Equality
 * compares both arguments, so two actions built from the same values are interchangeable.
 */
package app.register.viewmodel;

import android.os.Bundle;
import android.os.Parcelable;

import com.solsalor.webcontent.strategy.WebviewStrategy;

import app.account.ViewIds;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RegisterNavDirections {

    @NotNull
    public static final RegisterNavDirections.Companion Companion = new RegisterNavDirections.Companion((DefaultConstructorMarker)null);

    public static final class Companion {
        @NotNull
        public final NavDirections goToConditions(@Nullable WebviewStrategy strategy,
          boolean lightStyle) {
            return (NavDirections)(new RegisterNavDirections.GoToConditionsAction(strategy, lightStyle));
        }

        // Applies the default arguments whose bits are set in mask
        public static NavDirections goToConditions$default(RegisterNavDirections.Companion companion,  WebviewStrategy strategy, boolean lightStyle, int mask, Object marker) {
            // Bit value 1 stands for strategy and bit value 2 for lightStyle. A mask of 3 resets
            // both, so the call becomes goToConditions(null, false).
            if ((mask & 1) != 0) {
                strategy = null;
            }

            if ((mask & 2) != 0) {
                lightStyle = false;
            }

            return companion.goToConditions(strategy, lightStyle);
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class GoToConditionsAction implements NavDirections {
        @Nullable
        public final WebviewStrategy strategy;
        public final boolean lightStyle;

        public GoToConditionsAction(@Nullable WebviewStrategy strategy, boolean lightStyle) {
            this.strategy = strategy;
            this.lightStyle = lightStyle;
        }

        // Applies the default arguments whose bits are set in mask
        public GoToConditionsAction(WebviewStrategy strategy, boolean lightStyle, int mask, DefaultConstructorMarker marker) {
            // The no-argument constructor calls this with mask 3, so both defaults apply.
            this((mask & 1) != 0 ? null : strategy, (mask & 2) != 0 ? false : lightStyle);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();

            // The branch is chosen from the declared WebviewStrategy type, not from the runtime
            // value, so a null strategy is still written under the key. If the type is neither
            // Parcelable nor Serializable, no "strategy" key is written, and fromBundle on the
            // receiving side yields null.
            if (Parcelable.class.isAssignableFrom(WebviewStrategy.class)) {
                bundle.putParcelable("strategy", this.strategy);
            } else if (Serializable.class.isAssignableFrom(WebviewStrategy.class)) {
                bundle.putSerializable("strategy", (Serializable)this.strategy);
            }


            bundle.putBoolean("lightStyle", this.lightStyle);


            return bundle;
        }

        public GoToConditionsAction() {
            // Mask 3 sets both default bits, so this is the same as new GoToConditionsAction(null,
            // false).
            this((WebviewStrategy)null, false, 3, null);
        }

        @Override
        public int getActionId() {
            return ViewIds.goToConditions;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof GoToConditionsAction) {
                    GoToConditionsAction action = (GoToConditionsAction)other;
                    if (Intrinsics.areEqual(this.strategy, action.strategy) && this.lightStyle == action.lightStyle) {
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
            // A null strategy counts as 0 and lightStyle adds 1, so (null, true) hashes to 1 and
            // (null, false) to 0.
            int result = ((strategy != null ? strategy.hashCode() : 0) * 31);

            int lightStyleHash = this.lightStyle ? 1 : 0;

            return result + lightStyleHash;
        }

        @Override
        @NotNull
        public String toString() {
            return "GoToConditions(strategy=" + this.strategy + ", lightStyle=" + this.lightStyle + ")";
        }
    }
}

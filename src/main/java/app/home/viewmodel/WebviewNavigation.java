/*
 * Builds the navigation action that opens the webview screen, carrying a WebviewStrategy and a
 * light-style flag. Callers build it through the Companion singleton's createArgs. The resulting
 * GoToWebviewArgs supplies the action id and packs both values into a Bundle when navigation reads
 * its arguments. Value equality and hashing let two actions with the same arguments compare equal.
 */
package app.home.viewmodel;

import android.os.Bundle;
import android.os.Parcelable;

import com.solsalor.webcontent.strategy.WebviewStrategy;

import androidx.navigation.NavDirections;

import app.resources2.ViewIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class WebviewNavigation {
    /**
     * Single shared instance that callers use to reach createArgs.
     */
    public static final WebviewNavigation.Companion Companion = new WebviewNavigation.Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final NavDirections createArgs(WebviewStrategy strategy, boolean lightStyle) {
            return new WebviewNavigation.GoToWebviewArgs(strategy, lightStyle);
        }

        // Applies the default values for the arguments flagged in mask
        public static NavDirections createArgs(WebviewNavigation.Companion companion, WebviewStrategy strategy, boolean lightStyle, int mask, Object ignored) {
            // Bit 1 of mask resets strategy to null and bit 2 resets lightStyle to false, so mask
            // 3 ignores both passed values.
            if ((mask & 1) != 0) {
                strategy = null;
            }
            if ((mask & 2) != 0) {
                lightStyle = false;
            }
            return companion.createArgs(strategy, lightStyle);
        }
    }

    public static final class GoToWebviewArgs implements NavDirections {
        public final WebviewStrategy strategy;
        public final boolean lightStyle;

        public GoToWebviewArgs(WebviewStrategy strategy, boolean lightStyle) {
            this.strategy = strategy;
            this.lightStyle = lightStyle;
        }

        // Applies the default values for the arguments flagged in mask
        public GoToWebviewArgs(WebviewStrategy strategy, boolean lightStyle, int mask, DefaultConstructorMarker constructorMarker) {
            // Same mask rule as the Companion helper: mask 1 keeps lightStyle but nulls strategy.
            this((mask & 1) != 0 ? null : strategy, (mask & 2) != 0 ? false : lightStyle);
        }

        public GoToWebviewArgs() {
            // Mask 3 applies both defaults, giving a null strategy and lightStyle false.
            this((WebviewStrategy) null, false, 3, (DefaultConstructorMarker) null);
        }

        @Override
        public int getActionId() {
            return ViewIds.goToWebview;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // The check is made on the declared class, not on the instance, so a null strategy is
            // still stored under the key. If WebviewStrategy is neither Parcelable nor
            // Serializable, no "strategy" entry is written.
            if (Parcelable.class.isAssignableFrom(WebviewStrategy.class)) {
                result.putParcelable("strategy", (Parcelable) this.strategy);
            } else if (Serializable.class.isAssignableFrom(WebviewStrategy.class)) {
                result.putSerializable("strategy", (Serializable) this.strategy);
            }

            result.putBoolean("lightStyle", this.lightStyle);
            return result;
        }

        @Override
        public boolean equals(Object other) {
            // Same reference short-circuits to true before any field comparison.
            if (this != other) {
                if (other instanceof WebviewNavigation.GoToWebviewArgs) {
                    WebviewNavigation.GoToWebviewArgs otherArgs = (WebviewNavigation.GoToWebviewArgs) other;
                    // Intrinsics.areEqual treats two null strategies as equal.
                    if (Intrinsics.areEqual(this.strategy, otherArgs.strategy) && this.lightStyle == otherArgs.lightStyle) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            WebviewStrategy strategy = this.strategy;
            // A null strategy contributes 0. The total is strategy hash times 31 plus 1 when
            // lightStyle is true, so hash 2 with lightStyle true gives 63.
            int result = (strategy != null ? strategy.hashCode() : 0) * 31;

            int lightStyleHash = this.lightStyle ? 1 : 0;
            return result + (lightStyleHash != 0 ? 1 : lightStyleHash);
        }

        @Override
        public String toString() {
            return "GoToWebview(strategy=" + this.strategy + ", lightStyle=" + this.lightStyle + ")";
        }
    }


}

/*
 * Builds the navigation action that reopens the webview screen with a strategy and a light-style
 * flag. The shared factory creates GoToWebviewFromWebview objects, which report a fixed action id
 * and pack both values into a Bundle under the keys "strategy" and "lightStyle". These are the
 * same keys WebviewFragmentArgs reads back on the receiving side. Absent values default to a null
 * strategy and false.
 */
package webview.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.solsalor.webcontent.strategy.WebviewStrategy;

import java.io.Serializable;

import app.resources2.ViewIds;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GoToWebviewDirections {

    /**
     * Shared factory instance exposed to callers; the marker argument only selects the
     * constructor.
     */
    public static final GoToWebviewDirections.DirectionsFactory factory = new GoToWebviewDirections.DirectionsFactory((DefaultConstructorMarker) null);

    public static final class DirectionsFactory {
        public DirectionsFactory() {
        }

        // Applies the default value of each argument whose bit is set in mask
        public static NavDirections actionGoToWebview(GoToWebviewDirections.DirectionsFactory factory, WebviewStrategy strategy, boolean lightStyle, int mask, Object marker) {
            // Example: mask 2 keeps the given strategy but forces lightStyle to false, while mask
            // 0 passes both through unchanged.
            return factory.actionGoToWebview((mask & 1) != 0 ? (WebviewStrategy) null : strategy, (mask & 2) != 0 ? false : lightStyle);
        }

        public DirectionsFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final NavDirections actionGoToWebview(WebviewStrategy strategy, boolean lightStyle) {
            return (NavDirections) (new GoToWebviewFromWebview(strategy, lightStyle));
        }
    }

    public static final class GoToWebviewFromWebview implements NavDirections {
        public final WebviewStrategy strategy;
        public final boolean lightStyle;

        public GoToWebviewFromWebview(WebviewStrategy strategy, boolean lightStyle) {
            this.strategy = strategy;
            this.lightStyle = lightStyle;
        }

        // Applies the default value of each argument whose bit is set in mask
        public GoToWebviewFromWebview(WebviewStrategy strategy, boolean lightStyle, int mask, DefaultConstructorMarker marker) {
            // Example: mask 1 drops the strategy to null and keeps lightStyle as given.
            this((mask & 1) != 0 ? (WebviewStrategy) null : strategy, (mask & 2) != 0 ? false : lightStyle);
        }

        public GoToWebviewFromWebview() {
            // Mask 3 sets both bits, so this yields a null strategy and lightStyle false.
            this((WebviewStrategy) null, false, 3, (DefaultConstructorMarker) null);
        }

        @Override
        public int getActionId() {
            return ViewIds.goToWebviewFromWebview;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // The branch depends on the declared WebviewStrategy type, not on the stored value. If
            // that type is neither Parcelable nor Serializable, no "strategy" entry is written and
            // the receiver reads it back as null; a null strategy is still written under the key.
            if (Parcelable.class.isAssignableFrom(WebviewStrategy.class)) {
                result.putParcelable("strategy", (Parcelable) this.strategy);
            } else if (Serializable.class.isAssignableFrom(WebviewStrategy.class)) {
                result.putSerializable("strategy", (Serializable) this.strategy);
            }

            // lightStyle is always written, so the receiver never falls back to its default for
            // it.
            result.putBoolean("lightStyle", this.lightStyle);
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof GoToWebviewFromWebview) {
                    GoToWebviewFromWebview that = (GoToWebviewFromWebview) other;
                    // Strategies are compared with a null-aware equals, so two null strategies
                    // count as equal.
                    if (Intrinsics.areEqual((Object) this.strategy, (Object) that.strategy) && this.lightStyle == that.lightStyle) {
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
            // Example: a strategy hash of 5 with lightStyle true gives 5 * 31 + 1 = 156, while a
            // null strategy with false gives 0.
            int result = (strategy != null ? strategy.hashCode() : 0) * 31;
            int lightStyleHash = this.lightStyle ? 1 : 0;
            return result + (lightStyleHash != 0 ? 1 : lightStyleHash);
        }

        @Override
        public String toString() {
            return "GoToWebviewFromWebview(strategy=" + this.strategy + ", lightStyle=" + this.lightStyle + ")";
        }
    }
}

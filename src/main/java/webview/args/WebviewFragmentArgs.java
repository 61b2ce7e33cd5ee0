/*
 * Holds the arguments of the webview screen, a nullable strategy and a light-style flag, and
 * rebuilds them from a navigation Bundle. fromBundle delegates to the Companion's parseBundle,
 * which reads the "strategy" and "lightStyle" keys written by GoToWebviewFromWebview.getArguments.
 * It substitutes null and false for missing keys. Equality and hashing use both values.
 */
package webview.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.solsalor.webcontent.strategy.WebviewStrategy;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WebviewFragmentArgs implements NavArgs {
    public final WebviewStrategy strategy;

    public final WebviewStrategy getStrategy() {
        return strategy;
    }

    public final boolean lightStyle;

    public final boolean getLightStyle() {
        return lightStyle;
    }

    public WebviewFragmentArgs(WebviewStrategy strategy, boolean lightStyle) {
        this.strategy = strategy;
        this.lightStyle = lightStyle;

    }

    /**
     * @param bundle bundle containing all arguments
     */
    public static final WebviewFragmentArgs
    fromBundle(Bundle bundle) {
        return WebviewFragmentArgs.Companion.parseBundle(bundle);
    }

    public WebviewFragmentArgs() {
        // Mask 3 marks both arguments as defaulted, giving a null strategy and false.
        this(null, false, 3, null);
    }

    // Applies the default value of each argument whose bit is set in mask
    public WebviewFragmentArgs(WebviewStrategy strategy, boolean lightStyle, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : strategy, (mask & 2) != 0 ? false : lightStyle);
    }


    /**
     * Shared parser instance used by fromBundle.
     */
    public static final WebviewFragmentArgs.Companion Companion = new WebviewFragmentArgs.Companion((DefaultConstructorMarker) null);

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WebviewFragmentArgs) {
                WebviewFragmentArgs that = (WebviewFragmentArgs) other;
                if (Intrinsics.areEqual(this.strategy, that.strategy) && this.lightStyle == that.lightStyle) {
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
        int result = (strategy != null ? strategy.hashCode() : 0) * 31;
        int lightStyleHash = this.lightStyle ? 1 : 0;
        // The strategy hash is scaled by 31 and 1 is added only when lightStyle is true, the same
        // formula as GoToWebviewFromWebview.hashCode.
        return result + (lightStyleHash != 0 ? 1 : lightStyleHash);
    }

    @Override
    public String toString() {
        return "WebviewFragmentArgs(strategy=" + this.strategy + ", lightStyle=" + this.lightStyle + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public final WebviewFragmentArgs parseBundle(Bundle bundle) {
            // A null bundle is rejected with an exception before any key is read.
            Intrinsics.checkParameterIsNotNull(bundle, "bundle");
            // Setting this class's loader first lets the Bundle unmarshal a Parcelable or
            // Serializable strategy whose class belongs to the app.
            bundle.setClassLoader(WebviewFragmentArgs.class.getClassLoader());
            WebviewStrategy strategy;
            if (bundle.containsKey("strategy")) {
                // The type check runs only when the key is present, so a bundle without "strategy"
                // never throws here and yields a null strategy.
                if (!Parcelable.class.isAssignableFrom(WebviewStrategy.class) && !Serializable.class.isAssignableFrom(WebviewStrategy.class)) {
                    throw new UnsupportedOperationException(WebviewStrategy.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                // A stored null comes back as null; a stored value of an unrelated type fails the
                // cast with ClassCastException.
                strategy = (WebviewStrategy) bundle.get("strategy");
            } else {
                strategy = null;
            }

            // A missing key yields false, the same default as the no-argument constructor.
            boolean lightStyle = bundle.containsKey("lightStyle") ? bundle.getBoolean("lightStyle") : false;
            return new WebviewFragmentArgs(strategy, lightStyle);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

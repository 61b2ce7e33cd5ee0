/*
 * Builds navigation directions from the nav host. One direction goes to the webview destination
 * with a WebviewStrategy and a light-style flag, and the other goes back to the previous fragment
 * with no arguments. The shared factory creates both. NavHostToWebviewAction supplies
 * R.id.nav_host_to_webview and a Bundle, and its equals and hashCode cover both fields.
 */
package app.ui.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.solsalor.webcontent.strategy.WebviewStrategy;

import com.solsalor.app.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;

public final class NavHostActions {
  /**
   * The marker constructor only delegates, so passing null is fine.
   */
  public static final NavHostActions.NavHostFactory factory = new NavHostActions.NavHostFactory(null);

  public static final class NavHostFactory {
    public NavHostFactory() {
    }

    public NavHostFactory(DefaultConstructorMarker marker) {
      this();
    }

    @NotNull
    public final NavDirections toWebview(@Nullable WebviewStrategy strategy, boolean lightStyle) {
      // The strategy may be null; it is stored unchanged and put into the Bundle as a null entry.
      return (NavDirections)(new NavHostToWebviewAction(strategy, lightStyle));
    }

    @NotNull
    public final NavDirections toPreviousFragment() {
      // ActionOnlyNavDirections carries only the action id, so no arguments reach the previous
      // fragment.
      return (NavDirections)(new ActionOnlyNavDirections(R.id.nav_host_to_previous));
    }
  }

  public static final class NavHostToWebviewAction implements NavDirections {
    public final WebviewStrategy strategy;
    public final boolean lightStyle;

    @NotNull
    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // The branch depends on the declared type WebviewStrategy, not on the value held; if that
      // type is neither Parcelable nor Serializable, the "strategy" key is left out and only
      // "lightStyle" is written.
      if (Parcelable.class.isAssignableFrom(WebviewStrategy.class)) {
        result.putParcelable("strategy", (Parcelable)this.strategy);
      } else if (Serializable.class.isAssignableFrom(WebviewStrategy.class)) {
        result.putSerializable("strategy", (Serializable)this.strategy);
      }

      result.putBoolean("lightStyle", this.lightStyle);
      return result;
    }

    @Override
    public int getActionId() {
      return R.id.nav_host_to_webview;
    }

    @NotNull
    @Override
    public String toString() {
      return "NavHostToWebview(strategy=" + this.strategy + ", lightStyle=" + this.lightStyle + ")";
    }

    @Override
    public int hashCode() {
      WebviewStrategy currentStrategy = this.strategy;
      // For example, a strategy hash of 7 with lightStyle false gives 7 * 31 + 0 = 217, and with
      // true it gives 218.
      int result = (currentStrategy != null ? currentStrategy.hashCode() : 0) * 31;
      boolean currentLightStyle = this.lightStyle;
      if (currentLightStyle) {
        currentLightStyle = true;
      }

      return result + (currentLightStyle ? 1 : 0);
    }

    @Override
    public boolean equals(@Nullable Object other) {
      // The same object returns true at once; otherwise the strategies must match under the
      // null-safe areEqual and the flags must match exactly.
      if (this != other) {
        if (other instanceof NavHostToWebviewAction) {
          NavHostToWebviewAction action = (NavHostToWebviewAction) other;
          if (Intrinsics.areEqual(this.strategy, action.strategy)) {
            boolean currentLightStyle = this.lightStyle;
            boolean otherLightStyle = action.lightStyle;
            if (currentLightStyle == otherLightStyle) {
              return true;
            }
          }

          return false;
        } else {
          return false;
        }
      } else {
        return true;
      }
    }

    public NavHostToWebviewAction(WebviewStrategy strategy, boolean lightStyle, int defaultsMask,
                                  DefaultConstructorMarker marker) {
      // Bit 1 of defaultsMask forces the strategy to null and bit 2 forces lightStyle to false.
      // For example, mask 1 keeps the given flag but drops the strategy.
      this((defaultsMask & 1) != 0 ? null : strategy, (defaultsMask & 2) != 0 ? false : lightStyle);
    }

    public NavHostToWebviewAction(@Nullable WebviewStrategy strategy, boolean lightStyle) {
      this.strategy = strategy;
      this.lightStyle = lightStyle;
    }

    public NavHostToWebviewAction() {
      // Mask 3 applies both defaults, giving the same value as new NavHostToWebviewAction(null,
      // false).
      this((WebviewStrategy)null, false, 3, (DefaultConstructorMarker)null);
    }
  }
}

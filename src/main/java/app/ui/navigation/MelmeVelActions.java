/*
 * Builds navigation directions for R.id.go_to_training_online that carry a WebviewStrategy and a
 * light-style flag. The shared factory creates GoToMelmeVelAction values, which supply the action
 * id and an argument Bundle. equals and hashCode cover both fields, so two actions with the same
 * strategy and flag compare equal.
 */
package app.ui.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.solsalor.webcontent.strategy.WebviewStrategy;

import com.solsalor.app.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;

public final class MelmeVelActions {
  /**
   * The marker constructor only delegates to the no-argument one, so null is accepted.
   */
  public static final MelmeVelActions.MelmeVelFactory factory = new MelmeVelActions.MelmeVelFactory(null);

  public static final class MelmeVelFactory {
    public MelmeVelFactory() {
    }

    public MelmeVelFactory(DefaultConstructorMarker marker) {
      this();
    }

    @NotNull
    public final NavDirections toMelmeVel(@Nullable WebviewStrategy strategy,
                                                boolean lightStyle) {
      // A null strategy is stored as is and written into the Bundle as a null entry.
      return (NavDirections) (new MelmeVelActions.GoToMelmeVelAction(strategy, lightStyle));
    }
  }

  public static final class GoToMelmeVelAction implements NavDirections {
    public final WebviewStrategy strategy;
    public final boolean lightStyle;

    @NotNull
    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // The branch depends on the declared type WebviewStrategy, not on the runtime value; if that
      // type is neither Parcelable nor Serializable, no "strategy" key is written.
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
      return R.id.go_to_training_online;
    }

    @NotNull
    @Override
    public String toString() {
      return "GoToMelmeVel(strategy=" + this.strategy + ", lightStyle=" + this.lightStyle + ")";
    }

    @Override
    public int hashCode() {
      WebviewStrategy currentStrategy = this.strategy;
      // For example, a strategy hash of 5 with lightStyle true gives 5 * 31 + 1 = 156, and a null
      // strategy with false gives 0.
      int result = (currentStrategy != null ? currentStrategy.hashCode() : 0) * 31;
      boolean currentLightStyle = this.lightStyle;
      if (currentLightStyle) {
        currentLightStyle = true;
      }

      return result + (currentLightStyle ? 1 : 0);
    }

    @Override
    public boolean equals(@Nullable Object other) {
      // After the identity check, the strategies are compared with the null-safe areEqual and the
      // flags are compared directly.
      if (this != other) {
        if (other instanceof MelmeVelActions.GoToMelmeVelAction) {
          MelmeVelActions.GoToMelmeVelAction action = (MelmeVelActions.GoToMelmeVelAction)other;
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

    public GoToMelmeVelAction(WebviewStrategy strategy, boolean lightStyle, int defaultsMask, DefaultConstructorMarker marker) {
      // Bit 1 of defaultsMask replaces the strategy with null and bit 2 replaces lightStyle with
      // false. For example, mask 2 keeps the given strategy and forces the flag to false.
      this((defaultsMask & 1) != 0 ? null : strategy, (defaultsMask & 2) != 0 ? false : lightStyle);
    }

    public GoToMelmeVelAction(@Nullable WebviewStrategy strategy, boolean lightStyle) {
      this.strategy = strategy;
      this.lightStyle = lightStyle;
    }

    public GoToMelmeVelAction() {
      // Mask 3 sets both defaults, so this equals new GoToMelmeVelAction(null, false).
      this((WebviewStrategy)null, false, 3, (DefaultConstructorMarker)null);
    }
  }
}

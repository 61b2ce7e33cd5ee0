/*
 * Builds the navigation request to the not-first-time screen, carrying one hasSession flag.
 * Actions offers goToNotFirstTime through a shared instance. GoToNotFirstTimeAction returns the
 * destination id and packs the flag into a Bundle under "hasSession", the key that
 * SplashFollowingTimesFragmentArgs reads back.
 */
package app.splash.viewmodel;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.splash.ViewIds;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SplashFirstTimeFragmentDirections {

   public final static Actions actions = new Actions(null);
   public final static class GoToNotFirstTimeAction implements NavDirections {

      public final boolean hasSession;

      @Override
      public Bundle getArguments() {
         Bundle result = new Bundle();
         result.putBoolean("hasSession", this.hasSession);
         return result;
      }

      @Override
      public int getActionId() {
         return ViewIds.goToNotFirstTime;
      }

      public GoToNotFirstTimeAction(
         boolean hasSession) {
         this.hasSession = hasSession;
      }

      public GoToNotFirstTimeAction() {
         // Mask 1 selects the default, so this action carries hasSession false.
         this(false, 1, null); 
      }

      public GoToNotFirstTimeAction(boolean hasSession, 
      int mask, 
      DefaultConstructorMarker marker) {
         // Bit 0 of mask set means the passed hasSession is ignored and false is used. For
         // example, (true, 1, null) gives false and (true, 0, null) gives true.
         this((((mask & 0x1) != 0x0) ? false: hasSession)); 
      }

      @Override
      public boolean equals(Object other) {
         if (this == other)
            return true;
         if (other instanceof GoToNotFirstTimeAction) {
            GoToNotFirstTimeAction that = (GoToNotFirstTimeAction)other;
            // Two actions are equal exactly when their flags match, and hashCode follows the same
            // rule, giving 1 or 0.
            return this.hasSession == that.hasSession;
         }
         return false;
      }

      @Override
      public int hashCode() {
         int hash = this.hasSession? 1: 0;
         return hash;
      }

      @Override
      public String toString() {
         return "GoToNotFirstTime(hasSession=" + this.hasSession + ')';
      }
   }

   public final static class Actions {
      public Actions() {}

      public final NavDirections goToNotFirstTime(boolean hasSession) {
         return new GoToNotFirstTimeAction(hasSession);
      }

      public static NavDirections goToNotFirstTime(Actions receiver, 
      boolean hasSession, 
      int mask, 
      Object marker) {
         // Same mask rule as the action constructor: bit 0 forces false, otherwise the given flag
         // is used on the receiver.
         return receiver.goToNotFirstTime((((mask & 0x1) != 0x0) ? false: hasSession));
      }

      public Actions(DefaultConstructorMarker marker) {
         this();
      }
   }
}

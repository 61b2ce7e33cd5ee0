/*
 * An immutable value holding two launch flags: whether a session exists and whether this is the
 * first launch. Equality covers both flags.
 */
package app.splash.viewmodel;

public final class SplashModel {
   public final boolean hasSession;

   public final boolean getHasSession() {
      return this.hasSession;
   }

   public final boolean firstLaunch;

   public final boolean getFirstLaunch() {
      return this.firstLaunch;
   }

   public SplashModel(boolean hasSession, boolean firstLaunch) {
      super();
      this.hasSession = hasSession;
      this.firstLaunch = firstLaunch;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other)
         return true;
      if (other instanceof SplashModel) {
         SplashModel that = (SplashModel)other;
         return this.hasSession == that.hasSession &&
         this.firstLaunch == that.firstLaunch;
      }
      return false;
   }

   @Override
   public int hashCode() {
      int result = this.hasSession? 1: 0;
      // Combines the flags as 31 times hasSession plus firstLaunch: true/false hashes to 31,
      // false/true to 1, and both true to 32.
      result = result * 31 + (this.firstLaunch? 1: 0);
      return result;
   }

   @Override
   public String toString() {
      return "SplashModel(hasSession=" + this.hasSession + ", firstLaunch=" + this.firstLaunch + ")";
   }
}

/*
 * Holds the hasSession argument received by the following-times screen. fromBundle goes through
 * the shared Factory, which reads the "hasSession" key and falls back to false when the key is
 * absent. The no-argument and mask constructors apply the same false default.
 */
package app.splash.viewmodel;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SplashFollowingTimesFragmentArgs implements NavArgs {
   public final boolean hasSession;

   public final boolean getHasSession() {
      return this.hasSession;
   }

   public SplashFollowingTimesFragmentArgs(
      boolean hasSession) {
      this.hasSession = hasSession;
   }

   public SplashFollowingTimesFragmentArgs() {
      this(false, 1, null); 
   }

   public SplashFollowingTimesFragmentArgs(boolean hasSession, 
   int mask, 
   DefaultConstructorMarker marker) {
      // Bit 0 of mask forces the default false; for example, (true, 1, null) stores false.
      this((((mask & 0x1) != 0x0) ? false: hasSession)); 
   }

   public static final SplashFollowingTimesFragmentArgs fromBundle(Bundle bundle) {
      return factory.parseBundle(bundle);
   }

   public static final class Factory {
      public Factory() {}

      public final SplashFollowingTimesFragmentArgs parseBundle(Bundle bundle) {
         boolean hasSession;
         // A null bundle is rejected before anything is read.
         Intrinsics.checkParameterIsNotNull(bundle, "bundle");
         // Sets the class loader before reading, so the bundle can unparcel its contents with this
         // app's classes.
         bundle.setClassLoader(SplashFollowingTimesFragmentArgs.class.getClassLoader());
         if (bundle.containsKey("hasSession"))  {
            hasSession = bundle.getBoolean("hasSession");
         } else {
            hasSession = false;
         }
         return new SplashFollowingTimesFragmentArgs(hasSession);
      }

      public Factory(DefaultConstructorMarker marker) {
         this(); 
      }
   }

   public final static Factory factory = new Factory(null);

   @Override
   public boolean equals(Object other) {
      if (this == other)
         return true;
      if (other instanceof SplashFollowingTimesFragmentArgs) {
         SplashFollowingTimesFragmentArgs that = (SplashFollowingTimesFragmentArgs)other;
         // Equality and hash depend only on hasSession, so two bundles carrying the same flag
         // parse to equal objects.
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
      return "SplashFollowingTimesFragmentArgs(hasSession=" + this.hasSession + ')';
   }
}

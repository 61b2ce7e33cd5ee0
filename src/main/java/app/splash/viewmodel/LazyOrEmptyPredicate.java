/*
 * Maps a MasterDataModel to a Boolean for RxJava map calls: true when the registration mode is
 * empty or exactly "LAZY".
 */
package app.splash.viewmodel;

import app.data.model.MasterDataModel;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class LazyOrEmptyPredicate<T, R> implements Function<T, R> {
   public final static LazyOrEmptyPredicate instance;

   public final boolean isEmptyOrLazy(MasterDataModel it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      // The comparison is case-sensitive: "" gives true, while "lazy" and "EAGER" give false. A
      // null model is rejected before any read.
      return it.getRegistration()
               .getMode()
               .length() == 0 ||
       Intrinsics.areEqual( it.getRegistration()
               .getMode()
               , "LAZY");
   }

   @Override
   public Object apply(Object value) {
      return isEmptyOrLazy((MasterDataModel)value);
   }

   static {
      
      instance = new LazyOrEmptyPredicate();
   }
}

/*
 * A shared RxJava mapper that turns a MasterDataModel into the text of its splash screen section.
 * apply casts its input, so any other type fails with ClassCastException.
 */
package app.splash.viewmodel;

import app.data.model.MasterDataModel;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class MasterDataNameMapper<T, R> implements Function {
   public final static MasterDataNameMapper instance;

   public final String extractName(MasterDataModel it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      return it.getSplashScreen()
         .getText();
   }

   @Override
   public Object apply(Object value) {
      return extractName((MasterDataModel)value);
   }

   static {
      
      instance = new MasterDataNameMapper();
   }
}

/*
 * Picks the MelmeVel web-view configuration out of master data as an RxJava Function used in a map
 * step. It holds no state, so the single shared INSTANCE serves every caller.
 */
package app.ui.navigation;

import com.solsalor.app.data.model.masterdata.WebViewConfiguration;

import app.data.model.MasterDataModel;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class WebViewConfigMapper<T, R> implements Function<MasterDataModel, WebViewConfiguration> {
   public static final WebViewConfigMapper INSTANCE;

   @Override
   public final WebViewConfiguration apply( MasterDataModel it) {
      // A null input throws here, before getWebViews is called.
      Intrinsics.checkParameterIsNotNull(it, "it");
      return it.getWebViews().getMelmeVel();
   }

   static {
         WebViewConfigMapper mapper = new WebViewConfigMapper();
         INSTANCE = mapper;
   }
}

/*
 * Exposes two queries from a SessionCounter as LiveData of ResultObject for the UI. Each getter
 * builds a new Single, passes Schedulers.io() to toResult and wraps the result with toLiveData.
 * Each call therefore returns a new LiveData, and callers that keep observing should keep the
 * returned instance. getWebViewConfiguration first maps the master data to its web-view
 * configuration through WebViewConfigMapper.
 */
package app.ui.navigation;

import androidx.lifecycle.LiveData;

import com.solsalor.app.data.model.masterdata.WebViewConfiguration;
import com.midatix.project.baseui.BaseViewModel;
import com.midatix.project.baseui.ResultObject;
import com.midatix.project.baseui.ext.ExtLiveDataReactiveStreamsKt;
import com.midatix.project.baseui.ext.ResultExtKt;

import app.resources4.SessionCounter;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

public final class MelmeVelViewModel extends BaseViewModel {
  public final SessionCounter interactor;

  @NotNull
  public final LiveData<ResultObject<Boolean>> getMelmeVelEnabled() {
      Single<Boolean> enabled = this.interactor.isDue();
      Scheduler scheduler = Schedulers.io();
      // Throws IllegalStateException if the scheduler is null, before any LiveData is built.
      Intrinsics.checkExpressionValueIsNotNull(scheduler, "Schedulers.io()");
      return ExtLiveDataReactiveStreamsKt.toLiveData(ResultExtKt.toResult(enabled, scheduler));
  }

  @NotNull
  public final LiveData<ResultObject<WebViewConfiguration>> getWebViewConfiguration() {
      // The Single is raw because WebViewConfigMapper.INSTANCE is declared with a raw type.
      Single configuration = this.interactor.getMasterData().map(WebViewConfigMapper.INSTANCE);
      Intrinsics.checkExpressionValueIsNotNull(configuration, "melmeVelInteractor…iningOnline\n            }");
      Scheduler scheduler = Schedulers.io();
      Intrinsics.checkExpressionValueIsNotNull(scheduler, "Schedulers.io()");
      return ExtLiveDataReactiveStreamsKt.toLiveData(ResultExtKt.toResult(configuration, scheduler));
  }

  public MelmeVelViewModel( @NotNull SessionCounter melmeVelInteractor) {
      super();
      // Throws at construction when given null, before the field is set.
      Intrinsics.checkParameterIsNotNull(melmeVelInteractor, "melmeVelInteractor");
      this.interactor = melmeVelInteractor;
  }
}

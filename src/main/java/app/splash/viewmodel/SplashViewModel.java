/*
 * Prepares splash screen state for the UI. It runs SplashUseCase calls off the main thread,
 * delivers results on the main thread, and exposes read-only LiveData views of its mutable
 * holders. loadSplashModel publishes the launch state. loadMasterData starts two independent
 * chains: one posts image URLs from refreshed master data, and the other shows the splash text
 * after a delay and then reports whether registration is lazy.
 */
package app.splash.viewmodel;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.model.NotificationModel;
import app.data.model.MasterDataModel;
import app.data.model.Message;
import app.splash.SplashUseCase;

import com.midatix.project.baseui.BaseViewModel;
import com.midatix.project.baseui.ResultObject;
import com.midatix.project.baseui.ext.ExtLiveDataReactiveStreamsKt;
import com.midatix.project.baseui.ext.ResultExtKt;
import com.midatix.project.baseui.ext.SingleLiveEvent;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class SplashViewModel extends BaseViewModel {
   public final SplashUseCase interactor;
   public final MutableLiveData<SplashModel> mutableSplashModel;
   public final LiveData<SplashModel> splashModel;
   public final MutableLiveData<ResultObject<String>> mutableMasterData;
   public final LiveData<ResultObject<String>> masterData;
   public final MutableLiveData<List<String>> mutableIds;
   public final MutableLiveData<Boolean> mutableFlag;

   public final LiveData<ResultObject<String>> getMasterData() {
      return this.masterData;
   }

   public final void loadSplashModel() {
      // Errors are dropped, so after a failure splashModel keeps its previous value, which is null
      // if it was never set.
      Disposable networkDisposable = this.interactor.getLaunchState()
         .subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe(new Consumer<SplashModel>() {
            @Override
            public final void accept(SplashModel it) {
               // setValue is allowed here because observeOn moved delivery to the main thread.
               mutableSplashModel.setValue(it);
            }
         }, 
       (Consumer< Throwable > )IgnoreErrorConsumer.instance);
      Intrinsics.checkExpressionValueIsNotNull(networkDisposable, "interactor.getSplashMode\u2026 }, {\n\n                })");
      addDisposable(networkDisposable);
   }

   public final SingleLiveEvent<Boolean> getLiveStatus() {
      return ExtLiveDataReactiveStreamsKt.toLiveData(this.interactor.hasAnyoneLoggedIn());
   }

   @SuppressLint(value = "CheckResult")
   public final LiveData<ResultObject<Boolean>> loadMasterData() {
      // This first chain's result and errors are discarded; its only output is the URL list posted
      // to mutableIds.
      this.interactor.refreshMasterData()
         .map(new Function() { 
         public final void publishNames(MasterDataModel it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            Iterable messages = it.getMessages();
            Collection urls = (Collection)new ArrayList();
            // Messages without an image URL are skipped. For example, three messages with one null
            // urlImage yield a two-element list, and no messages yield an empty list.
            for (Object element : messages) {
               Message message = (Message)element;
               String url = message.getUrlImage();
               if (url != null)                   urls.add(url);
            }
            // Uses postValue because this map runs before the switch to the main thread.
            mutableIds.postValue((List)urls);
         }
         
         @Override
         public Object apply(Object value) {
            publishNames((MasterDataModel)value);
            return Unit.INSTANCE;
         }
      })
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(IgnoreResultConsumer.instance, SilentThrowableConsumer.instance);
      // Waits 500 ms, turns the model into its splash text, and replaces any failure so far with
      // "". It then publishes that text to masterData on the main thread, waits 3000 ms, loads the
      // master data again and maps it to the lazy-or-empty flag.
      Single single = this.interactor.loadMasterData()
         .delay(500L, TimeUnit.MILLISECONDS)
         .map(MasterDataNameMapper.instance)
         .onErrorReturnItem("")
         .subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread())
         .doOnSuccess(new Consumer<String>() {
         @Override
         public final void accept(String it) {
            SplashViewModel.this.mutableMasterData.setValue(ResultObject.Companion.success(it));
         }
      })
      .observeOn(Schedulers.io())
      .delay(3000L, TimeUnit.MILLISECONDS)
      .flatMap(new Function < String, SingleSource < ? extends MasterDataModel>>() { 
         @Override
         public final Single<MasterDataModel> apply(String it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            return interactor.loadMasterData();
         }
      })
      .map(LazyOrEmptyPredicate.instance);
      Intrinsics.checkExpressionValueIsNotNull(single, "interactor.getMasterData\u2026ZY_REGISTER\n            }");
      
      
      
      Scheduler scheduler = Schedulers.io();
      Intrinsics.checkExpressionValueIsNotNull(scheduler, "Schedulers.io()");
      // Wraps the Boolean stream with toResult on the io scheduler and returns it as LiveData; the
      // value is true when the registration mode is "" or "LAZY".
      return ExtLiveDataReactiveStreamsKt.toLiveData(ResultExtKt.toResult(single, scheduler));
   }

   public final MutableLiveData<List<String>> getMutableIds() {
      return this.mutableIds;
   }

   public final MutableLiveData<Boolean> getMutableFlag() {
      return this.mutableFlag;
   }

   public final LiveData<SplashModel> getSplashModel() {
      return this.splashModel;
   }

   public final void saveReferrer(String referrer) {
      Intrinsics.checkParameterIsNotNull(referrer, "referrer");
      // Rejects a null referrer, then passes it to the interactor unchanged.
      this.interactor.saveReferrer(referrer);
   }

   public final void saveNotificationModel(NotificationModel notificationModel) {
      Intrinsics.checkParameterIsNotNull(notificationModel, "notificationModel");
      this.interactor.saveNotification(notificationModel);
   }

   /**
    * splashModel and masterData are the same objects as their mutable holders, typed read-only for
    * observers.
    */
   public SplashViewModel(SplashUseCase interactor) {
      super();
      this.interactor = interactor;
      this.mutableSplashModel = new MutableLiveData();
      this.splashModel = (LiveData<SplashModel>)this.mutableSplashModel;
      this.mutableMasterData = new MutableLiveData();
      this.masterData = (LiveData<ResultObject<String>>)this.mutableMasterData;
      this.mutableIds = new MutableLiveData();
      this.mutableFlag = new MutableLiveData();
   }

   public static final SplashUseCase interactorOf(SplashViewModel viewModel) {
      return viewModel.interactor;
   }

   public static final MutableLiveData mutableSplashModelOf(SplashViewModel viewModel) {
      return viewModel.mutableSplashModel;
   }

   public static final MutableLiveData mutableMasterDataOf(SplashViewModel viewModel) {
      return viewModel.mutableMasterData;
   }
}

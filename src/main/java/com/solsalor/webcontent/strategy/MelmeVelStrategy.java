/*
 * Drives a WebView for a page that needs a session and also reports loading state: it waits for a
 * session id and master data, enables JavaScript and autoplay, installs a custom client and loads
 * the configured url with an app marker header and the session header. The client reuses that
 * header map for later same-host navigations, sends external urls to a browser, and on a 401
 * signals loading, refreshes the session and reloads a failed main frame. A finished page clears
 * the loading flag and makes the WebView visible. The interactor is resolved lazily from Koin's
 * root scope, and the strategy is parcelled as title, url and configuration.
 */
package com.solsalor.webcontent.strategy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.solsalor.app.data.model.masterdata.WebViewConfiguration;

import app.data.model.MasterDataModel;
import app.json.WebRequestKt;
import app.databinding3.SessionRefresher;
import webview.client.WebviewUrlClient;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class MelmeVelStrategy extends WebviewStrategy implements KoinComponent {
   public static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MelmeVelStrategy.class), "webContentInteractor", "getWebContentInteractor()Lcom/solsalor/webcontent/WebContentInteractor;"))};
   public static final Parcelable.Creator CREATOR = new MelmeVelStrategy.ParcelCreator();
   public final String title;
   public final String url;
   public final WebViewConfiguration webViewConfiguration;
   /**
    * Resolved on the first getInteractor call through InteractorProvider.
    */
   public final Lazy interactorLazy;

   public static final SessionRefresher access$getInteractor$p(MelmeVelStrategy $this) {
      return $this.getInteractor();
   }

   @Override
   @SuppressLint({"SetJavaScriptEnabled"})
   public void handleBack(final WebView webView) {
      Intrinsics.checkParameterIsNotNull(webView, "webView");
      // A fresh container per call holds this load's subscriptions.
      this.setDisposables(new CompositeDisposable());
      // The url compared in onPageFinished; it starts as the empty string, and the Ref box lets
      // the anonymous client read it.
      final Ref.ObjectRef lastUrl = new Ref.ObjectRef<>();
      lastUrl.element = "";
      // Shared by the client and the first load; later puts, such as a refreshed session id, reach
      // every load that passes this map.
      final HashMap headers = new HashMap();
      headers.put("X-FROMAPP", "AppWebView");
      final WebviewUrlClient client = new WebviewUrlClient(this, this.getLoadingPublisher()) {
         @Override
         public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // A null request becomes the text "null", which has no host.
            String url = String.valueOf((Object)(request != null?request.getUrl():null));
            WebViewConfiguration configuration = MelmeVelStrategy.this.getConfiguration();
            // External urls that are also WhatsApp requests open in the browser with no headers;
            // this needs a non-null configuration, so with a null one no url leaves the WebView.
            if(configuration != null && configuration.isExternalUrl(url) && WebRequestKt.isWhatsAppRequest(request)) {
               if(view != null) {
                  Context context = view.getContext();
                  if(context != null) {
                     WebviewUrlClient.openUrlInExternalBrowser$default(this, context, url, (Map)null, 4, (Object)null);
                  }
               }
            } else {
               configuration = MelmeVelStrategy.this.getConfiguration();
               // Other external urls open in the browser, carrying the session headers only when
               // they share the strategy's host.
               if(configuration != null && configuration.isExternalUrl(url)) {
                  if(view != null) {
                     Context context = view.getContext();
                     if(context != null) {
                        if(MelmeVelStrategy.this.isSiteUrl(url)) {
                           this.openUrlInExternalBrowser(context, url, headers);
                        } else {
                           WebviewUrlClient.openUrlInExternalBrowser$default(this, context, url, (Map)null, 4, (Object)null);
                        }
                     }
                  }
               } else if(view != null) {
                  if(MelmeVelStrategy.this.isSiteUrl(url)) {
                     view.loadUrl(url, headers);
                  } else {
                     view.loadUrl(url);
                  }
               }
            }

            // Returning true on every path stops the WebView from navigating by itself, so each
            // in-app load goes through loadUrl above.
            return true;
         }

         @Override
         public void onReceivedHttpError(final WebView webView, final WebResourceRequest request, WebResourceResponse errorResponse) {
            // An expired session is refreshed and the main frame is reloaded with the new session id.
            if(errorResponse != null && errorResponse.getStatusCode() == 401) {
               // Loading is reported before the refresh starts; both the success and the error
               // consumer report it finished.
               MelmeVelStrategy.this.getLoadingPublisher().onNext(Boolean.valueOf(true));
               // The refresh runs on io and its result is handled on the main thread, where the
               // WebView is used; the subscription is kept in the disposables.
               MelmeVelStrategy.this.getDisposables().add(MelmeVelStrategy.access$getInteractor$p(MelmeVelStrategy.this).refreshSessionId().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                  @Override
                  public final void accept(String it) {
                     MelmeVelStrategy.this.getLoadingPublisher().onNext(Boolean.valueOf(false));
                     WebResourceRequest failedRequest = request;
                     // Only a failed main-frame request is retried; for a subresource the header
                     // map stays unchanged.
                     if(failedRequest != null && failedRequest.isForMainFrame()) {
                        WebView view = webView;
                        if(view != null) {
                           // Stops the failing load before the retry.
                           view.stopLoading();
                        }

                        // Stored before the reload so this and later same-host loads carry the new
                        // session id.
                        headers.put("brainlangsessid", it);
                        view = webView;
                        if(view != null) {
                           String failedUrl = request.getUrl().toString();
                           if(MelmeVelStrategy.this.isSiteUrl(failedUrl)) {
                              view.loadUrl(failedUrl, headers);
                           } else {
                              view.loadUrl(failedUrl);
                           }
                        }
                     }

                  }
               }, new Consumer<Throwable>() {
                  @Override
                  public final void accept(Throwable it) {
                     MelmeVelStrategy.this.getLoadingPublisher().onNext(Boolean.valueOf(false));
                     MelmeVelStrategy.this.getErrorPublisher().onNext(it);
                  }
               }));
            } else {
               // Other status codes and null responses keep the base client's handling.
               super.onReceivedHttpError(webView, request, errorResponse);
            }

         }

         @Override
         public void onPageFinished(WebView view, String url) {
            // Clears the loading flag for every finished page.
            MelmeVelStrategy.this.getLoadingPublisher().onNext(Boolean.valueOf(false));
            if(view != null) {
               // 0 is View.VISIBLE.
               view.setVisibility(0);
            }

            // Clears back history only when the finished url equals lastUrl; a null url is
            // compared as the text "null".
            if(Intrinsics.areEqual((Object)String.valueOf(url), (Object)((String)lastUrl.element)) && view != null) {
               view.clearHistory();
            }

         }
      };
      // zip emits once both the session id and the master data arrive and fails if either fails;
      // only the session id is used after that.
      this.getDisposables().add(Single.zip(this.getInteractor().getSessionId().subscribeOn(Schedulers.io()), this.getInteractor().fetchMasterData().subscribeOn(Schedulers.io()), (BiFunction)SessionMasterDataCombiner.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
         public final void accept(Pair<String, MasterDataModel> it) {
            WebSettings settings = webView.getSettings();
            Intrinsics.checkExpressionValueIsNotNull(settings, "webView.settings");
            // Settings and client are set before loadUrl so the first page runs with JavaScript,
            // autoplay allowed and the custom client.
            settings.setJavaScriptEnabled(true);
            settings = webView.getSettings();
            Intrinsics.checkExpressionValueIsNotNull(settings, "webView.settings");
            settings.setMediaPlaybackRequiresUserGesture(false);
            headers.put("brainlangsessid", it.getFirst());
            webView.setWebViewClient(client);
            webView.loadUrl(MelmeVelStrategy.this.getUrl(), headers);
         }

         @Override
         public void accept(Object value) {
            // Bridge for the raw Consumer type; casts and forwards to the typed accept.
            accept((Pair)value);
         }
      }, new Consumer<Throwable>() {
         @Override
         public final void accept(Throwable it) {
            // If the session or master data cannot be fetched, the error is published and nothing
            // is loaded.
            MelmeVelStrategy.this.getErrorPublisher().onNext(it);
         }
      }));
   }

   @Override
   public WebViewConfiguration getConfiguration() {
      return this.webViewConfiguration;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkParameterIsNotNull(parcel, "parcel");
      // This order must match createFromParcel.
      parcel.writeString(this.title);
      parcel.writeString(this.url);
      parcel.writeParcelable(this.webViewConfiguration, flags);
   }

   public final SessionRefresher getInteractor() {
      Lazy lazy = this.interactorLazy;
      KProperty property = $$delegatedProperties[0];
      return (SessionRefresher)lazy.getValue();
   }

   /**
    * Title and url must be non-null; the configuration may be null.
    */
   public MelmeVelStrategy(String title, String url, WebViewConfiguration webViewConfiguration) {
      super();
      Intrinsics.checkParameterIsNotNull(title, "title");
      Intrinsics.checkParameterIsNotNull(url, "url");
      this.title = title;
      this.url = url;
      this.webViewConfiguration = webViewConfiguration;
      String simpleName = MelmeVelStrategy.class.getSimpleName();
      Intrinsics.checkExpressionValueIsNotNull(simpleName, "MelmeVelStrategy::class.java.simpleName");
      Koin koin = this.getKoin();
      Scope scope = this.currentScope();
      // No qualifier or parameters; the scope is the root scope from currentScope.
      this.interactorLazy = LazyKt.lazy(new InteractorProvider(koin, (Qualifier)null, scope, (Function0)null));
   }

   @Override
   public String getTitle() {
      return this.title;
   }

   public String getUrl() {
      return this.url;
   }

   private boolean isSiteUrl(String target) {
      String host = Uri.parse(this.getUrl()).getHost();
      // Case-insensitive host match; false when either side has no host or the target is null.
      return host != null && target != null && host.equalsIgnoreCase(Uri.parse(target).getHost());
   }

   public Scope currentScope() {
      return getKoin().getRootScope();
   }

   @Override
   public Koin getKoin() {
      return KoinComponent.DefaultImpls.getKoin(this);
   }

   /**
    * Deferred Koin lookup of the SessionRefresher, run once by the Lazy that holds it.
    */
   public static final class InteractorProvider extends Lambda implements Function0 {
      public final Koin $this_inject;
      public final Qualifier $qualifier;
      public final Scope $scope;
      public final Function0 $parameters;

      @Override
      public final Object invoke() {
         Koin koin = this.$this_inject;
         Qualifier qualifier = this.$qualifier;
         Scope scope = this.$scope;
         // A null scope falls back to Koin's root scope.
         if(scope == null) {
            scope = koin.getRootScope();
         }

         Function0 parameters = this.$parameters;
         return (scope != null?scope:koin.getRootScope()).get(Reflection.getOrCreateKotlinClass(SessionRefresher.class), qualifier, parameters);
      }

      public InteractorProvider(Koin koin, Qualifier qualifier, Scope scope, Function0 parameters) {
         super(0);
         this.$this_inject = koin;
         this.$qualifier = qualifier;
         this.$scope = scope;
         this.$parameters = parameters;
      }
   }

   /**
    * Pairs the zip results; both the session id and the master data must be non-null.
    */
   public static final class SessionMasterDataCombiner implements BiFunction<String, MasterDataModel, Pair<? extends String, ? extends MasterDataModel>> {
      public static final MelmeVelStrategy.SessionMasterDataCombiner INSTANCE = new MelmeVelStrategy.SessionMasterDataCombiner();

      @Override
      public final Pair<String, MasterDataModel> apply(String sessionId, MasterDataModel masterData) {
         Intrinsics.checkParameterIsNotNull(sessionId, "sessionId");
         Intrinsics.checkParameterIsNotNull(masterData, "masterData");
         return new Pair<>(sessionId, masterData);
      }

      SessionMasterDataCombiner() {
      }
   }

   public static final class ParcelCreator implements Parcelable.Creator {
      @Override
      public final MelmeVelStrategy createFromParcel(Parcel in) {
         Intrinsics.checkParameterIsNotNull(in, "in");
         // Reads back in writeToParcel's order.
         return new MelmeVelStrategy(in.readString(), in.readString(), (WebViewConfiguration)in.readParcelable(MelmeVelStrategy.class.getClassLoader()));
      }

      @Override
      public final MelmeVelStrategy[] newArray(int size) {
         return new MelmeVelStrategy[size];
      }
   }
}

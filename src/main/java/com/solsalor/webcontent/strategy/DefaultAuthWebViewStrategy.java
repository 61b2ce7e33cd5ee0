/*
 * Drives a WebView for a page that needs a session: it first waits for both a session id and
 * master data, then turns on JavaScript, installs a custom client and loads the configured url
 * with an app marker header and the session header. The client keeps that same header map, so
 * later navigations to the same host carry the current session id, while other hosts load without
 * headers or go to an external browser. A 401 on the main frame refreshes the session and reloads
 * the failed url. The interactor comes lazily from Koin's root scope, and the strategy is
 * parcelled as title, url and configuration.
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

public final class DefaultAuthWebViewStrategy extends WebviewStrategy implements KoinComponent {
   /**
    * Property metadata for the lazily injected interactor; getInteractor reads entry 0 of it.
    */
   public static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DefaultAuthWebViewStrategy.class), "webContentInteractor", "getWebContentInteractor()Lcom/solsalor/webcontent/WebContentInteractor;"))};
   public static final Parcelable.Creator CREATOR = new DefaultAuthWebViewStrategy.ParcelCreator();
   public final String title;
   public final String url;
   public final WebViewConfiguration webViewConfiguration;
   /**
    * Holds an InteractorProvider, so the interactor is resolved from Koin on the first
    * getInteractor call, not in the constructor.
    */
   public final Lazy interactorLazy;

   /**
    * Static accessor through which the anonymous client reaches the interactor.
    */
   public static final SessionRefresher access$getInteractor$p(DefaultAuthWebViewStrategy $this) {
      return $this.getInteractor();
   }

   @Override
   @SuppressLint({"SetJavaScriptEnabled"})
   public void handleBack(final WebView webView) {
      Intrinsics.checkParameterIsNotNull(webView, "webView");
      // A new container per call, so the subscriptions of this load are tracked together and
      // replace any container set before.
      this.setDisposables(new CompositeDisposable());
      // Shared by the client and the first load; values put in later, such as a refreshed session
      // id, are seen by every later loadUrl that passes this map.
      final HashMap headers = new HashMap();
      headers.put("X-FROMAPP", "AppWebView");
      final WebviewUrlClient client = new WebviewUrlClient(this, this.getLoadingPublisher()) {
         @Override
         public void onReceivedHttpError(final WebView webView, final WebResourceRequest request, WebResourceResponse errorResponse) {
            // An expired session is refreshed and the main frame is reloaded with the new session id.
            if(errorResponse != null && errorResponse.getStatusCode() == 401) {
               // The refresh runs on the io scheduler and its result is handled on the main
               // thread, where the WebView may be touched; the subscription joins the disposables
               // so it is disposed with the rest.
               DefaultAuthWebViewStrategy.this.getDisposables().add(DefaultAuthWebViewStrategy.access$getInteractor$p(DefaultAuthWebViewStrategy.this).refreshSessionId().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                  @Override
                  public final void accept(String it) {
                     headers.put("brainlangsessid", it);
                     WebResourceRequest failedRequest = request;
                     // Only a failed main-frame request triggers a reload; a failed subresource
                     // just updates the header map for later loads.
                     if(failedRequest != null && failedRequest.isForMainFrame()) {
                        WebView view = webView;
                        if(view != null) {
                           // Stops the failing load before the retry starts.
                           view.stopLoading();
                        }

                        headers.put("brainlangsessid", it);
                        view = webView;
                        if(view != null) {
                           String failedUrl = request.getUrl().toString();
                           if(DefaultAuthWebViewStrategy.this.isSiteUrl(failedUrl)) {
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
                     // A failed refresh goes to the error publisher and nothing is reloaded.
                     DefaultAuthWebViewStrategy.this.getErrorPublisher().onNext(it);
                  }
               }));
            } else {
               // Other status codes, and a null response, keep the base client's handling.
               super.onReceivedHttpError(webView, request, errorResponse);
            }

         }

         @Override
         public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri requestUri = null;
            // With a null request this becomes the text "null", which has no host, so isSiteUrl
            // rejects it.
            String url = String.valueOf(request != null?request.getUrl():null);
            WebViewConfiguration configuration = DefaultAuthWebViewStrategy.this.getConfiguration();
            // A url the configuration marks external, or any request the WhatsApp helper accepts,
            // goes to an external browser; with a null configuration only the WhatsApp test can
            // send it there.
            if(configuration != null && configuration.isExternalUrl(url) || WebRequestKt.isWhatsAppRequest(request)) {
               if(view != null) {
                  Context context = view.getContext();
                  if(context != null) {
                     if(DefaultAuthWebViewStrategy.this.isSiteUrl(url)) {
                        this.openUrlInExternalBrowser(context, url, headers);
                     } else {
                        // The mask value 4 asks the default-argument helper to use the default for
                        // the map argument, so no headers reach a foreign host.
                        WebviewUrlClient.openUrlInExternalBrowser$default(this, context, url, (Map)null, 4, (Object)null);
                     }
                  }
               }
            } else if(view != null) {
               // requestUri is null, so a null request again yields "null".
               String target = String.valueOf(request != null?request.getUrl():requestUri);
               if(DefaultAuthWebViewStrategy.this.isSiteUrl(target)) {
                  view.loadUrl(target, headers);
               } else {
                  view.loadUrl(target);
               }
            }

            // Every path returns true, so the WebView never navigates by itself; each in-app load
            // is done here through loadUrl so headers can be attached.
            return true;
         }
      };
      // zip emits only after both the session id and the master data arrive, and fails if either
      // fails; the master data is not read afterward, so it only gates the first load.
      this.getDisposables().add(Single.zip(this.getInteractor().getSessionId().subscribeOn(Schedulers.io()), this.getInteractor().fetchMasterData().subscribeOn(Schedulers.io()), (BiFunction)SessionMasterDataCombiner.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
         public final void accept(Pair<String, MasterDataModel> it) {
            WebSettings settings = webView.getSettings();
            Intrinsics.checkExpressionValueIsNotNull(settings, "webView.settings");
            // Settings and client are set before loadUrl so the first page already runs with
            // JavaScript, autoplay allowed and the custom client.
            settings.setJavaScriptEnabled(true);
            settings = webView.getSettings();
            Intrinsics.checkExpressionValueIsNotNull(settings, "webView.settings");
            settings.setMediaPlaybackRequiresUserGesture(false);
            // The session id is the pair's first element.
            headers.put("brainlangsessid", it.getFirst());
            webView.setWebViewClient(client);
            webView.loadUrl(DefaultAuthWebViewStrategy.this.getUrl(), headers);
         }

         @Override
         public void accept(Object value) {
            // Bridge for the raw Consumer type; casts and forwards to the typed accept.
            accept((Pair)value);
         }
      }, new Consumer<Throwable>() {
         @Override
         public final void accept(Throwable it) {
            DefaultAuthWebViewStrategy.this.getErrorPublisher().onNext(it);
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
      // The write order title, url, configuration must match the read order in ParcelCreator.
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
   public DefaultAuthWebViewStrategy(String title, String url, WebViewConfiguration webViewConfiguration) {
      super();
      Intrinsics.checkParameterIsNotNull(title, "title");
      Intrinsics.checkParameterIsNotNull(url, "url");
      this.title = title;
      this.url = url;
      this.webViewConfiguration = webViewConfiguration;
      Koin koin = this.getKoin();
      Scope scope = this.currentScope();
      // No qualifier and no parameters; the scope is the root scope from currentScope.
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
      // Compares hosts case-insensitively; false when the strategy url or the target has no host,
      // or the target is null.
      String host = Uri.parse(this.getUrl()).getHost();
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
      public static final DefaultAuthWebViewStrategy.SessionMasterDataCombiner INSTANCE = new DefaultAuthWebViewStrategy.SessionMasterDataCombiner();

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
      public final DefaultAuthWebViewStrategy createFromParcel(Parcel in) {
         Intrinsics.checkParameterIsNotNull(in, "in");
         // Reads back in writeToParcel's order; the class loader is the one that can load the
         // configuration class.
         return new DefaultAuthWebViewStrategy(in.readString(), in.readString(), (WebViewConfiguration)in.readParcelable(DefaultAuthWebViewStrategy.class.getClassLoader()));
      }

      @Override
      public final DefaultAuthWebViewStrategy[] newArray(int size) {
         return new DefaultAuthWebViewStrategy[size];
      }
   }
}

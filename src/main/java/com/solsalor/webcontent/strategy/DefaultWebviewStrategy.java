/*
 * Installs the plain client, lets media play without a user gesture and loads the url, with no
 * headers, JavaScript setting or session handling. It is parcelled as title, url and configuration
 * in that order, and the no-argument constructor fills all three from defaults.
 */
package com.solsalor.webcontent.strategy;

import android.os.Parcel;
import android.os.Parcelable;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.solsalor.app.data.model.masterdata.WebViewConfiguration;

import webview.client.WebviewUrlClient;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultWebviewStrategy extends WebviewStrategy {
   public static final Parcelable.Creator CREATOR = new DefaultWebviewStrategy.ParcelCreator();
   public final String title;
   public final String url;
   public final WebViewConfiguration webViewConfiguration;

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

   public DefaultWebviewStrategy(String title, String url, WebViewConfiguration webViewConfiguration) {
      super();
      Intrinsics.checkParameterIsNotNull(title, "title");
      Intrinsics.checkParameterIsNotNull(url, "url");
      this.title = title;
      this.url = url;
      this.webViewConfiguration = webViewConfiguration;
   }

   @Override
   public String getTitle() {
      return this.title;
   }

   public String getUrl() {
      return this.url;
   }

   @Override
   public void handleBack(WebView webView) {
      Intrinsics.checkParameterIsNotNull(webView, "webView");
      // The client is set before loadUrl so the first navigation already goes through it.
      webView.setWebViewClient(new WebviewUrlClient(this, this.getLoadingPublisher()));
      WebSettings settings = webView.getSettings();
      Intrinsics.checkExpressionValueIsNotNull(settings, "webView.settings");
      settings.setMediaPlaybackRequiresUserGesture(false);
      webView.loadUrl(this.getUrl());
   }

   // Each set bit of defaultsMask replaces the matching argument with its default value.
   public DefaultWebviewStrategy(String title, String url, WebViewConfiguration webViewConfiguration, int defaultsMask, DefaultConstructorMarker marker) {
      // Bits 1, 2 and 4 select the default title, url and configuration; for example mask 2 keeps
      // the given title and configuration and uses the default url.
      this((defaultsMask & 1) != 0 ? "Wordmind" : title, (defaultsMask & 2) != 0 ? "http://www.wordmind.example" : url, (defaultsMask & 4) != 0 ? null : webViewConfiguration);
   }

   public DefaultWebviewStrategy() {
      // Mask 7 is 1|2|4, so all three arguments take their defaults and the null arguments passed
      // here are ignored.
      this((String)null, (String)null, (WebViewConfiguration)null, 7, (DefaultConstructorMarker)null);
   }

   public static final class ParcelCreator implements Parcelable.Creator {
      @Override
      public final DefaultWebviewStrategy createFromParcel(Parcel in) {
         Intrinsics.checkParameterIsNotNull(in, "in");
         // Reads back in writeToParcel's order.
         return new DefaultWebviewStrategy(in.readString(), in.readString(), (WebViewConfiguration)in.readParcelable(DefaultWebviewStrategy.class.getClassLoader()));
      }

      @Override
      public final DefaultWebviewStrategy[] newArray(int size) {
         return new DefaultWebviewStrategy[size];
      }
   }
}

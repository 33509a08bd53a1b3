package com.brameza.formatconver.net;

import okhttp3.OkHttpClient;

import com.github.leonardoxh.livedatacalladapter.LiveDataCallAdapterFactory;
import com.github.leonardoxh.livedatacalladapter.LiveDataResponseBodyConverterFactory;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiNet {
   private static ApiService api;

   public static final ApiNet INSTANCE = new ApiNet();
   private static OkHttpClient httpClient;

   /**
    * The client is built once and cached in the static field. Later calls reuse it, so these
    * settings apply to every request made through it.
    */
   private final OkHttpClient getHttpClient() {
      if (this.httpClient == null) {
         OkHttpClient.Builder builder = new OkHttpClient.Builder();
         TimeUnit unit = TimeUnit.MILLISECONDS;
         builder.connectTimeout(60000L, unit);
         builder.readTimeout(60000L, unit);
         HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
         interceptor.level(HttpLoggingInterceptor.Level.BODY);
         builder.addInterceptor(interceptor);
         Proxy proxy = Proxy.NO_PROXY;
         builder.proxy(proxy);
         httpClient = builder.build();
      }

      return httpClient;
   }

   /**
    * Each call builds a fresh Retrofit and service and overwrites api. Only the HTTP client is
    * shared between calls. Relative paths resolve against this base URL: the system property
    * apiBase when set (the backend stand-in on this machine), else the backend's own address.
    */
   private final ApiService getRetrofit() {
      Retrofit retrofit = (new retrofit2.Retrofit.Builder())
            .baseUrl(System.getProperty("apiBase", "https://www.service-host.example"))
            .addCallAdapterFactory(LiveDataCallAdapterFactory.create())
            .addConverterFactory(LiveDataResponseBodyConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(this.getHttpClient())
            .build();
      Object service = retrofit.create(ApiService.class);
      this.api = (ApiService)service;
      return this.api;
   }

   private ApiNet() {
   }

   /**
    * Entry point for all ApiService calls.
    */
   public final ApiService get() {
      return this.getRetrofit();
   }
}

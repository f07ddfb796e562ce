/*
 * Builds the HTTP stack for dependency injection: a disk response cache, certificate pins taken
 * from EnvironmentConfiguration, an OkHttpClient combining those with the Stash interceptors, and
 * Gson and RxJava adapters. provideStashApi and providePlaidApi both take that client and RxJava
 * adapter to create Retrofit service proxies. The @Singleton methods give one instance each per
 * component, while provideLoggingInterceptor builds a new interceptor each time it is asked.
 */
package com.velvomex.alnozo.injection;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.velvomex.alnozo.api.PlaidApi;
import com.velvomex.alnozo.api.StashApi;
import com.velvomex.alnozo.api.StashCacheInterceptor;
import com.velvomex.alnozo.api.StashInterceptor;
import com.velvomex.alnozo.api.model.States;
import com.velvomex.alnozo.api.model.StatesDeserializer;
import com.velvomex.alnozo.api.model.VerificationFormFieldDeserializer;
import com.velvomex.alnozo.model.VerificationFormField;
import com.velvomex.util.EnvironmentConfiguration;

import dagger.Provides;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.schedulers.Schedulers;

@dagger.Module
public class NetworkModule {

    @Provides
    HttpLoggingInterceptor provideLoggingInterceptor(){
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

        // BODY logs request and response lines, headers and bodies for each call the interceptor
        // is attached to.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        return loggingInterceptor;
    }

    @Provides
    @Singleton
    @Named("okhttpcache")
    Cache provideCache(@ForApplication Context context) {
        // 10 * 1024 * 1024 = 10,485,760 bytes, the most the cache may hold on disk before older
        // entries are evicted.
        long cacheSize = 10 * 1024 * 1024;
        // Stored in an okhttpcache folder under the app cache directory; @Singleton keeps one
        // Cache object on that folder per component.
        return new Cache(new File(context.getCacheDir(), "okhttpcache"), cacheSize);
    }

    @Provides
    @Singleton
    CertificatePinner provideCertificatePinner(EnvironmentConfiguration configuration) {
        final CertificatePinner.Builder builder = new CertificatePinner.Builder();

        // Maps each host to its pins; an empty map yields a pinner with no pins, and a null list
        // for a host would throw in the inner loop.
        final Map<String, List<String>> pinMap = configuration.getCertificatePins();

        for (Map.Entry<String, List<String>> entry : pinMap.entrySet()) {
            String host = entry.getKey();
            List<String> pins = entry.getValue();

            for (String pin : pins) {
                // A host given two pins gets two add calls, and OkHttp accepts a connection to it
                // if any one of them matches the certificate chain.
                builder.add(host, pin);
            }
        }

        return builder.build();
    }

    @Provides
    @Singleton
    OkHttpClient provideHttpClient(HttpLoggingInterceptor loggingInterceptor, StashInterceptor stashInterceptor, StashCacheInterceptor cacheInterceptor, @Named("okhttpcache") Cache cache, CertificatePinner certificatePinner){
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // addInterceptor runs stashInterceptor once per call, even when the response comes from
        // cache, while addNetworkInterceptor runs cacheInterceptor only on requests that reach the
        // network, where it sees responses before they are cached; connect, write and read each
        // time out after 10 seconds.
        builder
                .certificatePinner(certificatePinner)
                .addInterceptor(stashInterceptor)
                .addNetworkInterceptor(cacheInterceptor)
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .cache(cache);

        return builder.build();
    }

    @Provides
    @Singleton
    GsonConverterFactory provideGsonConverterFactory(){
        final GsonBuilder gsonBuilder = new GsonBuilder();

        // These deserializers replace Gson's reflective parsing for States and
        // VerificationFormField in StashApi responses.
        gsonBuilder.registerTypeAdapter(States.class, new StatesDeserializer());
        gsonBuilder.registerTypeAdapter(VerificationFormField.class, new VerificationFormFieldDeserializer());

        final Gson gson = gsonBuilder.create();

        return GsonConverterFactory.create(gson);
    }

    @Provides
    @Singleton
    RxJavaCallAdapterFactory provideRxJavaCallAdapterFactory(){
        // Observables returned by Retrofit calls subscribe on the io scheduler, so callers need
        // not add subscribeOn for network work.
        return RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io());
    }

    @Provides
    @Singleton
    StashApi provideStashApi(OkHttpClient httpClient, GsonConverterFactory gsonConverterFactory, RxJavaCallAdapterFactory rxFactory, EnvironmentConfiguration configuration) {
        // The base URL comes from configuration; Retrofit requires it to end with a slash,
        // otherwise build throws IllegalArgumentException.
        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(configuration.getBaseUrl())
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxFactory)
                .client(httpClient)
                .build();


        // Returns a proxy whose interface methods become HTTP calls through the shared client,
        // converter and adapter.
        return retrofit.create(StashApi.class);
    }

    @Provides
    @Singleton
    PlaidApi providePlaidApi(OkHttpClient httpClient, RxJavaCallAdapterFactory rxFactory) {
        // Uses a fixed base URL and a default Gson, so the States and VerificationFormField
        // deserializers do not apply here, yet it shares the same client with its pins, cache and
        // interceptors.
        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://tartan.plaid.com/")
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .addCallAdapterFactory(rxFactory)
                .client(httpClient)
                .build();

        return retrofit.create(PlaidApi.class);
    }
}

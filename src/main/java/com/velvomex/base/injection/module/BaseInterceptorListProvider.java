package com.velvomex.base.injection.module;

import com.velvomex.configuration.AppConfig;
import com.velvomex.datadog.CompositeRequestAttributesProvider;
import com.velvomex.datadog.CompositeRequestTraceListener;
import com.velvomex.treaty.TreatyInterceptor;
import com.velvomex.utils.AppSettings;
import com.velvomex.utils.http.UserAgentProvider;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BaseInterceptorListProvider implements Factory<List<okhttp3.Interceptor>> {
  public static List<okhttp3.Interceptor> provideBaseInterceptors(NetworkModule instance,
      AppSettings appSettings, AppConfig configuration,
      com.chuckerteam.chucker.api.ChuckerInterceptor chuckerInterceptor, TreatyInterceptor treatyInterceptor,
      okhttp3.Interceptor analyticsInterceptor, UserAgentProvider userAgentProvider,
      CompositeRequestTraceListener compositeRequestTraceListener,
      CompositeRequestAttributesProvider compositeRequestAttributesProvider) {
    // Takes no user-details interceptor, unlike provideInterceptors; arguments must stay in
    // createBaseInterceptors' order, and a null list throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createBaseInterceptors(appSettings, configuration, chuckerInterceptor, treatyInterceptor, analyticsInterceptor, userAgentProvider, compositeRequestTraceListener, compositeRequestAttributesProvider));
  }
}

/*
 * Forwards ten collaborators to NetworkModule.createMonolithInterceptors and returns a list of
 * okhttp3.Interceptor objects, not InterceptorConfig entries. Unlike the configuration-list
 * providers, it also takes an AuthInterceptor and an HttpResourceModifyEventInterceptor and takes
 * no UserAgentProvider.
 */
package com.velvomex.base.injection.module;

import com.velvomex.authentication.monolith.AuthInterceptor;
import com.velvomex.configuration.AppConfig;
import com.velvomex.datadog.CompositeRequestAttributesProvider;
import com.velvomex.datadog.CompositeRequestTraceListener;
import com.velvomex.datapolicy.HttpResourceModifyEventInterceptor;
import com.velvomex.treaty.TreatyInterceptor;
import com.velvomex.utils.AppSettings;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class InterceptorsProvider implements Factory<List<okhttp3.Interceptor>> {
  public static List<okhttp3.Interceptor> provideAllInterceptors(NetworkModule instance, AppSettings appSettings,
      AppConfig configuration, AuthInterceptor authInterceptor,
      com.chuckerteam.chucker.api.ChuckerInterceptor chuckerInterceptor, TreatyInterceptor treatyInterceptor,
      HttpResourceModifyEventInterceptor notifyResourceInterceptor,
      okhttp3.Interceptor analyticsInterceptor,
      okhttp3.Interceptor userDetailsInterceptor,
      CompositeRequestTraceListener compositeRequestTraceListener,
      CompositeRequestAttributesProvider compositeRequestAttributesProvider) {
    // authInterceptor goes third, ahead of Chucker. analyticsInterceptor and
    // userDetailsInterceptor are both okhttp3.Interceptor, so only their position separates them.
    return Preconditions.checkNotNullFromProvides(instance.createMonolithInterceptors(appSettings, configuration, authInterceptor, chuckerInterceptor, treatyInterceptor, notifyResourceInterceptor, analyticsInterceptor, userDetailsInterceptor, compositeRequestTraceListener, compositeRequestAttributesProvider));
  }
}

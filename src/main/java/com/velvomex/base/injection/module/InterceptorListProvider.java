/*
 * Produces interceptor configuration lists by forwarding collaborators to NetworkModule.
 * provideInterceptors calls apiInterceptors with analytics and user-details interceptors.
 * provideOpenInterceptors calls blackJackOpenInterceptorsFallback with two auth interceptors in
 * those same slots. Both pass the Chucker, treaty, user-agent, trace and attribute collaborators
 * through unchanged and null-check the list before returning it.
 */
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

public abstract class InterceptorListProvider implements Factory<List<com.velvomex.client.okhttp.interceptor.InterceptorConfig>> {
  /**
   * Compared with provideBaseInterceptors, the only extra input is userDetailsInterceptor, which
   * sits between analyticsInterceptor and userAgentProvider.
   */
  public static List<com.velvomex.client.okhttp.interceptor.InterceptorConfig> provideInterceptors(NetworkModule instance,
      AppSettings appSettings, AppConfig configuration,
      com.chuckerteam.chucker.api.ChuckerInterceptor chuckerInterceptor, TreatyInterceptor treatyInterceptor,
      okhttp3.Interceptor analyticsInterceptor, okhttp3.Interceptor userDetailsInterceptor,
      UserAgentProvider userAgentProvider,
      CompositeRequestTraceListener compositeRequestTraceListener,
      CompositeRequestAttributesProvider compositeRequestAttributesProvider) {
    // analyticsInterceptor and userDetailsInterceptor share one type, so swapping them still
    // compiles; keep the order apiInterceptors expects. A null list throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.apiInterceptors(appSettings, configuration, chuckerInterceptor, treatyInterceptor, analyticsInterceptor, userDetailsInterceptor, userAgentProvider, compositeRequestTraceListener, compositeRequestAttributesProvider));
  }

    /**
     * Declared to return a raw List, so assigning the result to a List of InterceptorConfig is an
     * unchecked conversion. The element type is whatever blackJackOpenInterceptorsFallback builds.
     */
    public static List provideOpenInterceptors(NetworkModule networkModule,
            AppSettings appSettings, AppConfig appConfig,
            com.chuckerteam.chucker.api.ChuckerInterceptor chuckerInterceptor, TreatyInterceptor treatyInterceptor,
            okhttp3.Interceptor authInterceptor,
            okhttp3.Interceptor secondaryAuthInterceptor,
            UserAgentProvider userAgentProvider,
            CompositeRequestTraceListener compositeTraceListener,
            CompositeRequestAttributesProvider compositeAttributesProvider) {
        // The two okhttp3.Interceptor parameters share a type, so only their position tells authInterceptor
        // from secondaryAuthInterceptor, and swapping them still compiles. Unlike
        // DataDogInterceptorListProvider, this one also passes UserAgentProvider.
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule
                .blackJackOpenInterceptorsFallback(appSettings, appConfig, chuckerInterceptor,
                        treatyInterceptor,
                        authInterceptor, secondaryAuthInterceptor, userAgentProvider,
                        compositeTraceListener, compositeAttributesProvider));
    }
}

/*
 * Builds the interceptor configuration list by handing eight collaborators to
 * NetworkModule.openInterceptors: settings, configuration, the Chucker and treaty interceptors, an
 * analytics interceptor, the user agent provider, a trace listener and an attributes provider.
 * Dagger's check passes a non-null result through as is, so the module alone decides the list's
 * contents and order.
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

public abstract class BaseInterceptorListProvider implements Factory<List<com.velvomex.client.okhttp.interceptor.InterceptorConfig>> {
  /**
   * Returns the exact list that openInterceptors built, with no copy, so a change a caller makes
   * to it changes that same list.
   */
  public static List<com.velvomex.client.okhttp.interceptor.InterceptorConfig> provideBaseInterceptors(NetworkModule instance,
      AppSettings appSettings, AppConfig configuration,
      com.chuckerteam.chucker.api.ChuckerInterceptor chuckerInterceptor, TreatyInterceptor treatyInterceptor,
      okhttp3.Interceptor analyticsInterceptor, UserAgentProvider userAgentProvider,
      CompositeRequestTraceListener compositeRequestTraceListener,
      CompositeRequestAttributesProvider compositeRequestAttributesProvider) {
    // Takes no user-details interceptor, unlike provideInterceptors; arguments must stay in
    // openInterceptors' order, and a null list throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.openInterceptors(appSettings, configuration, chuckerInterceptor, treatyInterceptor, analyticsInterceptor, userAgentProvider, compositeRequestTraceListener, compositeRequestAttributesProvider));
  }
}

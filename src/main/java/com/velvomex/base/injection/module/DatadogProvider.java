/*
 * Holds two static methods both named provideDatadog, which Java tells apart by their module
 * parameter types. The AnalyticsModule one builds a DatadogConfiguration from configuration and
 * settings, and both throw NullPointerException on a null result.
 */
package com.velvomex.base.injection.module;

import com.velvomex.datadog.CompositeRequestTraceListener;
import com.velvomex.datadog.HttpErrorTracingListener;
import com.velvomex.configuration.AppConfig;
import com.velvomex.datadog.DatadogConfiguration;
import com.velvomex.utils.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DatadogProvider implements Factory<DatadogConfiguration> {
  public static DatadogConfiguration provideDatadog(AnalyticsModule instance,
      AppConfig configuration, AppSettings appSettings) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatadogTracker(configuration, appSettings));
  }

    /**
     * This overload is chosen by its NetworkModule parameter. It wraps an HttpErrorTracingListener
     * into the CompositeRequestTraceListener type that the interceptor list providers take.
     */
    public static CompositeRequestTraceListener provideDatadog(NetworkModule networkModule,
            HttpErrorTracingListener httpErrorTracingListener) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.stashTracedRequestListenerHandler(httpErrorTracingListener));
    }
}

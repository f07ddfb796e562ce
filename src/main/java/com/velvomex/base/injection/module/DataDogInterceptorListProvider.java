/*
 * Builds the interceptor List through NetworkModule.checkoutApiInterceptors from the app settings,
 * config, the Chucker and Treaty interceptors, two auth interceptors, and the composite trace
 * listener and attributes provider.
 */
package com.velvomex.base.injection.module;

import com.velvomex.configuration.AppConfig;
import com.velvomex.datadog.CompositeRequestAttributesProvider;
import com.velvomex.datadog.CompositeRequestTraceListener;
import com.velvomex.treaty.TreatyInterceptor;
import com.velvomex.utils.AppSettings;

import java.util.List;

public abstract class DataDogInterceptorListProvider implements dagger.internal.Factory {

    /**
     * The List is raw, so its element type comes from checkoutApiInterceptors alone. Arguments are
     * forwarded in the exact order they are declared, and a null list throws a
     * NullPointerException from checkNotNullFromProvides.
     */
    public static List provideInterceptors(NetworkModule networkModule,
            AppSettings appSettings, AppConfig appConfig,
            com.chuckerteam.chucker.api.ChuckerInterceptor chuckerInterceptor, TreatyInterceptor treatyInterceptor,
            okhttp3.Interceptor authInterceptor,
            okhttp3.Interceptor secondaryAuthInterceptor,
            CompositeRequestTraceListener compositeTraceListener,
            CompositeRequestAttributesProvider compositeAttributesProvider) {
        // Takes the same inputs as InterceptorListProvider minus UserAgentProvider, and calls
        // checkoutApiInterceptors. The two okhttp3.Interceptor arguments share a type, so
        // swapping them compiles unnoticed.
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.checkoutApiInterceptors(appSettings, appConfig,
                chuckerInterceptor,
                treatyInterceptor, authInterceptor, secondaryAuthInterceptor, compositeTraceListener,
                compositeAttributesProvider));
    }
}

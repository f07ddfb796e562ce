package com.velvomex.base.injection.module;

import com.velvomex.datadog.CompositeRequestTraceListener;
import com.velvomex.datadog.HttpErrorTracingListener;

public abstract class DatadogProvider implements dagger.internal.e {

    public static CompositeRequestTraceListener provideDatadog(NetworkModule networkModule,
            HttpErrorTracingListener httpErrorTracingListener) {
        // The composite listener is built from the HttpErrorTracingListener by
        // createTracedRequestListenerHandler.
        return dagger.internal.i.d(networkModule.createTracedRequestListenerHandler(httpErrorTracingListener));
    }
}

/*
 * Points trace()'s factory at the application-level Hilt graph, so after install each trace() call
 * fetches a PerformanceTraceImpl through the entry point.
 */
package com.velvomex.tracing

import android.app.Application
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

object PerformanceTraceInitializer {
    /**
     * Needs the application instance; trace() calls made before this still use the default
     * factory.
     */
    fun install(application: Application) {
        // Resolves the trace from the application's entry point on every trace() call
        factory = {
            EntryPointAccessors
                .fromApplication(
                    application,
                    PerformanceTraceComponent::class.java,
                ).getPerformanceTrace()
        }
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface PerformanceTraceComponent {
        fun getPerformanceTrace(): PerformanceTraceImpl
    }
}

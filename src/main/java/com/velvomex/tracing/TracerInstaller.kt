/*
 * Registers a lambda with installPerformanceTrace that pulls a PerformanceTraceImpl from Hilt's
 * singleton component through an entry point interface.
 */
package com.velvomex.tracing

import android.app.Application
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * Installs a provider of the [PerformanceTraceImpl] obtained through the Hilt entry point.
 */
object TracerInstaller {
    @dagger.hilt.EntryPoint
    @InstallIn(SingletonComponent::class)
    interface EntryPoint {
        fun performanceTrace(): PerformanceTraceImpl
    }

    fun install(application: Application) {
        // The entry point lookup sits inside the lambda, so it runs each time the lambda is
        // invoked, not when install is called.
        installPerformanceTrace {
            val entryPoint =
                EntryPointAccessors.fromApplication(application, EntryPoint::class.java)
            entryPoint.performanceTrace()
        }
    }
}

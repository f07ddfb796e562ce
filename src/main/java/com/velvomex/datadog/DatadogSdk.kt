/*
 * Sets up the Datadog SDK. It picks an environment name from the configuration, initializes the
 * core, then enables RUM, optional session replay, tracing and logs, and finally links stored
 * third-party properties to RUM. The property repository is used in both directions: RUM writes
 * each new session id into it, and initAttributes passes the RUM monitor's addAttribute to its
 * edit method.
 */
package com.velvomex.datadog

import android.content.Context
import com.datadog.android.Datadog
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.log.Logs
import com.datadog.android.log.LogsConfiguration
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.Rum
import com.datadog.android.rum.RumConfiguration
import com.datadog.android.rum.RumSessionListener
import com.datadog.android.rum.configuration.VitalsUpdateFrequency
import com.datadog.android.rum.tracking.FragmentViewTrackingStrategy
import com.datadog.android.sessionreplay.SessionReplay
import com.datadog.android.sessionreplay.SessionReplayConfiguration
import com.datadog.android.sessionreplay.material.MaterialExtensionSupport
import com.datadog.android.trace.AndroidTracer
import com.datadog.android.trace.Trace
import com.datadog.android.trace.TraceConfiguration
import com.velvomex.thirdparty.properties.ThirdPartyProperties
import com.velvomex.thirdparty.properties.ThirdPartyPropertyKey
import io.opentracing.util.GlobalTracer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DatadogSdk(
    private val context: Context,
    private val datadogConfiguration: DatadogConfiguration,
    private val propertyRepository: ThirdPartyProperties,
    private val externalScope: CoroutineScope,
) {
    fun initialize() {
        // The first matching check wins, so a configuration that reports several flags is named in
        // production, staging, edge order. If none match, the name is custom.
        val environment = when {
            datadogConfiguration.isProduction() -> "prod"
            datadogConfiguration.isStaging() -> "staging"
            datadogConfiguration.isEdge() -> "edge"
            else -> "custom"
        }

        val configuration = Configuration
            .Builder(
                datadogConfiguration.clientToken(),
                environment,
                "",
                datadogConfiguration.service(),
            )
            .setCrashReportsEnabled(true)
            .setUseDeveloperModeWhenDebuggable(true)
            .build()

        Datadog
            .initialize(
                context,
                configuration,
                TrackingConsent.GRANTED,
            )

        // Feature modules are enabled only when the core initialized. RUM goes first because
        // initAttributes reads the global RUM monitor after it.
        if (Datadog.isInitialized()) {
            initRum()
            initSessionReplay()
            initTracing()
            initLogs()
            initAttributes()
        }
    }

    private fun initAttributes() {
        val monitor = GlobalRumMonitor.get()
        // Runs in the caller-provided scope so that initialize returns without waiting on the
        // repository. The monitor is captured beforehand, on the calling thread.
        externalScope.launch {
            propertyRepository.edit(monitor::addAttribute)
        }
    }

    private fun initLogs() {
        Logs.enable(
            LogsConfiguration
                .Builder()
                .build(),
        )
    }

    private fun initRum() {
        // Fragments pass through IgnoringFragmentTrackingStrategy before they become views, and
        // tap targets are named by ViewTargetNameResolver. Both sample rates of 100 keep every
        // session and all telemetry.
        val builder = RumConfiguration
            .Builder(datadogConfiguration.applicationId()).useViewTrackingStrategy(
                FragmentViewTrackingStrategy(
                    true,
                    IgnoringFragmentTrackingStrategy(),
                ),
            )
            .trackUserInteractions()
            .trackBackgroundEvents(true)
            .trackFrustrations(true)
            .trackLongTasks()
            .setVitalsUpdateFrequency(VitalsUpdateFrequency.AVERAGE)
            .trackUserInteractions(interactionPredicate = ViewTargetNameResolver())
            .setSessionSampleRate(100f)
            .setTelemetrySampleRate(100f)
            .setSessionListener(
                object : RumSessionListener {
                    override fun onSessionStarted(
                        sessionId: String,
                        isDiscarded: Boolean,
                    ) {
                        // Called for each new session, whether discarded or not, since isDiscarded
                        // is ignored. The stored DatadogSessionId value is overwritten each time.
                        propertyRepository.setProperty(ThirdPartyPropertyKey.DatadogSessionId, sessionId)
                    }
                },
            )
            .build()

        Rum.enable(builder)
    }

    private fun initSessionReplay() {
        // Session replay stays off unless the configuration enables it. When it is on, every
        // session is recorded (rate 100) with Material component support.
        if (datadogConfiguration.isSessionReplayEnabled()) {
            SessionReplay.enable(
                SessionReplayConfiguration
                    .Builder(100f)
                    .addExtensionSupport(MaterialExtensionSupport())
                    .build(),
            )
        }
    }

    private fun initTracing() {
        Trace.enable(
            TraceConfiguration
                .Builder()
                .build(),
        )
        // Leaves any tracer that is already registered globally in place, so a second initialize
        // keeps the first tracer.
        GlobalTracer.registerIfAbsent(AndroidTracer.Builder().build())
    }
}

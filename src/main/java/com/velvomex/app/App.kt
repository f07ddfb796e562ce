/*
 * Starts the app process and serves as Coil's image loader factory. In the main process, onCreate
 * first runs field injection, then the supertype's onCreate, then a fixed series of setups:
 * Datadog, feature flag refresh, Sprig, Google Places, segment clearing, Braze, lifecycle
 * callbacks with install tracking, and Picasso. In any other process only the supertype's onCreate
 * runs, so the injected fields are never set there. Most steps are wrapped in trace with a named
 * span, so startup time can be measured step by step.
 */
package com.velvomex.app

import coil.ImageLoader
import coil.ImageLoaderFactory
import com.braze.ui.BrazeDeeplinkHandler
import com.google.android.libraries.places.api.Places
import com.velvomex.analytics.api.datadog.DatadogLogger
import com.velvomex.appsflyer.AppsFlyerAnalytics
import com.velvomex.base.common.SessionMonitor
import com.velvomex.base.linking.LinkingManager
import com.velvomex.base.state.SingletonState
import com.velvomex.base.util.ActivityLifecycleHandler
import com.velvomex.base.util.LifecycleLogger
import com.velvomex.braze.BrazeEventLogger2
import com.velvomex.braze.notification.inapp.BrazeInAppUriHandler
import com.velvomex.client.shared.interceptor.UnauthorizedInterceptor
import com.velvomex.coil.CoilImageLoaderFactory
import com.velvomex.configuration.util.ProcessUtils
import com.velvomex.datadog.DatadogSdk
import com.velvomex.datamanager.account.invest.InvestPreferences
import com.velvomex.launchdarkly.FeatureFlagRefresher
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.picasso.PicassoImageLoaderFactory
import com.velvomex.segment.SegmentDataController
import com.velvomex.sprig.SprigSurveyLogger
import com.velvomex.tracing.PerformanceTraceInitializer
import com.velvomex.tracing.trace
import com.velvomex.ui.core.extensions.ApplicationHolder
import dagger.hilt.android.migration.CustomInjection
import javax.inject.Inject

class App : InjectableBaseActivity(), ImageLoaderFactory {

    /**
     * Runs at construction, before onCreate and before injection, so nothing here may touch the
     * injected fields.
     */
    init {
        PerformanceTraceInitializer.install(this)
        ApplicationHolder.register(this)
    }

    /**
     * All injected fields are lateinit and are set only by initDependencyGraphAndInject. Reading
     * one earlier, or in a non-main process, throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var appLifecycleListener: ActivityLifecycleHandler
    @Inject lateinit var appsFlyerLogger: AppsFlyerAnalytics
    @Inject lateinit var launchDarklySdk: FeatureFlagRefresher
    @Inject lateinit var mixpanelLogger: MixpanelLogger
    @Inject lateinit var nonEncryptedPreferences: InvestPreferences
    @Inject lateinit var sessionMonitor: SessionMonitor
    @Inject lateinit var lifecycleSingletonStateHandler: SingletonState
    @Inject lateinit var lifecycleLogger: LifecycleLogger
    @Inject lateinit var linkHandler: LinkingManager
    @Inject lateinit var datadogSdk: DatadogSdk
    @Inject lateinit var segmentLogger: SegmentDataController
    @Inject lateinit var brazeSdk: BrazeEventLogger2
    @Inject lateinit var datadogEventLogger: DatadogLogger
    @Inject lateinit var brazeNavigator: BrazeInAppUriHandler
    @Inject lateinit var coilImageLoaderFactory: CoilImageLoaderFactory
    @Inject lateinit var picassoImageLoaderFactory: PicassoImageLoaderFactory
    @Inject lateinit var sprigLogger: SprigSurveyLogger

    private fun initAnalyticLogger() = trace("App_initAnalyticLogger") {
        segmentLogger.clearSegments()
    }

    private fun initApplicationComponents() = trace("App_initApplicationComponents") {
        // These are registered during onCreate, before any activity is created, so no activity
        // lifecycle event is missed.
        registerActivityLifecycleCallbacks(appLifecycleListener)
        registerActivityLifecycleCallbacks(lifecycleSingletonStateHandler)
        registerActivityLifecycleCallbacks(lifecycleLogger)
        UnauthorizedInterceptor.addMonitor(sessionMonitor)
        trackAppInstall()
    }

    private fun initBraze() = trace("App_initBraze") {
        brazeSdk.initialize()
        BrazeDeeplinkHandler.setBrazeDeeplinkHandler(brazeNavigator)
    }

    private fun initDatadog() = trace("App_initDatadog") {
        datadogSdk.initialize()
    }

    private fun initDependencyGraphAndInject() =
        trace("App_initDependencyGraphAndInject") {
            CustomInjection.inject(this@App)
        }

    private fun initGooglePlaces() = trace("App_initGooglePlaces") {
        Places.initialize(this@App, environmentConfiguration.googlePlacesKey)
    }

    private fun initLaunchDarkly() = trace("App_launchDarkly") {
        launchDarklySdk.refresh()
    }

    /**
     * Unlike the other setup steps, Picasso setup is not wrapped in trace.
     */
    private fun initPicasso() {
        picassoImageLoaderFactory.initPicasso()
    }

    private fun initSprig() = trace("App_initSprig") {
        sprigLogger.configureSprig()
    }

    private fun trackAppInstall() {
        // The flag is set false before the events are sent, so later launches skip all three calls
        // even if logging fails here.
        if (nonEncryptedPreferences.isFirstRun()) {
            nonEncryptedPreferences.setFirstRun(false)
            appsFlyerLogger.setUserId("app_install")
            mixpanelLogger.track("AppInstall")
            datadogEventLogger.logAction("AppInstall", emptyMap<String, Any>())
        }
    }

    /**
     * Coil calls this for its singleton loader, and building is delegated to the injected factory,
     * so it must not run before injection.
     */
    override fun newImageLoader(): ImageLoader = coilImageLoaderFactory.buildImageLoader()

    /**
     * Initializes various singletons in the application context.
     */
    override fun onCreate() {
        trace("App_onCreate") {
            // Checked once and reused, so both branches agree on the process.
            val isMainProcess = ProcessUtils.isMainProcess(this@App)
            if (isMainProcess) {
                // Injection comes before super.onCreate(), so the fields are already set when the
                // supertype's onCreate runs.
                initDependencyGraphAndInject()
            }
            super.onCreate()
            if (isMainProcess) {
                // Datadog is initialized first, so the later steps run with it already set up.
                initDatadog()
                initLaunchDarkly()
                initSprig()
                initGooglePlaces()
                initAnalyticLogger()
                initBraze()
                initApplicationComponents()
                initPicasso()
            }
        }
    }
}

/*
 * Reports splash-screen analytics. Each public method asks SplashEventFactory for one event and
 * passes it straight to MixpanelLogger.trackAnalyticsEvent, so one call tracks exactly one event.
 * The class holds only its two collaborators and keeps no state of its own. Its methods can be
 * called in any order; which ones run, and when, is decided by the callers.
 */
package com.velvomex.features.splash.analytics

import com.velvomex.mixpanel.MixpanelLogger

class SplashAnalyticsLogger(private val splashEventFactory: SplashEventFactory, private val mixpanelLogger: MixpanelLogger) {

    fun logAuthorizationRedirect() {
        mixpanelLogger.trackAnalyticsEvent(splashEventFactory.authorizationRedirectEvent())
    }

    fun logDataLoadError() {
        mixpanelLogger.trackAnalyticsEvent(splashEventFactory.dataLoadErrorEvent())
    }

    fun logDeviceOffline() {
        mixpanelLogger.trackAnalyticsEvent(splashEventFactory.deviceOfflineEvent())
    }

    fun logLoadingData() {
        mixpanelLogger.trackAnalyticsEvent(splashEventFactory.loadingDataEvent())
    }

    /**
     * A null deeplink is still logged, because the factory stores it as an empty string.
     */
    fun logDeeplink(deeplink: String?) {
        mixpanelLogger.trackAnalyticsEvent(splashEventFactory.deeplinkEvent(deeplink))
    }

    fun logHome() {
        mixpanelLogger.trackAnalyticsEvent(splashEventFactory.navigateHomeEvent())
    }

    fun logOnboarding() {
        mixpanelLogger.trackAnalyticsEvent(splashEventFactory.navigateOnboardingEvent())
    }

    fun logPinCreate() {
        mixpanelLogger.trackAnalyticsEvent(splashEventFactory.navigatePinCreateEvent())
    }

    fun logStateZero() {
        mixpanelLogger.trackAnalyticsEvent(splashEventFactory.navigateStateZeroEvent())
    }

    fun logWelcome() {
        mixpanelLogger.trackAnalyticsEvent(splashEventFactory.navigateWelcomeEvent())
    }

    fun logRescuedUser() {
        mixpanelLogger.trackAnalyticsEvent(splashEventFactory.rescuedUserEvent())
    }

    /**
     * Unlike every other method here, the event it tracks has a screen name but no action.
     */
    fun logSplashScreen() {
        mixpanelLogger.trackAnalyticsEvent(splashEventFactory.splashScreenEvent())
    }

    fun logUserRestricted() {
        mixpanelLogger.trackAnalyticsEvent(splashEventFactory.userRestrictedEvent())
    }

    fun logVersionDisabled() {
        mixpanelLogger.trackAnalyticsEvent(splashEventFactory.versionDisabledEvent())
    }
}

/*
 * Builds the Mixpanel events for the splash screen with the event builder DSL. Every event uses
 * the Splash event name and the Splash screen name. All of them except splashScreenEvent add one
 * Action value, and deeplinkEvent also adds a Deeplink property. The enums in the Keys companion
 * supply these identifiers as MixpanelIdentity values. Each method builds a new event from them
 * and keeps no state.
 */
package com.velvomex.features.splash.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.event

class SplashEventFactory {

    /**
     * Nested enums keep the event, screen, action and property names apart. Event and Screen each
     * have a value named Splash, so the enclosing enum type decides which one a call means.
     */
    companion object Keys {
        enum class Event: MixpanelIdentity {
            Splash
        }

        enum class Screen: MixpanelIdentity {
            Splash
        }

        enum class Action: MixpanelIdentity {
            OnDeviceOffline,
            OnLoadingData,
            OnDataLoadError,
            OnRescuedUser,
            OnSessionExpired,
            OnVersionDisabled,
            OnAuthorizationRedirect,
            OnUserRestricted,
            NavigateWelcome,
            NavigateOnboarding,
            NavigatePinCreate,
            NavigateDeeplink,
            NavigateHome,
            NavigateStateZero
        }

        enum class Properties: MixpanelIdentity{
            Deeplink,
            Error
        }
    }

    /**
     * Every builder below follows this pattern: event(...) sets the event name, and the lambda
     * adds the screen name and, in most cases, one action.
     */
    fun authorizationRedirectEvent() = event(Keys.Event.Splash){
        screenName(Keys.Screen.Splash)
        action(Keys.Action.OnAuthorizationRedirect)
    }

    fun dataLoadErrorEvent() = event(Keys.Event.Splash){
        screenName(Keys.Screen.Splash)
        action(Keys.Action.OnDataLoadError)
    }

    fun deviceOfflineEvent() = event(Keys.Event.Splash){
        screenName(Keys.Screen.Splash)
        action(Keys.Action.OnDeviceOffline)
    }

    fun loadingDataEvent() = event(Keys.Event.Splash){
        screenName(Keys.Screen.Splash)
        action(Keys.Action.OnLoadingData)
    }

    fun rescuedUserEvent() = event(Keys.Event.Splash){
        screenName(Keys.Screen.Splash)
        action(Keys.Action.OnRescuedUser)
    }

    fun userRestrictedEvent() = event(Keys.Event.Splash){
        screenName(Keys.Screen.Splash)
        action(Keys.Action.OnUserRestricted)
    }

    fun versionDisabledEvent() = event(Keys.Event.Splash){
        screenName(Keys.Screen.Splash)
        action(Keys.Action.OnVersionDisabled)
    }

    /**
     * Marks the screen view itself, so no action is set, unlike every other event here.
     */
    fun splashScreenEvent() = event(Keys.Event.Splash){
        screenName(Keys.Screen.Splash)
    }

    fun deeplinkEvent(deeplink: String?) = event(Keys.Event.Splash) {
        screenName(Keys.Screen.Splash)
        action(Keys.Action.NavigateDeeplink)
        // Falls back to an empty string so the Deeplink property is always present; for example,
        // deeplinkEvent(null) adds Deeplink to "".
        addProperties(Keys.Properties.Deeplink to (deeplink ?: ""))
    }

    fun navigateHomeEvent() = event(Keys.Event.Splash){
        screenName(Keys.Screen.Splash)
        action(Keys.Action.NavigateHome)
    }

    fun navigateOnboardingEvent() = event(Keys.Event.Splash){
        screenName(Keys.Screen.Splash)
        action(Keys.Action.NavigateOnboarding)
    }

    fun navigatePinCreateEvent() = event(Keys.Event.Splash){
        screenName(Keys.Screen.Splash)
        action(Keys.Action.NavigatePinCreate)
    }

    fun navigateStateZeroEvent() = event(Keys.Event.Splash){
        screenName(Keys.Screen.Splash)
        action(Keys.Action.NavigateStateZero)
    }

    fun navigateWelcomeEvent() = event(Keys.Event.Splash){
        screenName(Keys.Screen.Splash)
        action(Keys.Action.NavigateWelcome)
    }
}

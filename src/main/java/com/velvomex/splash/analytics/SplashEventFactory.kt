/*
 * Builds the Mixpanel analytics events for the splash screen. Each public method calls
 * EventBuilders.event with the Splash event key and the Splash screen key, and adds an action that
 * names the outcome. The methods share no state, so each call returns a new event and calls can
 * come in any order. The nested Keys companion holds the MixpanelKey enums that all the builders
 * use.
 */
package com.velvomex.splash.analytics

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent
import com.velvomex.analytics.api.mixpanel.model.MixpanelKey
import com.velvomex.analytics.api.mixpanel.model.builders.EventBuilders

public class SplashEventFactory {
    /**
     * The nullable deeplink becomes its orEmpty value, so the event always carries a Deeplink
     * property. For example, a null deeplink gives Deeplink to "".
     */
    public fun navigateDeeplink(deeplink: String?): MixpanelEvent =
        EventBuilders.event(Event.Splash) {
            screen(Screen.Splash)
            action(Action.NavigateDeeplink)
            properties(Properties.Deeplink to deeplink.orEmpty())
        }

    /**
     * The builders from navigateHome down to onVersionDisabled differ only in the Action constant
     * they pass, so adding a new outcome means adding an Action entry and a matching builder.
     */
    public fun navigateHome(): MixpanelEvent =
        EventBuilders.event(Event.Splash) {
            screen(Screen.Splash)
            action(Action.NavigateHome)
        }

    public fun navigateOnboarding(): MixpanelEvent =
        EventBuilders.event(Event.Splash) {
            screen(Screen.Splash)
            action(Action.NavigateOnboarding)
        }

    public fun navigatePinCreate(): MixpanelEvent =
        EventBuilders.event(Event.Splash) {
            screen(Screen.Splash)
            action(Action.NavigatePinCreate)
        }

    public fun navigateStateZero(): MixpanelEvent =
        EventBuilders.event(Event.Splash) {
            screen(Screen.Splash)
            action(Action.NavigateStateZero)
        }

    public fun navigateWelcome(): MixpanelEvent =
        EventBuilders.event(Event.Splash) {
            screen(Screen.Splash)
            action(Action.NavigateWelcome)
        }

    public fun onAuthRedirect(): MixpanelEvent =
        EventBuilders.event(Event.Splash) {
            screen(Screen.Splash)
            action(Action.OnAuthorizationRedirect)
        }

    public fun onDataLoadError(): MixpanelEvent =
        EventBuilders.event(Event.Splash) {
            screen(Screen.Splash)
            action(Action.OnDataLoadError)
        }

    public fun onDeviceOffline(): MixpanelEvent =
        EventBuilders.event(Event.Splash) {
            screen(Screen.Splash)
            action(Action.OnDeviceOffline)
        }

    public fun onLoadingData(): MixpanelEvent =
        EventBuilders.event(Event.Splash) {
            screen(Screen.Splash)
            action(Action.OnLoadingData)
        }

    public fun onSessionExpired(): MixpanelEvent =
        EventBuilders.event(Event.Splash) {
            screen(Screen.Splash)
            action(Action.OnSessionExpired)
        }

    public fun onUserRestricted(): MixpanelEvent =
        EventBuilders.event(Event.Splash) {
            screen(Screen.Splash)
            action(Action.OnUserRestricted)
        }

    public fun onVersionDisabled(): MixpanelEvent =
        EventBuilders.event(Event.Splash) {
            screen(Screen.Splash)
            action(Action.OnVersionDisabled)
        }

    /**
     * This is the only builder that sets no action. That lets the plain screen view be told apart
     * from the navigation and error outcomes, which always carry an action.
     */
    public fun splashViewed(): MixpanelEvent =
        EventBuilders.event(Event.Splash) {
            screen(Screen.Splash)
        }

    /**
     * The enums here implement MixpanelKey, which is the type the event, screen, action and
     * properties builder calls take in this file.
     */
    public companion object Keys {
        public enum class Event : MixpanelKey {
            Splash,
        }

        public enum class Screen : MixpanelKey {
            Splash,
        }

        /**
         * Each Action constant is used by exactly one builder above.
         */
        @Suppress("EnumNaming")
        public enum class Action : MixpanelKey {
            OnDeviceOffline,
            OnLoadingData,
            OnDataLoadError,
            OnSessionExpired,
            OnVersionDisabled,
            OnAuthorizationRedirect,
            OnUserRestricted,
            NavigateWelcome,
            NavigateOnboarding,
            NavigatePinCreate,
            NavigateDeeplink,
            NavigateHome,
            NavigateStateZero,
        }

        /**
         * Keys for the properties call. Only Deeplink is attached in this file, by
         * navigateDeeplink.
         */
        public enum class Properties : MixpanelKey {
            Deeplink,
            Error,
        }
    }
}
